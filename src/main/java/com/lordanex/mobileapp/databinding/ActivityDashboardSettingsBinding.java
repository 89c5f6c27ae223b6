/*
 * Gives typed access to the single Compose host view in the dashboard settings layout and the ways
 * to obtain it. Both inflate overloads build the view tree from the layout resource through the
 * default binding component, while bind wraps a tree that is already inflated. Either way the
 * caller gets this type, with the host view held in a final field.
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

public abstract class ActivityDashboardSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  protected ActivityDashboardSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static ActivityDashboardSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityDashboardSettingsBinding>inflateInternal(inflater, R.layout.activity_dashboard_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDashboardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  public static ActivityDashboardSettingsBinding bind(@NonNull View view) {
    return (ActivityDashboardSettingsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dashboard_settings);
  }
}
