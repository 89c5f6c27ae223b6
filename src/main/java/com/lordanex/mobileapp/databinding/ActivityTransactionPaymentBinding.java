/*
 * Gives typed access to the views of the transaction payment layout and carries two layout
 * variables, a NumberFormatter and a TransactionPaymentViewModel, that the layout's expressions
 * can read. A caller obtains an instance through one of the static inflate or bind methods, which
 * resolve R.layout.activity_transaction_payment and return a concrete subclass whose view fields
 * are already filled in. The caller then passes the formatter and view model through the abstract
 * setters; the matching getters return whatever the subclass stored in the protected fields.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.utils.NumberFormatter;
import com.lordanex.mobileapp.view_model.TransactionPaymentViewModel;

public abstract class ActivityTransactionPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etAdditionalCharges;

  @NonNull
  public final TextInputEditText etAdditionalChargesDesc;

  @NonNull
  public final TextInputEditText etDiscount;

  @NonNull
  public final TextInputEditText etPaidNow;

  @NonNull
  public final TextInputEditText etTax;

  @NonNull
  public final FloatingActionButton fabSaveTransaction;

  @NonNull
  public final TextInputLayout inputAdditionalCharges;

  @NonNull
  public final TextInputLayout inputAdditionalChargesDesc;

  @NonNull
  public final TextInputLayout inputLayoutDiscount;

  @NonNull
  public final TextInputLayout inputLayoutPaidNow;

  @NonNull
  public final TextInputLayout inputLayoutTax;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final LinearLayout lytRootPayment;

  @NonNull
  public final FrameLayout mediaFragmentHolder;

  @NonNull
  public final TextInputLayout nameTextinputEt;

  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final RadioButton radioDiscountFlat;

  @NonNull
  public final RadioButton radioDiscountPercent;

  @NonNull
  public final RadioGroup radioDiscountType;

  @NonNull
  public final RadioButton radioTaxFlat;

  @NonNull
  public final RadioButton radioTaxPercent;

  @NonNull
  public final RadioGroup radioTaxType;

  @NonNull
  public final RecyclerView recyclerPaymentMethods;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextInputEditText tvCurrentBill;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvNewBelance;

  @NonNull
  public final TextInputEditText tvPreviousDue;

  /**
   * Starts as null in this class and stays null until the subclass's setNumberFormatter stores a
   * value, so getNumberFormatter can return null before that call.
   */
  @Bindable
  protected NumberFormatter mNumberFormatter;

  @Bindable
  protected TransactionPaymentViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, and many arguments share a type,
   * so a caller that swaps two TextInputEditText or TextInputLayout arguments still compiles but
   * binds the wrong widgets. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ActivityTransactionPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etAdditionalCharges,
      TextInputEditText etAdditionalChargesDesc, TextInputEditText etDiscount,
      TextInputEditText etPaidNow, TextInputEditText etTax,
      FloatingActionButton fabSaveTransaction, TextInputLayout inputAdditionalCharges,
      TextInputLayout inputAdditionalChargesDesc, TextInputLayout inputLayoutDiscount,
      TextInputLayout inputLayoutPaidNow, TextInputLayout inputLayoutTax, ImageView ivCustomer,
      LinearLayout lytRootPayment, FrameLayout mediaFragmentHolder,
      TextInputLayout nameTextinputEt, ProgressBar progLoading, RadioButton radioDiscountFlat,
      RadioButton radioDiscountPercent, RadioGroup radioDiscountType, RadioButton radioTaxFlat,
      RadioButton radioTaxPercent, RadioGroup radioTaxType, RecyclerView recyclerPaymentMethods,
      TextView tvAddress, TextInputEditText tvCurrentBill, TextView tvCustomerPhone,
      TextView tvNewBelance, TextInputEditText tvPreviousDue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAdditionalCharges = etAdditionalCharges;
    this.etAdditionalChargesDesc = etAdditionalChargesDesc;
    this.etDiscount = etDiscount;
    this.etPaidNow = etPaidNow;
    this.etTax = etTax;
    this.fabSaveTransaction = fabSaveTransaction;
    this.inputAdditionalCharges = inputAdditionalCharges;
    this.inputAdditionalChargesDesc = inputAdditionalChargesDesc;
    this.inputLayoutDiscount = inputLayoutDiscount;
    this.inputLayoutPaidNow = inputLayoutPaidNow;
    this.inputLayoutTax = inputLayoutTax;
    this.ivCustomer = ivCustomer;
    this.lytRootPayment = lytRootPayment;
    this.mediaFragmentHolder = mediaFragmentHolder;
    this.nameTextinputEt = nameTextinputEt;
    this.progLoading = progLoading;
    this.radioDiscountFlat = radioDiscountFlat;
    this.radioDiscountPercent = radioDiscountPercent;
    this.radioDiscountType = radioDiscountType;
    this.radioTaxFlat = radioTaxFlat;
    this.radioTaxPercent = radioTaxPercent;
    this.radioTaxType = radioTaxType;
    this.recyclerPaymentMethods = recyclerPaymentMethods;
    this.tvAddress = tvAddress;
    this.tvCurrentBill = tvCurrentBill;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvNewBelance = tvNewBelance;
    this.tvPreviousDue = tvPreviousDue;
  }

  /**
   * Abstract, so the concrete subclass decides how the formatter is stored; pass null to clear it.
   */
  public abstract void setNumberFormatter(@Nullable NumberFormatter numberFormatter);

  @Nullable
  public NumberFormatter getNumberFormatter() {
    return mNumberFormatter;
  }

  /**
   * The concrete subclass implements this and is expected to fill mViewModel, which getViewModel
   * then returns.
   */
  public abstract void setViewModel(@Nullable TransactionPaymentViewModel viewModel);

  @Nullable
  public TransactionPaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component so callers need not supply one; with attachToRoot
   * true the inflated view is added to root, as in LayoutInflater.
   */
  @NonNull
  public static ActivityTransactionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; hands the layout id, parent and component to
   * ViewDataBinding.inflateInternal, which returns the binding typed through the explicit type
   * argument.
   */
  @NonNull
  @Deprecated
  public static ActivityTransactionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionPaymentBinding>inflateInternal(inflater, R.layout.activity_transaction_payment, root, attachToRoot, component);
  }

  /**
   * For cases with no parent view, such as an activity's content view; goes through the deprecated
   * two-argument form with the default component.
   */
  @NonNull
  public static ActivityTransactionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is not added to any
   * container and layout parameters are not taken from one.
   */
  @NonNull
  @Deprecated
  public static ActivityTransactionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionPaymentBinding>inflateInternal(inflater, R.layout.activity_transaction_payment, null, false, component);
  }

  /**
   * Binds an already inflated view rather than inflating a new one, using the default component.
   */
  public static ActivityTransactionPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding that is cast here, so the view should come
    // from activity_transaction_payment for the cast to hold.
    return (ActivityTransactionPaymentBinding)bind(component, view, R.layout.activity_transaction_payment);
  }
}
