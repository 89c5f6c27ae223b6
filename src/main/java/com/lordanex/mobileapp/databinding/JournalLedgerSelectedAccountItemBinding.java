/*
 * Abstract binding for the journal_ledger_selected_account_item layout, which shows a
 * JournalAccount entry with an amount field, a debit/credit RadioGroup holding two cash radios,
 * and a close button. The five views are exposed as final fields so callers can attach their own
 * listeners, and the bound JournalAccount is kept in mJournalAccount for the subclass to display.
 * The inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which resolve the layout through ViewDataBinding.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.JournalAccount;

public abstract class JournalLedgerSelectedAccountItemBinding extends ViewDataBinding {
  /**
   * An editable field; the subclass fills it from the account and writes edits back to the
   * account's amount through an inverse-binding listener.
   */
  @NonNull
  public final AppCompatEditText etAmount;

  /**
   * The group itself gets no bound value; checked state is set on radioGetCash and radioPayCash
   * one by one.
   */
  @NonNull
  public final RadioGroup groupDebitCredit;

  /**
   * Receives no bound value, so any click handling is attached by the caller.
   */
  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final RadioButton radioGetCash;

  @NonNull
  public final RadioButton radioPayCash;

  @Bindable
  protected JournalAccount mJournalAccount;

  /**
   * The views arrive already resolved from the layout, and this constructor only stores them.
   */
  protected JournalLedgerSelectedAccountItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etAmount, RadioGroup groupDebitCredit,
      ImageButton ivClose, RadioButton radioGetCash, RadioButton radioPayCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.groupDebitCredit = groupDebitCredit;
    this.ivClose = ivClose;
    this.radioGetCash = radioGetCash;
    this.radioPayCash = radioPayCash;
  }

  /**
   * The implementing subclass stores the account and schedules a rebind rather than updating the
   * views within this call.
   */
  public abstract void setJournalAccount(@Nullable JournalAccount JournalAccount);

  @Nullable
  public JournalAccount getJournalAccount() {
    return mJournalAccount;
  }

  @NonNull
  public static JournalLedgerSelectedAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JournalLedgerSelectedAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates journal_ledger_selected_account_item under root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<JournalLedgerSelectedAccountItemBinding>inflateInternal(inflater, R.layout.journal_ledger_selected_account_item, root, attachToRoot, component);
  }

  @NonNull
  public static JournalLedgerSelectedAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JournalLedgerSelectedAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JournalLedgerSelectedAccountItemBinding>inflateInternal(inflater, R.layout.journal_ledger_selected_account_item, null, false, component);
  }

  public static JournalLedgerSelectedAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JournalLedgerSelectedAccountItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from journal_ledger_selected_account_item.
    return (JournalLedgerSelectedAccountItemBinding)bind(component, view, R.layout.journal_ledger_selected_account_item);
  }
}
