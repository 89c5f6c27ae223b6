/*
 * Abstract binding for the item_sort_option layout that exposes its one CheckBox and holds a
 * ReportSortOption model for a subclass to push into that view. Callers get an instance from an
 * inflate overload or from bind on an existing view. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads, which hand the layout id
 * to ViewDataBinding. setModel is abstract, so the concrete subclass decides how a new model marks
 * the view for rebinding.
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
import com.lordanex.mobileapp.model.ReportSortOption;

public abstract class ItemSortOptionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkFilter;

  @Bindable
  protected ReportSortOption mModel;

  protected ItemSortOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkFilter = checkFilter;
  }

  public abstract void setModel(@Nullable ReportSortOption Model);

  @Nullable
  public ReportSortOption getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSortOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_sort_option and returns the binding for it; root supplies layout
    // parameters, and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSortOptionBinding>inflateInternal(inflater, R.layout.item_sort_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSortOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSortOptionBinding>inflateInternal(inflater, R.layout.item_sort_option, null, false, component);
  }

  public static ItemSortOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSortOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_sort_option, since bind resolves the
    // binding from that layout id.
    return (ItemSortOptionBinding)bind(component, view, R.layout.item_sort_option);
  }
}
