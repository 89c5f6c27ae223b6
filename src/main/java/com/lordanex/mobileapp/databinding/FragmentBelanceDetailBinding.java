/*
 * Declares the views and bindable data for the balance-detail fragment layout. The views are two
 * floating action buttons, a cash list and three balance TextViews. The bindable data is balance
 * info, a text formatter, currency info and transaction settings. The view fields are final and
 * set once in the constructor. The four data values live in protected fields that a subclass fills
 * through the abstract setters, and the plain getters read them back. The static inflate and bind
 * methods tie the type to R.layout.fragment_belance_detail through the default
 * DataBindingComponent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.CurrencyInfo;
import com.lordanex.mobileapp.model.TransactionSettings;
import com.lordanex.mobileapp.model.report_models.BalanceInfoCustomerVendorStock;
import com.lordanex.mobileapp.utils.BalanceTextFormatter;

/**
 * Exposes the views and bindable data of the balance-detail layout so a fragment can reach them
 * without looking views up.
 */
public abstract class FragmentBelanceDetailBinding extends ViewDataBinding {
  /**
   * The add-new action button.
   */
  @NonNull
  public final FloatingActionButton fabAddNew;
  /**
   * The transfer action button.
   */
  @NonNull
  public final FloatingActionButton fabTransfer;
  /**
   * The list that shows cash entries.
   */
  @NonNull
  public final RecyclerView recyclerCash;
  /**
   * Text that shows the customers' balance.
   */
  @NonNull
  public final TextView tvCustomersBalance;
  /**
   * Text that shows the investments total.
   */
  @NonNull
  public final TextView tvInvestments;
  /**
   * Text that shows the vendors' balance.
   */
  @NonNull
  public final TextView tvVendorsBalance;
  /**
   * The balance figures read when the three balance texts are formatted.
   */
  @Bindable
  protected BalanceInfoCustomerVendorStock mBalanceInfo;
  /**
   * Turns raw balance values into display text.
   */
  @Bindable
  protected BalanceTextFormatter mBalanceTextFormatter;
  /**
   * Currency details passed along when balances are formatted.
   */
  @Bindable
  protected CurrencyInfo mCurrencyInfo;
  /**
   * Transaction settings held for the layout; getTransactionSettings returns whatever was last
   * stored here.
   */
  @Bindable
  protected TransactionSettings mTransactionSettings;

  /**
   * The local field count is passed through to ViewDataBinding, and each view argument is kept in
   * its matching final field.
   */
  protected FragmentBelanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddNew,
      FloatingActionButton fabTransfer,
      RecyclerView recyclerCash,
      TextView tvCustomersBalance,
      TextView tvInvestments,
      TextView tvVendorsBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddNew = fabAddNew;
    this.fabTransfer = fabTransfer;
    this.recyclerCash = recyclerCash;
    this.tvCustomersBalance = tvCustomersBalance;
    this.tvInvestments = tvInvestments;
    this.tvVendorsBalance = tvVendorsBalance;
  }

  /**
   * This is abstract, so a subclass decides whether storing the value also schedules a rebind.
   */
  public abstract void setBalanceInfo(@Nullable BalanceInfoCustomerVendorStock balanceInfo);

  @Nullable
  public BalanceInfoCustomerVendorStock getBalanceInfo() {
    return mBalanceInfo;
  }

  public abstract void setBalanceTextFormatter(@Nullable BalanceTextFormatter balanceTextFormatter);

  @Nullable
  public BalanceTextFormatter getBalanceTextFormatter() {
    return mBalanceTextFormatter;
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
   * Inflates R.layout.fragment_belance_detail with the default component; root and attachToRoot
   * behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentBelanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentBelanceDetailBinding>inflateInternal(inflater, R.layout.fragment_belance_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to add the root view.
   */
  @NonNull
  public static FragmentBelanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds an already-inflated view; the layout id tells the binding system which implementation to
   * create for that view.
   */
  public static FragmentBelanceDetailBinding bind(@NonNull View view) {
    return (FragmentBelanceDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_belance_detail);
  }
}
