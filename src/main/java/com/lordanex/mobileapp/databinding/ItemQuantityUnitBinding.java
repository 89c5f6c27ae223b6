/*
 * Declares the binding API for the item_quantity_unit layout. It exposes the layout's two floating
 * action buttons and a text view as final fields, and it holds the bound QuantityUnit for a
 * subclass to render. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_quantity_unit, and the bind overloads wrap a view already inflated from that
 * layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The setter is abstract, so the concrete binding decides
 * how a new value reaches the views.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.QuantityUnit;

public abstract class ItemQuantityUnitBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton ivDelete;

  @NonNull
  public final FloatingActionButton ivEdit;

  @NonNull
  public final TextView tvQuentity;

  /**
   * Holds the last value passed to setQuantityUnit; it stays null until then, and the getter
   * returns it as stored.
   */
  @Bindable
  protected QuantityUnit mQuantityUnit;

  protected ItemQuantityUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton ivDelete, FloatingActionButton ivEdit, TextView tvQuentity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvQuentity = tvQuentity;
  }

  /**
   * Accepts null; the concrete binding stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setQuantityUnit(@Nullable QuantityUnit quantityUnit);

  @Nullable
  public QuantityUnit getQuantityUnit() {
    return mQuantityUnit;
  }

  @NonNull
  public static ItemQuantityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuantityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<ItemQuantityUnitBinding>inflateInternal(inflater, R.layout.item_quantity_unit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuantityUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuantityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuantityUnitBinding>inflateInternal(inflater, R.layout.item_quantity_unit, null, false, component);
  }

  public static ItemQuantityUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuantityUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_quantity_unit; the cast assumes the binding found for that
    // layout is this type.
    return (ItemQuantityUnitBinding)bind(component, view, R.layout.item_quantity_unit);
  }
}
