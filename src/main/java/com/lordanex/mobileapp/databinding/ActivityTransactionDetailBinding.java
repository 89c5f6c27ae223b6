/*
 * Declares the transaction detail screen binding. It holds nine views: the product list, media
 * holder, customer image, name, phone and address texts, and three labels. It also holds six
 * bindable variables: customer, profit text, transaction, number formatter, transaction settings
 * and transaction type helper. The setters are abstract, so a subclass decides how each value
 * reaches the views. The getters only return the stored fields, and each returns null until its
 * setter has run. The static inflate and bind methods resolve to
 * R.layout.activity_transaction_detail, using DataBindingUtil's default component when none is
 * passed.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.lordanex.mobileapp.utils.NumberFormatter;
import com.lordanex.mobileapp.utils.TransactionTypeHelper;

public abstract class ActivityTransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listProducts;

  @NonNull
  public final FrameLayout mediaFragmentHolder;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvPaymentMethodToLbl;

  @Bindable
  protected Party mCustomer;

  /**
   * Profit is held as a String, so whatever text the caller passes is the value kept. This class
   * does no formatting of its own.
   */
  @Bindable
  protected String mProfit;

  @Bindable
  protected DbTransaction mTransaction;

  @Bindable
  protected NumberFormatter mNumberFormatter;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  @Bindable
  protected TransactionTypeHelper mTransactionTypeHelper;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final TextView tvProfitLbl;

  @NonNull
  public final TextView tvProfitValue;

  /**
   * The parameter order differs from the field declaration order, with ivCustomer first. A
   * subclass must pass its views in exactly this order, or views of the same type, such as the six
   * TextViews, would be swapped silently.
   */
  protected ActivityTransactionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCustomer, RecyclerView listProducts,
      FrameLayout mediaFragmentHolder, TextView tvAddress, TextView tvCustomerName,
      TextView tvCustomerPhone, TextView tvPaymentMethodToLbl, TextView tvProfitLbl,
      TextView tvProfitValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCustomer = ivCustomer;
    this.listProducts = listProducts;
    this.mediaFragmentHolder = mediaFragmentHolder;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvPaymentMethodToLbl = tvPaymentMethodToLbl;
    this.tvProfitLbl = tvProfitLbl;
    this.tvProfitValue = tvProfitValue;
  }

  /**
   * Each setter is abstract so the subclass can store the value and schedule a rebind.
   */
  public abstract void setNumberFormatter(@Nullable NumberFormatter numberFormatter);

  public abstract void setCustomer(@Nullable Party customer);

  public abstract void setTransaction(@Nullable DbTransaction transaction);

  public abstract void setProfit(@Nullable String profit);

  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  public abstract void setTransactionTypeHelper(
      @Nullable TransactionTypeHelper transactionTypeHelper);

  /**
   * Returns whatever setNumberFormatter last stored, or null if it was never called.
   */
  @Nullable
  public NumberFormatter getNumberFormatter() {
    return mNumberFormatter;
  }

  @Nullable
  public Party getCustomer() {
    return mCustomer;
  }

  @Nullable
  public DbTransaction getTransaction() {
    return mTransaction;
  }

  @Nullable
  public String getProfit() {
    return mProfit;
  }

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  @Nullable
  public TransactionTypeHelper getTransactionTypeHelper() {
    return mTransactionTypeHelper;
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component and inflates into the given parent, attaching only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionDetailBinding>inflateInternal(inflater, R.layout.activity_transaction_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<ActivityTransactionDetailBinding>inflateInternal(inflater, R.layout.activity_transaction_detail, null, false, component);
  }

  public static ActivityTransactionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionDetailBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // Casts the binding found for a view that is already inflated, so the view must come from
    // activity_transaction_detail.
    return (ActivityTransactionDetailBinding)bind(component, view, R.layout.activity_transaction_detail);
  }
}
