/*
 * Declares the view references and variable contract for the pay-or-receive cash layout. It keeps
 * final references to the layout's named views and to an included customer binding, and it stores
 * five bindable variables. Static factories either inflate fragment_pay_receive_cash or attach to
 * a view already inflated from it. Each variable has an abstract setter, so a concrete subclass
 * decides how a new value marks dirty state and reaches the views; the getters here only return
 * the stored field.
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
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.DbTransaction;
import com.lordanex.mobileapp.database.entities.Party;
import com.lordanex.mobileapp.model.CurrencyInfo;
import com.lordanex.mobileapp.model.TransactionSettings;

/**
 * Abstract because the concrete binding for this layout supplies executeBindings and the setters,
 * while callers hold this type.
 */
public abstract class FragmentPayReceiveCashBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnSaveCash;

  @NonNull
  public final Button btnSelectCustomer;

  @NonNull
  public final LinearLayout changeData;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etPaidNow;

  /**
   * This is a binding for an included layout rather than a plain view, so it has its own variables
   * that the subclass sets.
   */
  @NonNull
  public final FragmentCustomerBinding flCustomer;

  @NonNull
  public final FrameLayout fragmentMediaHolder;

  @NonNull
  public final ImageView ivRemovePartySelection;

  @NonNull
  public final LinearLayout lytCustomerHolder;

  @NonNull
  public final AutoCompleteTextView partyAutoCompleteTextView;

  @NonNull
  public final RadioButton radioCustomer;

  @NonNull
  public final RadioButton radioGetCash;

  @NonNull
  public final RadioButton radioPayCash;

  @NonNull
  public final RadioButton radioVendor;

  @NonNull
  public final RecyclerView recyclerPaymentMethods;

  @NonNull
  public final RadioGroup rgCashToFrom;

  @NonNull
  public final RadioGroup rgVendorCustomer;

  /**
   * Shows the transaction's date and time, which the subclass writes from the custom transaction.
   */
  @NonNull
  public final TextView tvTransationDate;

  /**
   * Bindable fields start null and are set by the abstract setters below; each getter returns null
   * until its setter has run.
   */
  @Bindable
  protected DbTransaction mCustomTransaction;

  /**
   * A boxed Boolean, so null is possible and distinct from false.
   */
  @Bindable
  protected Boolean mHasPartyBalanceViewPermission;

  @Bindable
  protected Party mCustomer;

  @Bindable
  protected CurrencyInfo mCurrencyInfo;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   * Every view argument is stored as given, with no null check.
   */
  protected FragmentPayReceiveCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnSaveCash, Button btnSelectCustomer, LinearLayout changeData,
      TextInputEditText etDescription, TextInputEditText etPaidNow,
      FragmentCustomerBinding flCustomer, FrameLayout fragmentMediaHolder,
      ImageView ivRemovePartySelection, LinearLayout lytCustomerHolder,
      AutoCompleteTextView partyAutoCompleteTextView, RadioButton radioCustomer,
      RadioButton radioGetCash, RadioButton radioPayCash, RadioButton radioVendor,
      RecyclerView recyclerPaymentMethods, RadioGroup rgCashToFrom, RadioGroup rgVendorCustomer,
      TextView tvTransationDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveCash = btnSaveCash;
    this.btnSelectCustomer = btnSelectCustomer;
    this.changeData = changeData;
    this.etDescription = etDescription;
    this.etPaidNow = etPaidNow;
    this.flCustomer = flCustomer;
    this.fragmentMediaHolder = fragmentMediaHolder;
    this.ivRemovePartySelection = ivRemovePartySelection;
    this.lytCustomerHolder = lytCustomerHolder;
    this.partyAutoCompleteTextView = partyAutoCompleteTextView;
    this.radioCustomer = radioCustomer;
    this.radioGetCash = radioGetCash;
    this.radioPayCash = radioPayCash;
    this.radioVendor = radioVendor;
    this.recyclerPaymentMethods = recyclerPaymentMethods;
    this.rgCashToFrom = rgCashToFrom;
    this.rgVendorCustomer = rgVendorCustomer;
    this.tvTransationDate = tvTransationDate;
  }

  /**
   * Implementations must store the value and schedule a rebind; getCustomTransaction then returns
   * the stored value.
   */
  public abstract void setCustomTransaction(@Nullable DbTransaction customTransaction);

  @Nullable
  public DbTransaction getCustomTransaction() {
    return mCustomTransaction;
  }

  public abstract void setHasPartyBalanceViewPermission(@Nullable Boolean hasPartyBalanceViewPermission);

  @Nullable
  public Boolean getHasPartyBalanceViewPermission() {
    return mHasPartyBalanceViewPermission;
  }

  public abstract void setCustomer(@Nullable Party customer);

  @Nullable
  public Party getCustomer() {
    return mCustomer;
  }

  public abstract void setCurrencyInfo(@Nullable CurrencyInfo currencyInfo);

  @Nullable
  public CurrencyInfo getCurrencyInfo() {
    return mCurrencyInfo;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, the root only
   * supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentPayReceiveCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayReceiveCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_pay_receive_cash and casts the result. The cast
    // holds because the binding produced for that layout is of this type.
    return ViewDataBinding.<FragmentPayReceiveCashBinding>inflateInternal(inflater, R.layout.fragment_pay_receive_cash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayReceiveCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayReceiveCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the returned root gets no layout parameters from a
    // container until it is added somewhere.
    return ViewDataBinding.<FragmentPayReceiveCashBinding>inflateInternal(inflater, R.layout.fragment_pay_receive_cash, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a fragment's root view in onViewCreated.
   */
  public static FragmentPayReceiveCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayReceiveCashBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the lookup can match the view against fragment_pay_receive_cash.
    return (FragmentPayReceiveCashBinding)bind(component, view, R.layout.fragment_pay_receive_cash);
  }
}
