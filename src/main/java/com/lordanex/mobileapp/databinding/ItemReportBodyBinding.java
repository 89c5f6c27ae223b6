/*
 * Declares the binding API for the item_report_body layout, which exposes no views by id and is
 * driven by two values: a Boolean background switch and a title string. The inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.item_report_body, with or without a parent, and
 * bind wraps a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Setters are abstract, and the getters return the last
 * stored values.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public abstract class ItemReportBodyBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mShowBackgroud;

  @Bindable
  protected String mTitle;

  protected ItemReportBodyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShowBackgroud(@Nullable Boolean showBackgroud);

  @Nullable
  public Boolean getShowBackgroud() {
    return mShowBackgroud;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemReportBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportBodyBinding>inflateInternal(inflater, R.layout.item_report_body, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters until it is attached
    // elsewhere.
    return ViewDataBinding.<ItemReportBodyBinding>inflateInternal(inflater, R.layout.item_report_body, null, false, component);
  }

  public static ItemReportBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_report_body; the cast assumes the binding looked up for
    // that layout is this type.
    return (ItemReportBodyBinding)bind(component, view, R.layout.item_report_body);
  }
}
