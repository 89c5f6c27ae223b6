/*
 * Abstract binding for the journal_ledger_account_item layout that holds one
 * AddNewJournalVoucherViewModel.JournalLedgerAccountType for the item to display. It exposes no
 * view fields, so the item's views are reached through the concrete subclass or through getRoot.
 * The inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which resolve the layout through ViewDataBinding.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.view_model.AddNewJournalVoucherViewModel;

public abstract class JournalLedgerAccountItemBinding extends ViewDataBinding {
  @Bindable
  protected AddNewJournalVoucherViewModel.JournalLedgerAccountType mJournalAccount;

  /**
   * Passes the arguments straight to ViewDataBinding, since this layout keeps no public view
   * references.
   */
  protected JournalLedgerAccountItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementing subclass stores the value and schedules a rebind; the view is not refreshed
   * within this call.
   */
  public abstract void setJournalAccount(
      @Nullable AddNewJournalVoucherViewModel.JournalLedgerAccountType JournalAccount);

  @Nullable
  public AddNewJournalVoucherViewModel.JournalLedgerAccountType getJournalAccount() {
    return mJournalAccount;
  }

  @NonNull
  public static JournalLedgerAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JournalLedgerAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates journal_ledger_account_item under root and adds it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<JournalLedgerAccountItemBinding>inflateInternal(inflater, R.layout.journal_ledger_account_item, root, attachToRoot, component);
  }

  @NonNull
  public static JournalLedgerAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JournalLedgerAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container layout parameters until it is
    // added to a parent.
    return ViewDataBinding.<JournalLedgerAccountItemBinding>inflateInternal(inflater, R.layout.journal_ledger_account_item, null, false, component);
  }

  public static JournalLedgerAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JournalLedgerAccountItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from journal_ledger_account_item.
    return (JournalLedgerAccountItemBinding)bind(component, view, R.layout.journal_ledger_account_item);
  }
}
