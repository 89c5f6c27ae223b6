/*
 * Binding type for the subscriptions history layout. It exposes no child views, only the root
 * reached through getRoot. Instances come from inflating fragment_subscriptions_history or from
 * binding a view already inflated from it.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public abstract class FragmentSubscriptionsHistoryBinding extends ViewDataBinding {
  /**
   * With no views to expose, the constructor only passes the component, root and local field count
   * up.
   */
  protected FragmentSubscriptionsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSubscriptionsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSubscriptionsHistoryBinding>inflateInternal(inflater, R.layout.fragment_subscriptions_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubscriptionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned without a parent, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  public static FragmentSubscriptionsHistoryBinding bind(@NonNull View view) {
    return (FragmentSubscriptionsHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_subscriptions_history);
  }
}
