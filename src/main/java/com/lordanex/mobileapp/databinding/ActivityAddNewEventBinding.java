/*
 * Declares the binding type for the add-event layout. It exposes the layout's views as public
 * final fields and holds two bindable variables, a TransactionSettings and an
 * AddNewRecordViewModel. The constructor only stores views that a subclass has already located;
 * the subclass supplies both setters and decides what each one changes on screen. The static
 * inflate and bind methods create or attach a binding for R.layout.activity_add_new_event. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.TransactionSettings;
import com.lordanex.mobileapp.view_model.AddNewRecordViewModel;

public abstract class ActivityAddNewEventBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectParty;

  @NonNull
  public final TextInputEditText etPromisedAmount;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final LinearLayout flCustomer;

  @NonNull
  public final FrameLayout flFragmentHolder;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivRemovePartySelection;

  @NonNull
  public final TextInputLayout layoutRecordType;

  @NonNull
  public final AutoCompleteTextView partyAutoCompleteTextView;

  @NonNull
  public final MaterialAutoCompleteTextView recordType;

  @NonNull
  public final MaterialAutoCompleteTextView taskState;

  @NonNull
  public final TextInputEditText tiDateTime;

  @NonNull
  public final TextInputEditText tiDescription;

  @NonNull
  public final TextInputEditText tiRemindDateTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  /**
   * Returned by getTransactionSettings; it is protected so the subclass setter can assign it.
   */
  @Bindable
  protected TransactionSettings mTransactionSettings;

  /**
   * Returned by getViewModel; the subclass setter assigns it before requesting any rebind.
   */
  @Bindable
  protected AddNewRecordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive in
   * this fixed parameter order and are stored unchanged.
   */
  protected ActivityAddNewEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelectParty, TextInputEditText etPromisedAmount,
      FloatingActionButton fabSave, LinearLayout flCustomer, FrameLayout flFragmentHolder,
      ImageView ivCustomer, ImageView ivRemovePartySelection, TextInputLayout layoutRecordType,
      AutoCompleteTextView partyAutoCompleteTextView,
      MaterialAutoCompleteTextView recordType,
      MaterialAutoCompleteTextView taskState, TextInputEditText tiDateTime,
      TextInputEditText tiDescription, TextInputEditText tiRemindDateTime, TextView tvAddress,
      TextView tvCustomerName, TextView tvCustomerPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectParty = btnSelectParty;
    this.etPromisedAmount = etPromisedAmount;
    this.fabSave = fabSave;
    this.flCustomer = flCustomer;
    this.flFragmentHolder = flFragmentHolder;
    this.ivCustomer = ivCustomer;
    this.ivRemovePartySelection = ivRemovePartySelection;
    this.layoutRecordType = layoutRecordType;
    this.partyAutoCompleteTextView = partyAutoCompleteTextView;
    this.recordType = recordType;
    this.taskState = taskState;
    this.tiDateTime = tiDateTime;
    this.tiDescription = tiDescription;
    this.tiRemindDateTime = tiRemindDateTime;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
  }

  /**
   * Abstract, so each implementation decides whether a new value marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  /**
   * Implementations store the model in mViewModel; the getter below simply reads that field back.
   */
  public abstract void setViewModel(@Nullable AddNewRecordViewModel viewModel);

  @Nullable
  public AddNewRecordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout and returns its binding; attachToRoot has LayoutInflater's meaning and
   * matters only when root is non-null.
   */
  @NonNull
  public static ActivityAddNewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_new_event through the base class and returns the binding
    // typed as this class.
    return ViewDataBinding.<ActivityAddNewEventBinding>inflateInternal(inflater, R.layout.activity_add_new_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds binding.getRoot() to the
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityAddNewEventBinding>inflateInternal(inflater, R.layout.activity_add_new_event, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAddNewEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given layout id and casts it to this type.
    return (ActivityAddNewEventBinding)bind(component, view, R.layout.activity_add_new_event);
  }
}
