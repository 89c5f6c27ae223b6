/*
 * Declares the abstract binding for the item_additional_filter layout. It holds the layout's
 * CheckBox and the bound ReportAdditionalFilter, and its static methods inflate the layout or bind
 * an existing view through the default binding component. The concrete subclass supplies setModel,
 * which fills the CheckBox.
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
import com.lordanex.mobileapp.model.ReportAdditionalFilter;

public abstract class ItemAdditionalFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkFilter;
  @Bindable
  protected ReportAdditionalFilter mModel;

  protected ItemAdditionalFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkFilter = checkFilter;
  }

  public abstract void setModel(@Nullable ReportAdditionalFilter model);

  @Nullable
  public ReportAdditionalFilter getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAdditionalFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When root is null, no parent
    // layout params are applied.
    return ViewDataBinding.<ItemAdditionalFilterBinding>inflateInternal(inflater, R.layout.item_additional_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdditionalFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attach, so the caller must add the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static ItemAdditionalFilterBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of an item_additional_filter layout.
    return (ItemAdditionalFilterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_additional_filter);
  }
}
