/*
 * Exposes the single FrameLayout of the activity_belance_detail layout and provides inflate and
 * bind entry points that all end in a binding for that layout id. The layout declares no bindable
 * variables, so this binding only gives typed access to the container view.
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

public abstract class ActivityBelanceDetailBinding extends ViewDataBinding {
  /**
   * The only view field. The constructor assigns it once, so it is usable as soon as inflate or
   * bind returns.
   */
  @NonNull
  public final FrameLayout flFragmentHolder;

  protected ActivityBelanceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFragmentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentHolder = flFragmentHolder;
  }

  @NonNull
  public static ActivityBelanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBelanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with R.layout.activity_belance_detail. When
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityBelanceDetailBinding>inflateInternal(inflater, R.layout.activity_belance_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBelanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBelanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent-less path fixes root to null and attachToRoot to false, so the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<ActivityBelanceDetailBinding>inflateInternal(inflater, R.layout.activity_belance_detail, null, false, component);
  }

  public static ActivityBelanceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBelanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_belance_detail tree, or the cast to this
    // type does not hold.
    return (ActivityBelanceDetailBinding)bind(component, view, R.layout.activity_belance_detail);
  }
}
