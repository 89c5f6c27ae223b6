/*
 * Exposes the single ComposeView of activity_home_revision3, with the usual static factories that
 * inflate that layout or bind a view already inflated from it. Each factory without a component
 * argument fills one in with DataBindingUtil.getDefaultComponent().
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public abstract class ActivityHomeRevision3Binding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * Stores the one view argument unchanged and passes _localFieldCount through to ViewDataBinding.
   */
  protected ActivityHomeRevision3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  /**
   * If attachToRoot is true the result is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityHomeRevision3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeRevision3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeRevision3Binding>inflateInternal(inflater, R.layout.activity_home_revision3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place the returned root view itself.
   */
  @NonNull
  public static ActivityHomeRevision3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeRevision3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeRevision3Binding>inflateInternal(inflater, R.layout.activity_home_revision3, null, false, component);
  }

  /**
   * Gives ViewDataBinding.bind the layout id activity_home_revision3, so the cast in the overload
   * below holds only for views from that layout.
   */
  public static ActivityHomeRevision3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeRevision3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeRevision3Binding)bind(component, view, R.layout.activity_home_revision3);
  }
}
