/*
 * Gives typed, non-null access to the views of the activity_quentity layout, either by inflating
 * that layout or by attaching to a view already inflated from it. Each static inflate or bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the overload that takes one, and that overload calls into ViewDataBinding. The abstract class
 * only holds the view fields. A concrete subclass supplies the views through the protected
 * constructor.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordanex.mobileapp.R;

public abstract class ActivityQuentityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNew;

  @NonNull
  public final FloatingActionButton btnAddNewQuantity;

  @NonNull
  public final LinearLayout layoutNoUnitsFound;

  @NonNull
  public final LinearLayout layoutSubUnitContainer;

  @NonNull
  public final LinearLayout parentUnitContainer;

  @NonNull
  public final RecyclerView recyclerQuantity;

  @NonNull
  public final Spinner spinnerMeasuringTypes;

  @NonNull
  public final TextView tvUnits;

  /**
   * Subclasses must pass the views in exactly this parameter order. Swapping two arguments of the
   * same type, such as the three LinearLayouts, would still compile but would wire the wrong view
   * to a field.
   */
  protected ActivityQuentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddNew, FloatingActionButton btnAddNewQuantity, LinearLayout layoutNoUnitsFound,
      LinearLayout layoutSubUnitContainer, LinearLayout parentUnitContainer,
      RecyclerView recyclerQuantity, Spinner spinnerMeasuringTypes, TextView tvUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
    this.btnAddNewQuantity = btnAddNewQuantity;
    this.layoutNoUnitsFound = layoutNoUnitsFound;
    this.layoutSubUnitContainer = layoutSubUnitContainer;
    this.parentUnitContainer = parentUnitContainer;
    this.recyclerQuantity = recyclerQuantity;
    this.spinnerMeasuringTypes = spinnerMeasuringTypes;
    this.tvUnits = tvUnits;
  }

  @NonNull
  public static ActivityQuentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With it false, root at most
    // supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuentityBinding>inflateInternal(inflater, R.layout.activity_quentity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityQuentityBinding>inflateInternal(inflater, R.layout.activity_quentity, null, false, component);
  }

  public static ActivityQuentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuentityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_quentity; the component is
    // handed to ViewDataBinding.bind unchanged.
    return (ActivityQuentityBinding)bind(component, view, R.layout.activity_quentity);
  }
}
