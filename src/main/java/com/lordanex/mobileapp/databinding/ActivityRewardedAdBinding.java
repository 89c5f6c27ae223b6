/*
 * Declares a binding for the rewarded-ad layout that has no named views and no variables. It only
 * offers inflate and bind. The returned object serves mainly to carry the root view.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public abstract class ActivityRewardedAdBinding extends ViewDataBinding {
  /**
   * There are no view parameters; only the binding component, root and observed-field count go to
   * the base class.
   */
  protected ActivityRewardedAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRewardedAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_rewarded_ad with the default binding component. When attachToRoot is true,
    // the view is added to root.
    return ViewDataBinding.<ActivityRewardedAdBinding>inflateInternal(inflater, R.layout.activity_rewarded_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRewardedAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRewardedAdBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from activity_rewarded_ad.
    return (ActivityRewardedAdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_rewarded_ad);
  }
}
