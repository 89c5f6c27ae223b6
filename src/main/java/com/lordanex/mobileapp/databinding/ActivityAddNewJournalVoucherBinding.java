/*
 * Abstract binding for activity_add_new_journal_voucher: it keeps public references to nine views
 * of the layout and two bindable variables, the selected DbTransaction and the view model's
 * DebitCreditValue. The Impl subclass implements both setters and writes their data into the date
 * text view and two further text views; the other views are only held here for outside code.
 * Static inflate and bind create instances with the default binding component.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.DbTransaction;
import com.lordanex.mobileapp.view_model.AddNewJournalVoucherViewModel;

public abstract class ActivityAddNewJournalVoucherBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectAccount;
  @NonNull
  public final LinearLayout changeData;
  @NonNull
  public final FloatingActionButton fabSave;
  @NonNull
  public final FrameLayout fragmentMediaHolder;
  @NonNull
  public final AutoCompleteTextView partyAutoCompleteTextView;
  @NonNull
  public final RecyclerView recyclerSelectedAccounts;
  @NonNull
  public final RecyclerView recylerPaymentMethods;
  @NonNull
  public final TextView tvNoAccountSelected;
  /**
   * Receives the formatted transaction timestamp from the Impl's executeBindings.
   */
  @NonNull
  public final TextView tvTransationDate;
  /**
   * Read back through getSelectedTransaction; null until a transaction is set.
   */
  @Bindable
  protected DbTransaction mSelectedTransaction;
  /**
   * Its debit and credit are shown as text in two views that have no field here.
   */
  @Bindable
  protected AddNewJournalVoucherViewModel.DebitCreditValue mDebitCreditValue;

  /**
   * _localFieldCount counts observable fields watched for changes; the Impl passes 0, so none are
   * watched.
   */
  protected ActivityAddNewJournalVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelectAccount,
      LinearLayout changeData,
      FloatingActionButton fabSave,
      FrameLayout fragmentMediaHolder,
      AutoCompleteTextView partyAutoCompleteTextView,
      RecyclerView recyclerSelectedAccounts,
      RecyclerView recylerPaymentMethods,
      TextView tvNoAccountSelected,
      TextView tvTransationDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectAccount = btnSelectAccount;
    this.changeData = changeData;
    this.fabSave = fabSave;
    this.fragmentMediaHolder = fragmentMediaHolder;
    this.partyAutoCompleteTextView = partyAutoCompleteTextView;
    this.recyclerSelectedAccounts = recyclerSelectedAccounts;
    this.recylerPaymentMethods = recylerPaymentMethods;
    this.tvNoAccountSelected = tvNoAccountSelected;
    this.tvTransationDate = tvTransationDate;
  }

  /**
   * The Impl stores the value, marks it dirty and schedules a rebind of the date text.
   */
  public abstract void setSelectedTransaction(@Nullable DbTransaction selectedTransaction);

  @Nullable
  public DbTransaction getSelectedTransaction() {
    return mSelectedTransaction;
  }

  public abstract void setDebitCreditValue(@Nullable AddNewJournalVoucherViewModel.DebitCreditValue debitCreditValue);

  @Nullable
  public AddNewJournalVoucherViewModel.DebitCreditValue getDebitCreditValue() {
    return mDebitCreditValue;
  }

  @NonNull
  public static ActivityAddNewJournalVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddNewJournalVoucherBinding>inflateInternal(inflater, R.layout.activity_add_new_journal_voucher, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddNewJournalVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityAddNewJournalVoucherBinding bind(@NonNull View view) {
    // Binds an existing view that must be the root of activity_add_new_journal_voucher.
    return (ActivityAddNewJournalVoucherBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_new_journal_voucher);
  }
}
