/*
 * Declares the view holder for the bottom-sheet filter dialog. It holds fourteen views: seven
 * TextInputEditText fields, two buttons, two radio buttons, a Material check box, an ImageView and
 * a title TextView. It also holds three bindable variables: a Context, the applied filters and the
 * transaction settings. A concrete subclass implements the three setters and decides how the
 * variables reach the views. Callers get an instance from inflate or bind with the
 * dialog_bottom_sheet_filters layout, and the overloads without a component argument fill in
 * DataBindingUtil's default.
 */
package com.lordanex.mobileapp.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.AppliedFilters;
import com.lordanex.mobileapp.model.TransactionSettings;

public abstract class DialogBottomSheetFiltersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmFilter;

  @NonNull
  public final Button btnResetFilters;

  @NonNull
  public final MaterialCheckBox chkAll;

  @NonNull
  public final TextInputEditText etFilterDateFrom;

  @NonNull
  public final TextInputEditText etFilterDateTo;

  @NonNull
  public final TextInputEditText etSelectCustomer;

  @NonNull
  public final TextInputEditText etSelectPartyArea;

  @NonNull
  public final TextInputEditText etSelectPartyCategory;

  @NonNull
  public final TextInputEditText etSelectVendor;

  @NonNull
  public final TextInputEditText etTransactionId;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton radioEntryDate;

  @NonNull
  public final RadioButton radioTransactionDate;

  @NonNull
  public final TextView setTitle;

  /**
   * This is a bindable variable, so it reaches the layout only through setContext; getContext
   * below returns this field, not anything read from the views.
   */
  @Bindable
  protected Context mContext;

  /**
   * This field and the other two bindable fields stay null until the matching subclass setter
   * stores a value.
   */
  @Bindable
  protected AppliedFilters mAppliedFilters;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  /**
   * Every view argument goes into a final field, so all fourteen views must be found in the layout
   * for this one call. Seven arguments share the TextInputEditText type, so swapping two of them
   * would still compile.
   */
  protected DialogBottomSheetFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirmFilter, Button btnResetFilters,
      MaterialCheckBox chkAll, TextInputEditText etFilterDateFrom, TextInputEditText etFilterDateTo,
      TextInputEditText etSelectCustomer, TextInputEditText etSelectPartyArea,
      TextInputEditText etSelectPartyCategory, TextInputEditText etSelectVendor,
      TextInputEditText etTransactionId, ImageView ivClose, RadioButton radioEntryDate,
      RadioButton radioTransactionDate, TextView setTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmFilter = btnConfirmFilter;
    this.btnResetFilters = btnResetFilters;
    this.chkAll = chkAll;
    this.etFilterDateFrom = etFilterDateFrom;
    this.etFilterDateTo = etFilterDateTo;
    this.etSelectCustomer = etSelectCustomer;
    this.etSelectPartyArea = etSelectPartyArea;
    this.etSelectPartyCategory = etSelectPartyCategory;
    this.etSelectVendor = etSelectVendor;
    this.etTransactionId = etTransactionId;
    this.ivClose = ivClose;
    this.radioEntryDate = radioEntryDate;
    this.radioTransactionDate = radioTransactionDate;
    this.setTitle = setTitle;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setAppliedFilters(@Nullable AppliedFilters appliedFilters);

  @Nullable
  public AppliedFilters getAppliedFilters() {
    return mAppliedFilters;
  }

  public abstract void setTransactionSettings(
      @Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  @NonNull
  public static DialogBottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so with attachToRoot false the dialog views
    // come back unattached.
    return ViewDataBinding.<DialogBottomSheetFiltersBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_filters, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<DialogBottomSheetFiltersBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_filters, null, false, component);
  }

  public static DialogBottomSheetFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetFiltersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id, then narrows the result
    // to this type.
    return (DialogBottomSheetFiltersBinding)bind(component, view, R.layout.dialog_bottom_sheet_filters);
  }
}
