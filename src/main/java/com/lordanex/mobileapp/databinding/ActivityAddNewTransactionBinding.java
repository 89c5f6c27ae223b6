/*
 * Declares the view handles and two bindable variables, a view model and transaction settings, for
 * the add-new-transaction screen, plus factories that inflate activity_add_new_transaction or
 * attach to an existing root. The setters are abstract and the getters only return the stored
 * fields, so all view updates depend on a concrete subclass. Views are handed to the constructor
 * in order of field name and kept in final fields for direct access.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lordanex.mobileapp.view_model.AddNewTransactionViewModel;

public abstract class ActivityAddNewTransactionBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnNext;

  @NonNull
  public final FloatingActionButton fabAddNew;

  @NonNull
  public final FloatingActionButton fabScanProduct;

  @NonNull
  public final LinearLayout flCustomer;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final RecyclerView listProducts;

  @NonNull
  public final LinearLayout lytSelectWarehouse;

  @NonNull
  public final RadioButton rbRetail;

  @NonNull
  public final RadioButton rbWholesale;

  @NonNull
  public final RadioGroup rgSaleType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvSelectCustomer;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSelectedWarehouse;

  @NonNull
  public final TextView tvTotalBill;

  @NonNull
  public final TextView tvTotalQuantity;

  @NonNull
  public final TextView tvTransationDate;

  /**
   * Both variables start null. Each getter returns whatever was last stored by its subclass
   * setter.
   */
  @Bindable
  protected AddNewTransactionViewModel mViewModel;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  /**
   * As in the other bindings, views arrive sorted by field name, from btnNext to tvTransationDate.
   * A subclass passing them by position must match this order, because the many TextView
   * parameters would accept a swap without a compile error.
   */
  protected ActivityAddNewTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnNext, FloatingActionButton fabAddNew,
      FloatingActionButton fabScanProduct, LinearLayout flCustomer, ImageView ivCustomer,
      RecyclerView listProducts, LinearLayout lytSelectWarehouse, RadioButton rbRetail,
      RadioButton rbWholesale, RadioGroup rgSaleType, TextView tvAddress, TextView tvCustomerName,
      TextView tvCustomerPhone, TextView tvSelectCustomer, TextView tvSelectDate,
      TextView tvSelectedWarehouse, TextView tvTotalBill, TextView tvTotalQuantity,
      TextView tvTransationDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.fabAddNew = fabAddNew;
    this.fabScanProduct = fabScanProduct;
    this.flCustomer = flCustomer;
    this.ivCustomer = ivCustomer;
    this.listProducts = listProducts;
    this.lytSelectWarehouse = lytSelectWarehouse;
    this.rbRetail = rbRetail;
    this.rbWholesale = rbWholesale;
    this.rgSaleType = rgSaleType;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvSelectCustomer = tvSelectCustomer;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectedWarehouse = tvSelectedWarehouse;
    this.tvTotalBill = tvTotalBill;
    this.tvTotalQuantity = tvTotalQuantity;
    this.tvTransationDate = tvTransationDate;
  }

  /**
   * Storing the value and scheduling a refresh is done by the subclass; this declaration only
   * fixes the signature.
   */
  public abstract void setViewModel(@Nullable AddNewTransactionViewModel viewModel);

  @Nullable
  public AddNewTransactionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  @NonNull
  public static ActivityAddNewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters only, and the returned binding's
    // root is not yet in the hierarchy.
    return ViewDataBinding.<ActivityAddNewTransactionBinding>inflateInternal(inflater, R.layout.activity_add_new_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, leaving the caller to add the root view.
    return ViewDataBinding.<ActivityAddNewTransactionBinding>inflateInternal(inflater, R.layout.activity_add_new_transaction, null, false, component);
  }

  public static ActivityAddNewTransactionBinding bind(@NonNull View view) {
    // Reuses an existing root view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a root of activity_add_new_transaction, since that layout id selects
    // the binding class that is built.
    return (ActivityAddNewTransactionBinding)bind(component, view, R.layout.activity_add_new_transaction);
  }
}
