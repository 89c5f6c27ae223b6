/*
 * Declares a report-detail binding that exposes a Button and four RecyclerViews. It has no
 * bindable variables, so callers only use it to reach these views. Instances come from inflate or
 * bind for the activity_report_detail layout.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordanex.mobileapp.R;

public abstract class ActivityReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;
  @NonNull
  public final RecyclerView recyclerColumnTitles;
  @NonNull
  public final RecyclerView recyclerColumnValues;
  @NonNull
  public final RecyclerView recyclerFooters;
  @NonNull
  public final RecyclerView recyclerHeaders;

  /**
   * Stores each view in a final field. Parameter order is fixed, and subclasses must pass views in
   * exactly this order.
   */
  protected ActivityReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext,
      RecyclerView recyclerColumnTitles,
      RecyclerView recyclerColumnValues,
      RecyclerView recyclerFooters,
      RecyclerView recyclerHeaders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.recyclerColumnTitles = recyclerColumnTitles;
    this.recyclerColumnValues = recyclerColumnValues;
    this.recyclerFooters = recyclerFooters;
    this.recyclerHeaders = recyclerHeaders;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_report_detail with the default binding component. When attachToRoot is
    // true, the view is added to root.
    return ViewDataBinding.<ActivityReportDetailBinding>inflateInternal(inflater, R.layout.activity_report_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree whose root has no parent-derived layout params yet.
    return inflate(inflater, null, false);
  }

  public static ActivityReportDetailBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from activity_report_detail.
    return (ActivityReportDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_report_detail);
  }
}
