/*
 * Declares the view holder for a balance sheet detail row: a key TextView, a value TextView, and
 * two bindable variables (a key/value model and transaction settings) that a concrete subclass
 * turns into text. Callers get an instance from inflate, which builds the views from the
 * balance_sheet_cell_detail_item layout, or from bind, which wraps a view already inflated from
 * that layout. Both paths pass the layout id to the shared ViewDataBinding code. The overloads
 * without a component argument supply DataBindingUtil's default component and delegate to the
 * deprecated overloads that take it explicitly.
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
import com.lordanex.mobileapp.model.KeyValueModel;
import com.lordanex.mobileapp.model.TransactionSettings;

public abstract class BalanceSheetCellDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * Only a subclass setter writes this field, so the getter below returns null until
   * setBalanceSheetDetail has run.
   */
  @Bindable
  protected KeyValueModel mBalanceSheetDetail;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  /**
   * The view fields are final, so both TextViews must already be found in the inflated layout when
   * this constructor runs; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected BalanceSheetCellDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvKey, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  public abstract void setBalanceSheetDetail(@Nullable KeyValueModel balanceSheetDetail);

  @Nullable
  public KeyValueModel getBalanceSheetDetail() {
    return mBalanceSheetDetail;
  }

  public abstract void setTransactionSettings(
      @Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  @NonNull
  public static BalanceSheetCellDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BalanceSheetCellDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to inflation, so with attachToRoot false the row
    // comes back detached and root only shapes its layout parameters.
    return ViewDataBinding.<BalanceSheetCellDetailItemBinding>inflateInternal(inflater, R.layout.balance_sheet_cell_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static BalanceSheetCellDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BalanceSheetCellDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BalanceSheetCellDetailItemBinding>inflateInternal(inflater, R.layout.balance_sheet_cell_detail_item, null, false, component);
  }

  public static BalanceSheetCellDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BalanceSheetCellDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BalanceSheetCellDetailItemBinding)bind(component, view, R.layout.balance_sheet_cell_detail_item);
  }
}
