/*
 * Declares the binding for the transaction product item layout: public final references to the
 * delete button, the unit row and the editable price, quantity, discount, tax, description and
 * bill fields, plus five bindable variables whose setters are left abstract. Every static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_transaction_product_item, so the object returned is the concrete binding the
 * library maps to that layout. Callers push values in through the setters, and the concrete class
 * decides how each change updates the views; the getters only return the last stored value.
 */
package com.lordanex.mobileapp.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.TransactionDetail;
import com.lordanex.mobileapp.model.TransactionSettings;
import com.lordanex.mobileapp.utils.NumberFormatter;

public abstract class FragmentTransactionProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final EditText etDiscountPercent;

  @NonNull
  public final EditText etProductDescription;

  @NonNull
  public final EditText etProductPrice;

  @NonNull
  public final EditText etQtyInput;

  @NonNull
  public final EditText etTaxPercent;

  @NonNull
  public final LinearLayout layoutUnit;

  @NonNull
  public final EditText tvProductBill;

  /**
   * The m-prefixed fields hold the current variable values; they are protected so the concrete
   * setters can write them, and the getters below read them back with no side effect.
   */
  @Bindable
  protected NumberFormatter mNumberFormatter;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  @Bindable
  protected Context mContext;

  @Bindable
  protected Boolean mShowPriceInfo;

  @Bindable
  protected TransactionDetail mTransactionDetail;

  /**
   * Receives view references already located by the caller and stores each one once;
   * _localFieldCount is handed to ViewDataBinding for observable-field tracking.
   */
  protected FragmentTransactionProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnDelete, EditText etDiscountPercent,
      EditText etProductDescription, EditText etProductPrice, EditText etQtyInput,
      EditText etTaxPercent, LinearLayout layoutUnit, EditText tvProductBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.etDiscountPercent = etDiscountPercent;
    this.etProductDescription = etProductDescription;
    this.etProductPrice = etProductPrice;
    this.etQtyInput = etQtyInput;
    this.etTaxPercent = etTaxPercent;
    this.layoutUnit = layoutUnit;
    this.tvProductBill = tvProductBill;
  }

  /**
   * Abstract so the concrete binding decides whether setting this value marks views for a rebind.
   */
  public abstract void setNumberFormatter(@Nullable NumberFormatter numberFormatter);

  @Nullable
  public NumberFormatter getNumberFormatter() {
    return mNumberFormatter;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setShowPriceInfo(@Nullable Boolean showPriceInfo);

  @Nullable
  public Boolean getShowPriceInfo() {
    return mShowPriceInfo;
  }

  public abstract void setTransactionDetail(@Nullable TransactionDetail transactionDetail);

  @Nullable
  public TransactionDetail getTransactionDetail() {
    return mTransactionDetail;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root,
   * with false root only supplies layout params.
   */
  @NonNull
  public static FragmentTransactionProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionProductItemBinding>inflateInternal(inflater, R.layout.fragment_transaction_product_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragmentTransactionProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionProductItemBinding>inflateInternal(inflater, R.layout.fragment_transaction_product_item, null, false, component);

  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentTransactionProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind result is cast to this type, so the view must come from
    // fragment_transaction_product_item.
    return (FragmentTransactionProductItemBinding)bind(component, view, R.layout.fragment_transaction_product_item);
  }
}
