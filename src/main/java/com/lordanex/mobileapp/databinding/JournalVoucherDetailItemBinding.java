/*
 * Abstract binding for the journal_voucher_detail_item layout that exposes the amount view and
 * holds a JournalAccount for a subclass to display. The amount view here is a plain TextView, so
 * this item shows the amount but has no field for editing it. The inflate and bind overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which resolve the layout through ViewDataBinding.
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
import com.lordanex.mobileapp.model.JournalAccount;

public abstract class JournalVoucherDetailItemBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so this binding can display the amount but exposes no field for editing it.
   */
  @NonNull
  public final TextView etAmount;

  @Bindable
  protected JournalAccount mJournalAccount;

  /**
   * Stores the amount view that was resolved from the layout; the other views stay with the
   * subclass.
   */
  protected JournalVoucherDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
  }

  /**
   * The implementing subclass stores the account and schedules a rebind instead of updating views
   * within this call.
   */
  public abstract void setJournalAccount(@Nullable JournalAccount JournalAccount);

  @Nullable
  public JournalAccount getJournalAccount() {
    return mJournalAccount;
  }

  @NonNull
  public static JournalVoucherDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JournalVoucherDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates journal_voucher_detail_item under root and adds it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<JournalVoucherDetailItemBinding>inflateInternal(inflater, R.layout.journal_voucher_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static JournalVoucherDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JournalVoucherDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<JournalVoucherDetailItemBinding>inflateInternal(inflater, R.layout.journal_voucher_detail_item, null, false, component);
  }

  public static JournalVoucherDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JournalVoucherDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from journal_voucher_detail_item.
    return (JournalVoucherDetailItemBinding)bind(component, view, R.layout.journal_voucher_detail_item);
  }
}
