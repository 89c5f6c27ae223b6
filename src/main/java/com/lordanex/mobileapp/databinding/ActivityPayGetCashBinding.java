/*
 * Abstract binding for the activity_pay_get_cash layout, exposing its single FrameLayout. Every
 * static inflate and bind helper passes R.layout.activity_pay_get_cash to ViewDataBinding. The
 * overloads without a component argument forward DataBindingUtil's default component.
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

public abstract class ActivityPayGetCashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentHolder;

  /**
   * The concrete subclass supplies the FrameLayout it found and its own local field count.
   */
  protected ActivityPayGetCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragmentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentHolder = flFragmentHolder;
  }

  @NonNull
  public static ActivityPayGetCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the root
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayGetCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayGetCashBinding>inflateInternal(inflater, R.layout.activity_pay_get_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayGetCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayGetCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<ActivityPayGetCashBinding>inflateInternal(inflater, R.layout.activity_pay_get_cash, null, false, component);
  }

  public static ActivityPayGetCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayGetCashBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding on a view that is already inflated and casts it to this type.
    return (ActivityPayGetCashBinding)bind(component, view, R.layout.activity_pay_get_cash);
  }
}
