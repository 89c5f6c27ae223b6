/*
 * Declares the view holder for a bottom-sheet layout that exposes a RecyclerView of options and a
 * ConstraintLayout. It has no bindable variables, so callers fill the list themselves through
 * recyclerOptions. inflate creates the views from the dialog_bottom_sheet_grid layout, and bind
 * wraps a view already built from it. The component-free overloads supply DataBindingUtil's
 * default component.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordanex.mobileapp.R;

public abstract class DialogBottomSheetGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerOptions;

  /**
   * Holds the ConstraintLayout passed to the constructor; ViewDataBinding's getRoot returns the
   * _root view instead, which is a separate reference even if both point to the same view.
   */
  @NonNull
  public final ConstraintLayout root;

  protected DialogBottomSheetGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerOptions, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerOptions = recyclerOptions;
    this.root = root;
  }

  @NonNull
  public static DialogBottomSheetGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetGridBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_grid, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root itself.
    return ViewDataBinding.<DialogBottomSheetGridBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_grid, null, false, component);
  }

  public static DialogBottomSheetGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomSheetGridBinding)bind(component, view, R.layout.dialog_bottom_sheet_grid);
  }
}
