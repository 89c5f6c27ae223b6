/*
 * Declares the binding API for the item_report_type layout, which exposes the CheckBox checkFilter
 * and is driven by one ReportTypeFilter model. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_report_type, and the bind overloads wrap a
 * view already inflated from that layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). setModel is abstract, so the concrete binding decides how
 * the model reaches the checkbox.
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
import com.lordanex.mobileapp.model.report_models.ReportTypeFilter;

public abstract class ItemReportTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkFilter;

  @Bindable
  protected ReportTypeFilter mModel;

  protected ItemReportTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkFilter = checkFilter;
  }

  public abstract void setModel(@Nullable ReportTypeFilter model);

  @Nullable
  public ReportTypeFilter getModel() {
    return mModel;
  }

  @NonNull
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<ItemReportTypeBinding>inflateInternal(inflater, R.layout.item_report_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportTypeBinding>inflateInternal(inflater, R.layout.item_report_type, null, false, component);
  }

  public static ItemReportTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_report_type; the cast assumes the binding looked up for
    // that layout is this type.
    return (ItemReportTypeBinding)bind(component, view, R.layout.item_report_type);
  }
}
