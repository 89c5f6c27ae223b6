/*
 * Declares the binding for a bottom sheet attribute row. It holds the ReportAttribute being shown
 * and leaves setReportAttribute to the concrete subclass, which drives a check box from it. No
 * views are exposed as fields. The static inflate and bind helpers end in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_bottom_sheet_attribute_item, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttribute;

public abstract class LayoutBottomSheetAttributeItemBinding extends ViewDataBinding {
  /**
   * When the user toggles the box, the subclass's check listener calls setChecked on the object
   * held here.
   */
  @Bindable
  protected ReportAttribute mReportAttribute;

  /**
   * The subclass passes 0 because it observes no fields.
   */
  protected LayoutBottomSheetAttributeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the attribute and requests a rebind, and the box updates on the next bind
   * pass.
   */
  public abstract void setReportAttribute(@Nullable ReportAttribute reportAttribute);

  @Nullable
  public ReportAttribute getReportAttribute() {
    return mReportAttribute;
  }

  @NonNull
  public static LayoutBottomSheetAttributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetAttributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params from it.
    return ViewDataBinding.<LayoutBottomSheetAttributeItemBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_attribute_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetAttributeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetAttributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params on the XML root wait until the view is added to
    // a container.
    return ViewDataBinding.<LayoutBottomSheetAttributeItemBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_attribute_item, null, false, component);
  }

  public static LayoutBottomSheetAttributeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetAttributeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating one.
    return (LayoutBottomSheetAttributeItemBinding)bind(component, view, R.layout.layout_bottom_sheet_attribute_item);
  }
}
