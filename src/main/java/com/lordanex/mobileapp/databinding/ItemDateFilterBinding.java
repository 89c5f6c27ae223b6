/*
 * Declares the abstract binding for the item_date_filter layout. It exposes the layout's CheckBox
 * and one bindable ReportDateFilter. Its static methods inflate the layout or bind an existing
 * view with the default binding component. The concrete subclass implements setModel, which drives
 * the CheckBox's text and checked state.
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
import com.lordanex.mobileapp.model.report_models.ReportDateFilter;

public abstract class ItemDateFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkFilter;
  @Bindable
  protected ReportDateFilter mModel;

  protected ItemDateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkFilter = checkFilter;
  }

  public abstract void setModel(@Nullable ReportDateFilter model);

  @Nullable
  public ReportDateFilter getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root. Otherwise a non-null root only
    // supplies layout params.
    return ViewDataBinding.<ItemDateFilterBinding>inflateInternal(inflater, R.layout.item_date_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must attach the returned view itself.
    return inflate(inflater, null, false);
  }

  public static ItemDateFilterBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of an item_date_filter layout.
    return (ItemDateFilterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_date_filter);
  }
}
