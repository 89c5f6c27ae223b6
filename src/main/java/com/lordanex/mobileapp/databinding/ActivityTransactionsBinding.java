/*
 * Declares the binding type for the activity_transactions layout, which exposes its single
 * FrameLayout fragment holder. Every inflate and bind factory routes through ViewDataBinding with
 * R.layout.activity_transactions, and the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public abstract class ActivityTransactionsBinding extends ViewDataBinding {
  protected ActivityTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragmentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentHolder = flFragmentHolder;
  }

  @NonNull
  public final FrameLayout flFragmentHolder;

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityTransactionsBinding>inflateInternal(inflater, R.layout.activity_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityTransactionsBinding>inflateInternal(inflater, R.layout.activity_transactions, null, false, component);
  }

  public static ActivityTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an activity_transactions layout.
    return (ActivityTransactionsBinding)bind(component, view, R.layout.activity_transactions);
  }
}
