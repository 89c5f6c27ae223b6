/*
 * Holds typed references to the views of activity_home_revision4: a bottom navigation bar, a
 * fragment container, a sync icon, a sync progress text and a LinearLayout named container. The
 * class also offers static factories that inflate that layout or bind a view already inflated from
 * it. The overloads without a component use DataBindingUtil.getDefaultComponent(). The constructor
 * only stores the five views it receives, in parameter order.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lordanex.mobileapp.R;

public abstract class ActivityHomeRevision4Binding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivSynchronize;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TextView tvSyncProgress;

  /**
   * Each view is stored in the field of the same name. Every parameter has a distinct type, so
   * each argument's type makes its position clear.
   */
  protected ActivityHomeRevision4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView bottomNavView, LinearLayout container,
      ImageView ivSynchronize, FragmentContainerView navHostFragment, TextView tvSyncProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavView = bottomNavView;
    this.container = container;
    this.ivSynchronize = ivSynchronize;
    this.navHostFragment = navHostFragment;
    this.tvSyncProgress = tvSyncProgress;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityHomeRevision4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeRevision4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeRevision4Binding>inflateInternal(inflater, R.layout.activity_home_revision4, root, attachToRoot, component);
  }

  /**
   * Produces a parent-less root view that the caller must attach.
   */
  @NonNull
  public static ActivityHomeRevision4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeRevision4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeRevision4Binding>inflateInternal(inflater, R.layout.activity_home_revision4, null, false, component);
  }

  public static ActivityHomeRevision4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view came from activity_home_revision4, the layout id passed to
   * ViewDataBinding.bind.
   */
  @Deprecated
  public static ActivityHomeRevision4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeRevision4Binding)bind(component, view, R.layout.activity_home_revision4);
  }
}
