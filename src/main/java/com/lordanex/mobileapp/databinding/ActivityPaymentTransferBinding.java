/*
 * Abstract binding for the activity_payment_transfer layout. It exposes eleven views: from and to
 * selectors, amount and description fields, a save FAB and a date text. It also holds five
 * @Bindable variables: two PaymentMethod values, a DbTransaction, TransactionSettings and a
 * NumberFormatter. Getters here return the stored fields, and the matching setters are abstract,
 * so a subclass decides how each assignment leads to a rebind. Every inflate and bind helper
 * passes R.layout.activity_payment_transfer to ViewDataBinding.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.DbTransaction;
import com.lordanex.mobileapp.database.entities.PaymentMethod;
import com.lordanex.mobileapp.model.TransactionSettings;
import com.lordanex.mobileapp.utils.NumberFormatter;

public abstract class ActivityPaymentTransferBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectPaymentMethodFrom;

  @NonNull
  public final Button btnSelectPaymentMethodTo;

  @NonNull
  public final LinearLayout changeData;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final LinearLayout layoutFromAccount;

  @NonNull
  public final LinearLayout layoutTo;

  @NonNull
  public final AutoCompleteTextView paymentMethodFromAutoCompleteView;

  @NonNull
  public final AutoCompleteTextView paymentMethodToAutoCompleteView;

  @NonNull
  public final TextView tvTransationDate;

  /**
   * These variables are protected so subclass setters can assign them directly. Each stays null
   * until its setter runs.
   */
  @Bindable
  protected PaymentMethod mPaymentFrom;

  @Bindable
  protected PaymentMethod mPaymentTo;

  @Bindable
  protected DbTransaction mCustomTransaction;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  @Bindable
  protected NumberFormatter mNumberFormatter;

  /**
   * The views arrive in the same order as the fields are declared, and the subclass supplies the
   * local field count.
   */
  protected ActivityPaymentTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSelectPaymentMethodFrom, Button btnSelectPaymentMethodTo,
      LinearLayout changeData, TextInputEditText etAmount, TextInputEditText etDescription,
      FloatingActionButton fabSave, LinearLayout layoutFromAccount, LinearLayout layoutTo,
      AutoCompleteTextView paymentMethodFromAutoCompleteView,
      AutoCompleteTextView paymentMethodToAutoCompleteView, TextView tvTransationDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectPaymentMethodFrom = btnSelectPaymentMethodFrom;
    this.btnSelectPaymentMethodTo = btnSelectPaymentMethodTo;
    this.changeData = changeData;
    this.etAmount = etAmount;
    this.etDescription = etDescription;
    this.fabSave = fabSave;
    this.layoutFromAccount = layoutFromAccount;
    this.layoutTo = layoutTo;
    this.paymentMethodFromAutoCompleteView = paymentMethodFromAutoCompleteView;
    this.paymentMethodToAutoCompleteView = paymentMethodToAutoCompleteView;
    this.tvTransationDate = tvTransationDate;
  }

  /**
   * An abstract setter; the getter below simply returns whatever the subclass last stored.
   */
  public abstract void setPaymentFrom(@Nullable PaymentMethod paymentFrom);

  @Nullable
  public PaymentMethod getPaymentFrom() {
    return mPaymentFrom;
  }

  public abstract void setPaymentTo(@Nullable PaymentMethod paymentTo);

  @Nullable
  public PaymentMethod getPaymentTo() {
    return mPaymentTo;
  }

  /**
   * The transaction shown on the screen is supplied here.
   */
  public abstract void setCustomTransaction(@Nullable DbTransaction customTransaction);

  @Nullable
  public DbTransaction getCustomTransaction() {
    return mCustomTransaction;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  /**
   * The number formatter is held as a variable, so a subclass can use it when formatting values
   * for the views.
   */
  public abstract void setNumberFormatter(@Nullable NumberFormatter numberFormatter);

  @Nullable
  public NumberFormatter getNumberFormatter() {
    return mNumberFormatter;
  }

  @NonNull
  public static ActivityPaymentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent or only gets its
    // layout params.
    return ViewDataBinding.<ActivityPaymentTransferBinding>inflateInternal(inflater, R.layout.activity_payment_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<ActivityPaymentTransferBinding>inflateInternal(inflater, R.layout.activity_payment_transfer, null, false, component);
  }

  public static ActivityPaymentTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view that is already inflated and casts it to this type.
    return (ActivityPaymentTransferBinding)bind(component, view, R.layout.activity_payment_transfer);
  }
}
