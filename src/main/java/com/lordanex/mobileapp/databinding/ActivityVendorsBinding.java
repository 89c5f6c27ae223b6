/*
 * Exposes the vendors layout's single FrameLayout, used as a fragment holder, and factories that
 * inflate R.layout.activity_vendors or bind an already inflated view. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, so every path
 * ends in inflateInternal or the base bind. There are no bindable variables.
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

public abstract class ActivityVendorsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentHolder;

  protected ActivityVendorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragmentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    // ActivityVendorsBindingImpl passes bindings[0] here, which is the root view of the layout
    // itself.
    this.flFragmentHolder = flFragmentHolder;
  }

  @NonNull
  public static ActivityVendorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVendorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root supplies LayoutParams only and the view
    // is returned unattached.
    return ViewDataBinding.<ActivityVendorsBinding>inflateInternal(inflater, R.layout.activity_vendors, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVendorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVendorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVendorsBinding>inflateInternal(inflater, R.layout.activity_vendors, null, false, component);
  }

  public static ActivityVendorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVendorsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class pick the binding class for activity_vendors before
    // the cast.
    return (ActivityVendorsBinding)bind(component, view, R.layout.activity_vendors);
  }
}
