/*
 * Typed handle for the activity_journal_voucher_detail layout. It exposes the FrameLayout
 * fragmentMediaHolder and the RecyclerView recyclerJournalVoucherDetail as final fields and has no
 * bound variables. Instances come from the static inflate or bind methods, which pass the layout
 * resource to ViewDataBinding with either the default or a supplied binding component.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordanex.mobileapp.R;

public abstract class ActivityJournalVoucherDetailBinding extends ViewDataBinding {
  public final FrameLayout fragmentMediaHolder;

  public final RecyclerView recyclerJournalVoucherDetail;

  /**
   * Stores the two views it is given; with no setters, the binding holds no state beyond these
   * references.
   */
  protected ActivityJournalVoucherDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentMediaHolder,
      RecyclerView recyclerJournalVoucherDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMediaHolder = fragmentMediaHolder;
    this.recyclerJournalVoucherDetail = recyclerJournalVoucherDetail;
  }

  /**
   * The non-deprecated overloads fetch the default component and forward to the component-taking
   * overloads, which do the actual inflation.
   */
  public static ActivityJournalVoucherDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJournalVoucherDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityJournalVoucherDetailBinding>inflateInternal(inflater, R.layout.activity_journal_voucher_detail, root, attachToRoot, component);
  }

  public static ActivityJournalVoucherDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJournalVoucherDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityJournalVoucherDetailBinding>inflateInternal(inflater, R.layout.activity_journal_voucher_detail, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ActivityJournalVoucherDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJournalVoucherDetailBinding bind(View view, Object component) {
    return (ActivityJournalVoucherDetailBinding)bind(component, view, R.layout.activity_journal_voucher_detail);
  }
}
