/*
 * Holds typed references to the views of the activity_filters layout, with static factories that
 * either inflate that layout or attach to a view already inflated from it. The inflate and bind
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one. Those overloads give the fixed layout id to ViewDataBinding, which
 * builds the concrete binding. The abstract class only stores the views handed to its constructor,
 * so a subclass must find each view and pass it in the constructor's parameter order. Every field
 * is final, so the references stay fixed for the life of the binding.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordanex.mobileapp.R;

public abstract class ActivityFiltersBinding extends ViewDataBinding {
  @NonNull
  public final CardView additionalFilterSection;

  @NonNull
  public final FloatingActionButton btnGenerateReport;

  @NonNull
  public final CardView layoutDateFilters;

  @NonNull
  public final ProgressBar progLoading;

  /**
   * Five fields share the RecyclerView type, so only their position in the constructor's
   * parameters keeps them apart, not their types.
   */
  @NonNull
  public final RecyclerView recyclerAdditionalFilter;

  @NonNull
  public final RecyclerView recyclerReportDate;

  @NonNull
  public final RecyclerView recyclerReportGrouping;

  @NonNull
  public final RecyclerView recyclerReportType;

  @NonNull
  public final RecyclerView recyclerSortOptions;

  /**
   * Nine CardView fields appear in all, interleaved alphabetically with the other types; the same
   * positional rule applies to them.
   */
  @NonNull
  public final CardView reportGroupingSection;

  @NonNull
  public final CardView reportSortOptions;

  @NonNull
  public final CardView selectInvestorContainer;

  @NonNull
  public final CardView selectedCustomerContainer;

  @NonNull
  public final CardView selectedProductContainer;

  @NonNull
  public final CardView selectedVendorContainer;

  @NonNull
  public final CardView selectedWareContainer;

  /**
   * The ten TextView fields that follow are the largest same-typed group, so a swapped argument
   * among them would compile and bind the wrong text view.
   */
  @NonNull
  public final TextView tvChangeInvestor;

  @NonNull
  public final TextView tvSelectInvestor;

  @NonNull
  public final TextView tvSelectParty;

  @NonNull
  public final TextView tvSelectProduct;

  @NonNull
  public final TextView tvSelectVendor;

  @NonNull
  public final TextView tvSelectWareHouse;

  @NonNull
  public final TextView tvSelectedCustomer;

  @NonNull
  public final TextView tvSelectedProduct;

  @NonNull
  public final TextView tvSelectedVendor;

  @NonNull
  public final TextView tvSelectedWarehouse;

  /**
   * Each view argument is stored unchanged in its same-named field, matched by position.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView additionalFilterSection, FloatingActionButton btnGenerateReport,
      CardView layoutDateFilters, ProgressBar progLoading, RecyclerView recyclerAdditionalFilter,
      RecyclerView recyclerReportDate, RecyclerView recyclerReportGrouping,
      RecyclerView recyclerReportType, RecyclerView recyclerSortOptions,
      CardView reportGroupingSection, CardView reportSortOptions, CardView selectInvestorContainer,
      CardView selectedCustomerContainer, CardView selectedProductContainer,
      CardView selectedVendorContainer, CardView selectedWareContainer,
      TextView tvChangeInvestor, TextView tvSelectInvestor, TextView tvSelectParty,
      TextView tvSelectProduct, TextView tvSelectVendor, TextView tvSelectWareHouse,
      TextView tvSelectedCustomer, TextView tvSelectedProduct, TextView tvSelectedVendor,
      TextView tvSelectedWarehouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalFilterSection = additionalFilterSection;
    this.btnGenerateReport = btnGenerateReport;
    this.layoutDateFilters = layoutDateFilters;
    this.progLoading = progLoading;
    this.recyclerAdditionalFilter = recyclerAdditionalFilter;
    this.recyclerReportDate = recyclerReportDate;
    this.recyclerReportGrouping = recyclerReportGrouping;
    this.recyclerReportType = recyclerReportType;
    this.recyclerSortOptions = recyclerSortOptions;
    this.reportGroupingSection = reportGroupingSection;
    this.reportSortOptions = reportSortOptions;
    this.selectInvestorContainer = selectInvestorContainer;
    this.selectedCustomerContainer = selectedCustomerContainer;
    this.selectedProductContainer = selectedProductContainer;
    this.selectedVendorContainer = selectedVendorContainer;
    this.selectedWareContainer = selectedWareContainer;
    this.tvChangeInvestor = tvChangeInvestor;
    this.tvSelectInvestor = tvSelectInvestor;
    this.tvSelectParty = tvSelectParty;
    this.tvSelectProduct = tvSelectProduct;
    this.tvSelectVendor = tvSelectVendor;
    this.tvSelectWareHouse = tvSelectWareHouse;
    this.tvSelectedCustomer = tvSelectedCustomer;
    this.tvSelectedProduct = tvSelectedProduct;
    this.tvSelectedVendor = tvSelectedVendor;
    this.tvSelectedWarehouse = tvSelectedWarehouse;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root, following LayoutInflater
   * rules. When it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to R.layout.activity_filters, so the binding returned always matches
   * these fields whatever component is passed.
   */
  @Deprecated
  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFiltersBinding>inflateInternal(inflater, R.layout.activity_filters, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null root and attachToRoot false, which is what the parent-less inflate relies on.
   */
  @Deprecated
  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFiltersBinding>inflateInternal(inflater, R.layout.activity_filters, null, false, component);
  }

  public static ActivityFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFiltersBinding)bind(component, view, R.layout.activity_filters);
  }
}
