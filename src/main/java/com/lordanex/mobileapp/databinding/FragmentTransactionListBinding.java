/*
 * Gives typed access to the transaction list layout's four views: a Button, the RecyclerView list,
 * a LinearLayout and a ProgressBar. Bindings come from inflating fragment_transaction_list, with
 * or without a parent, or from binding a view already inflated from it. The concrete subclass
 * finds the views and calls the protected constructor.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordanex.mobileapp.R;

public abstract class FragmentTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNewTransaction;
  @NonNull
  public final RecyclerView list;
  @NonNull
  public final LinearLayout lytNoTransactions;
  @NonNull
  public final ProgressBar progLoading;

  protected FragmentTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddNewTransaction,
      RecyclerView list,
      LinearLayout lytNoTransactions,
      ProgressBar progLoading) {
    // Views are assigned straight from the arguments, so their order must match what the subclass
    // passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewTransaction = btnAddNewTransaction;
    this.list = list;
    this.lytNoTransactions = lytNoTransactions;
    this.progLoading = progLoading;
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a parent given, the parent only supplies layout params; with
    // true, the root view is added to it.
    return ViewDataBinding.<FragmentTransactionListBinding>inflateInternal(inflater, R.layout.fragment_transaction_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTransactionListBinding bind(@NonNull View view) {
    return (FragmentTransactionListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_transaction_list);
  }
}
