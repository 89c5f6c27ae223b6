/*
 * Declares the binding API for the item_report_grouping_option layout, which exposes the CheckBox
 * checkFilter and is driven by one ReportGroupingOption model. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_report_grouping_option, and the bind
 * overloads wrap a view already inflated from it. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). setModel is abstract, so the concrete binding
 * decides how the model's checked state and title reach the checkbox.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.ReportGroupingOption;

public abstract class ItemReportGroupingOptionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkFilter;

  @Bindable
  protected ReportGroupingOption mModel;

  protected ItemReportGroupingOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkFilter = checkFilter;
  }

  public abstract void setModel(@Nullable ReportGroupingOption model);

  @Nullable
  public ReportGroupingOption getModel() {
    return mModel;
  }

  @NonNull
  public static ItemReportGroupingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportGroupingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportGroupingOptionBinding>inflateInternal(inflater, R.layout.item_report_grouping_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportGroupingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportGroupingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportGroupingOptionBinding>inflateInternal(inflater, R.layout.item_report_grouping_option, null, false, component);
  }

  public static ItemReportGroupingOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportGroupingOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_report_grouping_option; the cast assumes the binding
    // looked up for that layout is this type.
    return (ItemReportGroupingOptionBinding)bind(component, view, R.layout.item_report_grouping_option);
  }
}
