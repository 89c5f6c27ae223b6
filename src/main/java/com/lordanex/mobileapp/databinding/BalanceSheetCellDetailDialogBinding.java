/*
 * Typed binding for the balance_sheet_cell_detail_dialog layout that exposes a close ImageView, a
 * RecyclerView and a heading TextView as public final fields, with no bindable variables. The
 * fields are fixed once in the constructor from views found by the implementing class, so callers
 * set click handlers, adapters and text on them directly.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordanex.mobileapp.R;

public abstract class BalanceSheetCellDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final RecyclerView recyclerOptions;
  @NonNull
  public final TextView txtHeading;

  /**
   * The three views arrive after the base arguments and are stored under the matching fields; the
   * field annotations mark none of them as nullable.
   */
  protected BalanceSheetCellDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView recyclerOptions,
      TextView txtHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerOptions = recyclerOptions;
    this.txtHeading = txtHeading;
  }

  @NonNull
  public static BalanceSheetCellDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BalanceSheetCellDetailDialogBinding>inflateInternal(inflater, R.layout.balance_sheet_cell_detail_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BalanceSheetCellDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BalanceSheetCellDetailDialogBinding bind(@NonNull View view) {
    return (BalanceSheetCellDetailDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.balance_sheet_cell_detail_dialog);
  }
}
