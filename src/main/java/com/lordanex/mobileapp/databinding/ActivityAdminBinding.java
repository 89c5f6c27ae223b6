/*
 * Exposes the four views of the admin layout as typed fields and offers static factories that
 * either inflate that layout or bind a view already inflated from it. The class declares no
 * bindable variables, so it only holds view references. Each factory delegates to ViewDataBinding
 * with R.layout.activity_admin, which yields the concrete subclass that fills the fields.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lordanex.mobileapp.R;

public abstract class ActivityAdminBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomNavBar;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * _localFieldCount is passed on unchanged; the view arguments are assigned once and never
   * replaced.
   */
  protected ActivityAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomNavBar, BottomNavigationView bottomNavView, LinearLayout container,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavBar = bottomNavBar;
    this.bottomNavView = bottomNavView;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * Uses the default component; root supplies layout params and, when attachToRoot is true,
   * receives the inflated view.
   */
  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminBinding>inflateInternal(inflater, R.layout.activity_admin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminBinding>inflateInternal(inflater, R.layout.activity_admin, null, false, component);
  }

  @NonNull
  public static ActivityAdminBinding bind(@NonNull View view) {
    // Binds to an existing view instead of inflating; the result is cast to this type, so view
    // should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdminBinding)bind(component, view, R.layout.activity_admin);
  }
}
