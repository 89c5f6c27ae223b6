/*
 * Typed binding for the balance_history_item layout with four bindable inputs: a balance detail, a
 * Context, transaction settings and a number formatter. Callers change them through the abstract
 * setters, whose implementation records which input changed and schedules a rebind. The getters
 * return the last value stored, and the static inflate and bind methods create or attach the
 * binding for that layout.
 */
package com.lordanex.mobileapp.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.BalanceDetail;
import com.lordanex.mobileapp.model.TransactionSettings;
import com.lordanex.mobileapp.utils.NumberFormatter;

public abstract class BalanceHistoryItemBinding extends ViewDataBinding {
  /**
   * The fields are protected so the implementing class can assign them in its setters and read
   * them while binding; each may be null.
   */
  @Bindable
  protected BalanceDetail mBalanceDetail;
  @Bindable
  protected Context mContext;
  @Bindable
  protected TransactionSettings mTransactionSettings;
  @Bindable
  protected NumberFormatter mNumberFormatter;

  protected BalanceHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value and marks it dirty; the views change only when the pending
   * rebind runs.
   */
  public abstract void setBalanceDetail(@Nullable BalanceDetail balanceDetail);

  @Nullable
  public BalanceDetail getBalanceDetail() {
    return mBalanceDetail;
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

  public abstract void setNumberFormatter(@Nullable NumberFormatter numberFormatter);

  @Nullable
  public NumberFormatter getNumberFormatter() {
    return mNumberFormatter;
  }

  @NonNull
  public static BalanceHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BalanceHistoryItemBinding>inflateInternal(inflater, R.layout.balance_history_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BalanceHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BalanceHistoryItemBinding bind(@NonNull View view) {
    return (BalanceHistoryItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.balance_history_item);
  }
}
