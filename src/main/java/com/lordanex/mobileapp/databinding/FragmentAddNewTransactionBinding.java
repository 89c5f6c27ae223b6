/*
 * Declares typed fields for the views of the add-new-transaction screen. These cover party and
 * product selection, warehouse and date choice, the retail or wholesale sale type, and the product
 * list and totals. The binding also has two layout variables, a TransactionSettings and an
 * AddNewTransactionViewModelRv1. Callers inflate or bind through the static methods, which forward
 * to ViewDataBinding with this layout id, then pass the variables in through the abstract setters.
 * The getters return whatever is currently stored in the protected fields.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.TransactionSettings;
import com.lordanex.mobileapp.view_model.AddNewTransactionViewModelRv1;

public abstract class FragmentAddNewTransactionBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnNext;

  @NonNull
  public final Button btnSelectParty;

  @NonNull
  public final FloatingActionButton fabScanProduct;

  @NonNull
  public final FloatingActionButton fabSelectProduct;

  @NonNull
  public final LinearLayout flChangeDate;

  @NonNull
  public final LinearLayout flCustomer;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivRemovePartySelection;

  @NonNull
  public final RecyclerView listProducts;

  @NonNull
  public final LinearLayout lytSelectWarehouse;

  @NonNull
  public final AutoCompleteTextView partyAutoCompleteTextView;

  @NonNull
  public final AutoCompleteTextView productAutoCompleteTextView;

  @NonNull
  public final RadioButton rbRetail;

  @NonNull
  public final RadioButton rbWholesale;

  @NonNull
  public final RadioGroup rgSaleType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChangeDate;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvSelectedWarehouse;

  @NonNull
  public final TextView tvTotalBill;

  @NonNull
  public final TextView tvTotalQuantity;

  @NonNull
  public final TextView tvTransationDate;

  /**
   * Null until a value is stored in it; getTransactionSettings returns it as is, so callers must
   * handle null.
   */
  @Bindable
  protected TransactionSettings mTransactionSettings;

  @Bindable
  protected AddNewTransactionViewModelRv1 mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track. The view
   * arguments are assigned in the order received, so the subclass must pass them in exactly the
   * declared order, ending with tvTransationDate.
   */
  protected FragmentAddNewTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnNext, Button btnSelectParty,
      FloatingActionButton fabScanProduct, FloatingActionButton fabSelectProduct,
      LinearLayout flChangeDate, LinearLayout flCustomer, ImageView ivCustomer,
      ImageView ivRemovePartySelection, RecyclerView listProducts, LinearLayout lytSelectWarehouse,
      AutoCompleteTextView partyAutoCompleteTextView,
      AutoCompleteTextView productAutoCompleteTextView, RadioButton rbRetail,
      RadioButton rbWholesale, RadioGroup rgSaleType, TextView tvAddress, TextView tvChangeDate,
      TextView tvCustomerName, TextView tvCustomerPhone, TextView tvSelectedWarehouse,
      TextView tvTotalBill, TextView tvTotalQuantity, TextView tvTransationDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSelectParty = btnSelectParty;
    this.fabScanProduct = fabScanProduct;
    this.fabSelectProduct = fabSelectProduct;
    this.flChangeDate = flChangeDate;
    this.flCustomer = flCustomer;
    this.ivCustomer = ivCustomer;
    this.ivRemovePartySelection = ivRemovePartySelection;
    this.listProducts = listProducts;
    this.lytSelectWarehouse = lytSelectWarehouse;
    this.partyAutoCompleteTextView = partyAutoCompleteTextView;
    this.productAutoCompleteTextView = productAutoCompleteTextView;
    this.rbRetail = rbRetail;
    this.rbWholesale = rbWholesale;
    this.rgSaleType = rgSaleType;
    this.tvAddress = tvAddress;
    this.tvChangeDate = tvChangeDate;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvSelectedWarehouse = tvSelectedWarehouse;
    this.tvTotalBill = tvTotalBill;
    this.tvTotalQuantity = tvTotalQuantity;
    this.tvTransationDate = tvTransationDate;
  }

  /**
   * Abstract: storing the value and any rebind are left to the concrete subclass, and a null
   * argument is allowed.
   */
  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  /**
   * Same contract as setTransactionSettings: null is allowed, and the stored value comes back from
   * getViewModel.
   */
  public abstract void setViewModel(@Nullable AddNewTransactionViewModelRv1 viewModel);

  @Nullable
  public AddNewTransactionViewModelRv1 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddNewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddNewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_add_new_transaction, attaches it to root only
    // when attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<FragmentAddNewTransactionBinding>inflateInternal(inflater, R.layout.fragment_add_new_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNewTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and without layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddNewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewTransactionBinding>inflateInternal(inflater, R.layout.fragment_add_new_transaction, null, false, component);
  }

  public static FragmentAddNewTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddNewTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that is already inflated; ViewDataBinding.bind receives the
    // layout id, and the result is cast to this class.
    return (FragmentAddNewTransactionBinding)bind(component, view, R.layout.fragment_add_new_transaction);
  }
}
