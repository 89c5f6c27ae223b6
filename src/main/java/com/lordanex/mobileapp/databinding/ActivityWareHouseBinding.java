/*
 * Exposes the warehouse layout's single FrameLayout, used as a fragment holder, and factories that
 * inflate R.layout.activity_ware_house or bind an already inflated view. Overloads without a
 * component pass DataBindingUtil's default component, so every path ends in inflateInternal or the
 * base bind. There are no bindable variables; callers place fragments into flFragmentHolder
 * themselves.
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

public abstract class ActivityWareHouseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentHolder;

  protected ActivityWareHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragmentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here, so this reference stays fixed for the binding's lifetime.
    this.flFragmentHolder = flFragmentHolder;
  }

  @NonNull
  public static ActivityWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<ActivityWareHouseBinding>inflateInternal(inflater, R.layout.activity_ware_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is unattached and has no container-derived
    // LayoutParams.
    return ViewDataBinding.<ActivityWareHouseBinding>inflateInternal(inflater, R.layout.activity_ware_house, null, false, component);
  }

  public static ActivityWareHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWareHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class pick the binding class for activity_ware_house
    // before the cast.
    return (ActivityWareHouseBinding)bind(component, view, R.layout.activity_ware_house);
  }
}
