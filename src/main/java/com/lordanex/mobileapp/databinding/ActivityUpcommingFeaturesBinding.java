/*
 * Declares the binding for the upcoming features layout, holding a progress bar and a WebView
 * found at inflation and no data variables. Instances come from the inflate or bind overloads, all
 * of which hand R.layout.activity_upcomming_features to the ViewDataBinding helpers, using the
 * default DataBindingComponent when none is supplied.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public abstract class ActivityUpcommingFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final WebView webview;

  protected ActivityUpcommingFeaturesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progLoading, WebView webview) {
    // The views are assigned once here and stay final for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.progLoading = progLoading;
    this.webview = webview;
  }

  @NonNull
  public static ActivityUpcommingFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpcommingFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, which may be null.
    return ViewDataBinding.<ActivityUpcommingFeaturesBinding>inflateInternal(inflater, R.layout.activity_upcomming_features, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpcommingFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpcommingFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityUpcommingFeaturesBinding>inflateInternal(inflater, R.layout.activity_upcomming_features, null, false, component);
  }

  public static ActivityUpcommingFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpcommingFeaturesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing tree from this layout; the cast assumes the view was inflated from it.
    return (ActivityUpcommingFeaturesBinding)bind(component, view, R.layout.activity_upcomming_features);
  }
}
