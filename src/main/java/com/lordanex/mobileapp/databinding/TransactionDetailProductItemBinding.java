/*
 * Describes the binding for a single product line of a transaction. It exposes a bill text view
 * and a title text view, plus three bindable inputs: a transaction type, a transaction detail and
 * transaction settings. The setters are abstract, so a subclass stores each value into its
 * protected field and schedules the view update; the getters only return those fields. Static
 * inflate and bind methods create the binding from the transaction detail product item layout.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.TransactionDetail;
import com.lordanex.mobileapp.model.TransactionSettings;

public abstract class TransactionDetailProductItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProductBill;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * Held as a primitive int, so the type is never null here and defaults to 0 until it is set.
   */
  @Bindable
  protected int mTransactionType;

  @Bindable
  protected TransactionDetail mTransactionDetail;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  /**
   * The subclass passes the bill and title views it found in the layout; they are stored once and
   * do not change.
   */
  protected TransactionDetailProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvProductBill, TextView tvProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProductBill = tvProductBill;
    this.tvProductTitle = tvProductTitle;
  }

  /**
   * Implementations store the value in mTransactionType and mark the bound views for refresh.
   */
  public abstract void setTransactionType(int transactionType);

  public int getTransactionType() {
    return mTransactionType;
  }

  public abstract void setTransactionDetail(@Nullable TransactionDetail transactionDetail);

  @Nullable
  public TransactionDetail getTransactionDetail() {
    return mTransactionDetail;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  @NonNull
  public static TransactionDetailProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and forwards the parent and attach choice
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionDetailProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransactionDetailProductItemBinding>inflateInternal(inflater, R.layout.transaction_detail_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionDetailProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionDetailProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<TransactionDetailProductItemBinding>inflateInternal(inflater, R.layout.transaction_detail_product_item, null, false, component);
  }

  public static TransactionDetailProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionDetailProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of the transaction detail product item layout.
    return (TransactionDetailProductItemBinding)bind(component, view, R.layout.transaction_detail_product_item);
  }
}
