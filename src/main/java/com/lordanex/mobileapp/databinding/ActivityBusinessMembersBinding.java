/*
 * Gives typed access to three views of activity_business_members: a FloatingActionButton, a
 * ProgressBar and a RecyclerView. Its inflate and bind entry points all resolve to that layout id.
 * No bindable variables are declared, so the binding carries views only. The list adapter and the
 * button actions are not set anywhere in this class.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordanex.mobileapp.R;

public abstract class ActivityBusinessMembersBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddNew;

  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives the three views already found in the tree and stores each one once. After
   * construction the fields never change.
   */
  protected ActivityBusinessMembersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabAddNew, ProgressBar progLoading,
      RecyclerView recyclerView) {
    // _localFieldCount sizes the base class's listener slots for observable objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddNew = fabAddNew;
    this.progLoading = progLoading;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityBusinessMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_business_members through DataBindingUtil. It
    // attaches the tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBusinessMembersBinding>inflateInternal(inflater, R.layout.activity_business_members, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attachToRoot, the root view gets no parent layout parameters and
    // must be attached by the caller.
    return ViewDataBinding.<ActivityBusinessMembersBinding>inflateInternal(inflater, R.layout.activity_business_members, null, false, component);
  }

  public static ActivityBusinessMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessMembersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id. The view must be the root of an
    // activity_business_members tree.
    return (ActivityBusinessMembersBinding)bind(component, view, R.layout.activity_business_members);
  }
}
