/*
 * Holds typed references to the two text views of the subscription warning dialog layout, one for
 * subscribing and one for watching a video ad. Static methods create an instance either by
 * inflating that layout or by binding a view that was already inflated. Every inflate path ends in
 * inflateInternal with the same layout id, and both bind paths go through the overload that takes
 * a component.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public abstract class SubscriptionWarningDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final TextView tvWatchVideoAd;

  /**
   * A subclass supplies the two views found in the layout along with the count of local fields it
   * observes.
   */
  protected SubscriptionWarningDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubscribe, TextView tvWatchVideoAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribe = btnSubscribe;
    this.tvWatchVideoAd = tvWatchVideoAd;
  }

  @NonNull
  public static SubscriptionWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; when attachToRoot is true the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionWarningDialogBinding>inflateInternal(inflater, R.layout.subscription_warning_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without being attached and the
    // caller decides where it goes.
    return ViewDataBinding.<SubscriptionWarningDialogBinding>inflateInternal(inflater, R.layout.subscription_warning_dialog, null, false, component);
  }

  public static SubscriptionWarningDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionWarningDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of the subscription warning dialog layout.
    return (SubscriptionWarningDialogBinding)bind(component, view, R.layout.subscription_warning_dialog);
  }
}
