/*
 * Holds the three views of the fragment_ware_house layout, two FloatingActionButtons and a
 * RecyclerView, and offers static ways to get a binding for that layout. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_ware_house, while bind attaches
 * to a view that has already been inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordanex.mobileapp.R;

public abstract class FragmentWareHouseBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnAddNew;

  @NonNull
  public final FloatingActionButton btnStockTransfer;

  @NonNull
  public final RecyclerView list;

  /**
   * A subclass locates the views and passes them in; FragmentWareHouseBindingImpl passes 0 as the
   * local field count.
   */
  protected FragmentWareHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnAddNew, FloatingActionButton btnStockTransfer, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
    this.btnStockTransfer = btnStockTransfer;
    this.list = list;
  }

  @NonNull
  public static FragmentWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null, and attachToRoot decides whether the new root view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWareHouseBinding>inflateInternal(inflater, R.layout.fragment_ware_house, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWareHouseBinding>inflateInternal(inflater, R.layout.fragment_ware_house, null, false, component);
  }

  public static FragmentWareHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWareHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that was already inflated from fragment_ware_house and casts
    // it to this type.
    return (FragmentWareHouseBinding)bind(component, view, R.layout.fragment_ware_house);
  }
}
