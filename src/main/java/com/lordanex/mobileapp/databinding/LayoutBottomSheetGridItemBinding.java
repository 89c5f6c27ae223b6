/*
 * Declares the binding for a bottom sheet grid cell. It exposes the icon ImageView, the root
 * LinearLayout as optBottomSheet and the title TextView, and holds the OptionMenu item being
 * shown. The concrete subclass implements setMenuItem and maps the item's icon and title onto
 * these views. The static inflate and bind helpers end in ViewDataBinding.inflateInternal or bind
 * with R.layout.layout_bottom_sheet_grid_item, and the component defaults to
 * DataBindingUtil.getDefaultComponent().
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.OptionMenu;

public abstract class LayoutBottomSheetGridItemBinding extends ViewDataBinding {
  /**
   * Its visibility comes from the item's icon id, so direct changes are overwritten on the next
   * bind pass.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout optBottomSheet;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass's bind pass; getMenuItem returns the same reference.
   */
  @Bindable
  protected OptionMenu mMenuItem;

  /**
   * The subclass passes the views from its binding slots 1, 0 and 2, in that order.
   */
  protected LayoutBottomSheetGridItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, LinearLayout optBottomSheet, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.optBottomSheet = optBottomSheet;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the item and requests a rebind, and the views change on the next pass.
   */
  public abstract void setMenuItem(@Nullable OptionMenu menuItem);

  @Nullable
  public OptionMenu getMenuItem() {
    return mMenuItem;
  }

  @NonNull
  public static LayoutBottomSheetGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root or only takes its layout params from
    // it.
    return ViewDataBinding.<LayoutBottomSheetGridItemBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params on the XML root apply only once the view is added
    // to a container.
    return ViewDataBinding.<LayoutBottomSheetGridItemBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_grid_item, null, false, component);
  }

  public static LayoutBottomSheetGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetGridItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating one.
    return (LayoutBottomSheetGridItemBinding)bind(component, view, R.layout.layout_bottom_sheet_grid_item);
  }
}
