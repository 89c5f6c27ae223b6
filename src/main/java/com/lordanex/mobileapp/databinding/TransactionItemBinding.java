/*
 * Describes the binding for one transaction row. It gives typed access to seven views, including a
 * RecyclerView for the row's product details, an options ImageView and five text views for
 * address, bill, phone, date-time and discount. It also declares seven bindable inputs covering
 * formatting helpers, the transaction, its party, a Context, settings and a type helper. Each
 * setter is abstract, so a subclass stores the value into the matching protected field and updates
 * the views, and each getter returns that field. Static inflate and bind methods create the
 * binding from the transaction item layout.
 */
package com.lordanex.mobileapp.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.DbTransaction;
import com.lordanex.mobileapp.database.entities.Party;
import com.lordanex.mobileapp.model.TransactionSettings;
import com.lordanex.mobileapp.utils.DateTimeUtils;
import com.lordanex.mobileapp.utils.NumberFormatter;
import com.lordanex.mobileapp.utils.TransactionTypeHelper;

public abstract class TransactionItemBinding extends ViewDataBinding {
  /**
   * The RecyclerView in which the row's product detail lines are listed.
   */
  @NonNull
  public final RecyclerView listProductsDetail;

  @NonNull
  public final ImageView options;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDiscount;

  /**
   * Bindable inputs are protected so that the subclass setters can write them; each one stays null
   * until its setter is called.
   */
  @Bindable
  protected NumberFormatter mNumberFormatter;

  @Bindable
  protected DateTimeUtils mDateTimeUtils;

  @Bindable
  protected DbTransaction mTransaction;

  @Bindable
  protected Party mProviderOrConsumer;

  /**
   * A Context is held as a bindable input in its own right, separate from the root view's Context.
   */
  @Bindable
  protected Context mContext;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  @Bindable
  protected TransactionTypeHelper mTransactionTypeHelper;

  /**
   * The subclass passes the seven views found in the layout, in the order of these parameters.
   */
  protected TransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listProductsDetail, ImageView options, TextView tvAddress, TextView tvBill,
      TextView tvCustomerPhone, TextView tvDateTime, TextView tvDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listProductsDetail = listProductsDetail;
    this.options = options;
    this.tvAddress = tvAddress;
    this.tvBill = tvBill;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvDateTime = tvDateTime;
    this.tvDiscount = tvDiscount;
  }

  /**
   * Implementations store the formatter in mNumberFormatter and mark the views that depend on it
   * for refresh.
   */
  public abstract void setNumberFormatter(@Nullable NumberFormatter numberFormatter);

  @Nullable
  public NumberFormatter getNumberFormatter() {
    return mNumberFormatter;
  }

  public abstract void setDateTimeUtils(@Nullable DateTimeUtils dateTimeUtils);

  @Nullable
  public DateTimeUtils getDateTimeUtils() {
    return mDateTimeUtils;
  }

  /**
   * Implementations store the transaction in mTransaction; getTransaction returns it until it is
   * replaced.
   */
  public abstract void setTransaction(@Nullable DbTransaction transaction);

  @Nullable
  public DbTransaction getTransaction() {
    return mTransaction;
  }

  public abstract void setProviderOrConsumer(@Nullable Party providerOrConsumer);

  @Nullable
  public Party getProviderOrConsumer() {
    return mProviderOrConsumer;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  public abstract void setTransactionTypeHelper(@Nullable TransactionTypeHelper transactionTypeHelper);

  @Nullable
  public TransactionTypeHelper getTransactionTypeHelper() {
    return mTransactionTypeHelper;
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and forwards the parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransactionItemBinding>inflateInternal(inflater, R.layout.transaction_item, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the row goes.
    return ViewDataBinding.<TransactionItemBinding>inflateInternal(inflater, R.layout.transaction_item, null, false, component);
  }

  public static TransactionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the transaction item layout.
    return (TransactionItemBinding)bind(component, view, R.layout.transaction_item);
  }
}
