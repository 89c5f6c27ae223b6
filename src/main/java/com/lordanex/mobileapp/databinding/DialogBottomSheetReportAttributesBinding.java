/*
 * Holds typed references to the views of the report-attributes bottom sheet layout and a bindable
 * title, and offers static inflate and bind entry points that return a concrete binding for that
 * layout. Each overload without a component argument forwards to its twin with DataBindingUtil's
 * default component. That twin then hands the dialog_bottom_sheet_report_attributes layout id to
 * ViewDataBinding.inflateInternal, or, for bind, wraps an already inflated view. A subclass
 * supplies setTitle, which stores the value that getTitle reads back.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordanex.mobileapp.R;

public abstract class DialogBottomSheetReportAttributesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final CheckBox chkAll;

  @NonNull
  public final View devider;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerOptions;

  @NonNull
  public final TextView txtHeading;

  /**
   * Backing value for the title variable, set through setTitle and read both by getTitle and by
   * the subclass's binding pass; it is null until setTitle is first called.
   */
  @Bindable
  protected String mTitle;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount passes
   * straight through to ViewDataBinding.
   */
  protected DialogBottomSheetReportAttributesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDone, CheckBox chkAll, View devider,
      Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView ivClose, RecyclerView recyclerOptions, TextView txtHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.chkAll = chkAll;
    this.devider = devider;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClose = ivClose;
    this.recyclerOptions = recyclerOptions;
    this.txtHeading = txtHeading;
  }

  /**
   * An implementation must store the title and schedule a rebind so that the heading and its
   * related views reflect the new value.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogBottomSheetReportAttributesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetReportAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false yields a detached root view that the caller
    // must place itself, for example as sheet content.
    return ViewDataBinding.<DialogBottomSheetReportAttributesBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_report_attributes, null, false, component);
  }

  @NonNull
  public static DialogBottomSheetReportAttributesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetReportAttributesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is given, it is passed on to inflateInternal together with attachToRoot, so the
    // caller decides whether the new tree joins root.
    return ViewDataBinding.<DialogBottomSheetReportAttributesBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_report_attributes, root, attachToRoot, component);
  }

  public static DialogBottomSheetReportAttributesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetReportAttributesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from this layout; bind resolves the binding class
    // from the layout id passed here.
    return (DialogBottomSheetReportAttributesBinding)bind(component, view, R.layout.dialog_bottom_sheet_report_attributes);
  }
}
