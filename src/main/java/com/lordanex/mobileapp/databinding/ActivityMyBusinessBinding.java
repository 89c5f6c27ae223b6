/*
 * Holds typed references to the my-business screen's five views and creates bindings for that
 * layout. Every inflate overload ends in inflateInternal with the activity_my_business layout;
 * they differ only in parent, attach flag and binding component. bind wraps a view that was
 * already inflated. No bindable variables are declared, so the class only gives access to views.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordanex.mobileapp.R;

public abstract class ActivityMyBusinessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateNew;

  @NonNull
  public final FloatingActionButton fabAddNew;

  @NonNull
  public final LinearLayout lytNoBusiness;

  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each view field is final and set once here. _localFieldCount goes to the base class, which
   * sizes its list of observed fields from it.
   */
  protected ActivityMyBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreateNew, FloatingActionButton fabAddNew, LinearLayout lytNoBusiness,
      ProgressBar progLoading, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateNew = btnCreateNew;
    this.fabAddNew = fabAddNew;
    this.lytNoBusiness = lytNoBusiness;
    this.progLoading = progLoading;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBusinessBinding>inflateInternal(inflater, R.layout.activity_my_business, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // container itself.
    return ViewDataBinding.<ActivityMyBusinessBinding>inflateInternal(inflater, R.layout.activity_my_business, null, false, component);
  }

  public static ActivityMyBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ActivityMyBusinessBinding)bind(component, view, R.layout.activity_my_business);
  }
}
