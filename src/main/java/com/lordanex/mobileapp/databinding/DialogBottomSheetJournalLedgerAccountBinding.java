/*
 * Typed binding for the dialog_bottom_sheet_journal_ledger_account layout that exposes the close
 * icon, the option RecyclerView and the heading TextView as fixed public fields and carries one
 * bindable String, the title. The title is set through the abstract setTitle, whose implementation
 * records the change and rebinds the heading text, and getTitle returns the last stored value.
 */
package com.lordanex.mobileapp.databinding;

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

public abstract class DialogBottomSheetJournalLedgerAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final RecyclerView recyclerOptions;
  @NonNull
  public final TextView txtHeading;
  /**
   * Protected so the implementation can assign it in setTitle and read it while binding; null is
   * allowed.
   */
  @Bindable
  protected String mTitle;

  protected DialogBottomSheetJournalLedgerAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView recyclerOptions,
      TextView txtHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerOptions = recyclerOptions;
    this.txtHeading = txtHeading;
  }

  /**
   * The heading does not change during this call; it changes on the scheduled rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogBottomSheetJournalLedgerAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogBottomSheetJournalLedgerAccountBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_journal_ledger_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetJournalLedgerAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBottomSheetJournalLedgerAccountBinding bind(@NonNull View view) {
    return (DialogBottomSheetJournalLedgerAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_sheet_journal_ledger_account);
  }
}
