/*
 * Declares the binding for an app alert item: it exposes the root FrameLayout as optBottomSheet
 * and holds the AppAlert being shown, and the concrete subclass does the view updates. The static
 * inflate and bind helpers all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_app_alert_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.AppAlert;

public abstract class LayoutAppAlertItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout optBottomSheet;

  /**
   * Written by the subclass's setAppAlert; getAppAlert returns the same reference.
   */
  @Bindable
  protected AppAlert mAppAlert;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected LayoutAppAlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout optBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optBottomSheet = optBottomSheet;
  }

  /**
   * The subclass stores the alert, marks it dirty and requests a rebind, so the views change on
   * the next bind pass rather than inside this call.
   */
  public abstract void setAppAlert(@Nullable AppAlert appAlert);

  @Nullable
  public AppAlert getAppAlert() {
    return mAppAlert;
  }

  @NonNull
  public static LayoutAppAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set in
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params from it.
    return ViewDataBinding.<LayoutAppAlertItemBinding>inflateInternal(inflater, R.layout.layout_app_alert_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params on the XML root are not applied until the view
    // is added to a container.
    return ViewDataBinding.<LayoutAppAlertItemBinding>inflateInternal(inflater, R.layout.layout_app_alert_item, null, false, component);
  }

  public static LayoutAppAlertItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppAlertItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (LayoutAppAlertItemBinding)bind(component, view, R.layout.layout_app_alert_item);
  }
}
