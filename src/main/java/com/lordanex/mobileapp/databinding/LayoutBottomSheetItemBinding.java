/*
 * Declares the binding for a plain bottom sheet option row, exposing the FrameLayout
 * optBottomSheet and the TextView tvOpton. No bindable variable is declared, so nothing in this
 * class sets the text. The static inflate and bind helpers end in ViewDataBinding.inflateInternal
 * or bind with R.layout.layout_bottom_sheet_item, with DataBindingUtil.getDefaultComponent() as
 * the default component.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public abstract class LayoutBottomSheetItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout optBottomSheet;

  @NonNull
  public final TextView tvOpton;

  /**
   * Stores the two views handed over by the concrete subclass.
   */
  protected LayoutBottomSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout optBottomSheet, TextView tvOpton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optBottomSheet = optBottomSheet;
    this.tvOpton = tvOpton;
  }

  @NonNull
  public static LayoutBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root or only takes its layout params from
    // it.
    return ViewDataBinding.<LayoutBottomSheetItemBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params on the XML root wait until the view is added to a
    // container.
    return ViewDataBinding.<LayoutBottomSheetItemBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_item, null, false, component);
  }

  public static LayoutBottomSheetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating one.
    return (LayoutBottomSheetItemBinding)bind(component, view, R.layout.layout_bottom_sheet_item);
  }
}
