/*
 * Declares the typed view handles and the three bindable variables for the add-payment-method
 * screen, plus static factories that either inflate the activity_add_new_payment_method layout or
 * attach to a root view that already exists. Each abstract setter is paired with a getter that
 * only returns the protected field. The implementation class below writes that field and refreshes
 * the views.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.PaymentMethod;
import com.lordanex.mobileapp.model.TransactionSettings;

public abstract class ActivityAddNewPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etOpeningAmount;

  @NonNull
  public final TextInputEditText etPaymentAmount;

  @NonNull
  public final TextInputEditText etPaymentTitle;

  @NonNull
  public final FloatingActionButton fabSave;

  /**
   * Boxed so it can hold null. The implementation treats null as false, which leaves the
   * opening-amount field disabled.
   */
  @Bindable
  protected Boolean mIsPaymentEnabled;

  /**
   * Source for the title and description fields and the target of their two-way edits. While it is
   * null, those fields get no text and typed edits are not stored anywhere.
   */
  @Bindable
  protected PaymentMethod mPaymentMethod;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  /**
   * Views arrive in order of field name and are stored one to one, so a subclass passing them by
   * position must keep that order. _localFieldCount is the number of observable fields to track,
   * and the implementation passes 0.
   */
  protected ActivityAddNewPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etDescription, TextInputEditText etOpeningAmount,
      TextInputEditText etPaymentAmount, TextInputEditText etPaymentTitle,
      FloatingActionButton fabSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescription = etDescription;
    this.etOpeningAmount = etOpeningAmount;
    this.etPaymentAmount = etPaymentAmount;
    this.etPaymentTitle = etPaymentTitle;
    this.fabSave = fabSave;
  }

  public abstract void setIsPaymentEnabled(@Nullable Boolean isPaymentEnabled);

  @Nullable
  public Boolean getIsPaymentEnabled() {
    return mIsPaymentEnabled;
  }

  public abstract void setPaymentMethod(@Nullable PaymentMethod paymentMethod);

  @Nullable
  public PaymentMethod getPaymentMethod() {
    return mPaymentMethod;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  @NonNull
  public static ActivityAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component, which is null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root. When
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityAddNewPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_add_new_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityAddNewPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_add_new_payment_method, null, false, component);
  }

  public static ActivityAddNewPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of activity_add_new_payment_method, because that layout id
    // selects which binding the base class builds.
    return (ActivityAddNewPaymentMethodBinding)bind(component, view, R.layout.activity_add_new_payment_method);
  }
}
