/*
 * Holds typed references to the five views with ids in the fragment_persons_pager layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_persons_pager. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. The layout declares no bindable
 * variables, so there are no setters or getters, only view fields.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.lordanex.mobileapp.R;

public abstract class FragmentPersonsPagerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNewCustomer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout lytNoCustomers;

  @NonNull
  public final RecyclerRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddNewPerson;

  /**
   * Called by a concrete subclass that has already located the views. Each view is stored once in
   * a final field, so the references stay fixed for the life of the binding.
   */
  protected FragmentPersonsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddNewCustomer, RecyclerView list, LinearLayout lytNoCustomers,
      RecyclerRefreshLayout refreshLayout, TextView tvAddNewPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewCustomer = btnAddNewCustomer;
    this.list = list;
    this.lytNoCustomers = lytNoCustomers;
    this.refreshLayout = refreshLayout;
    this.tvAddNewPerson = tvAddNewPerson;
  }

  @NonNull
  public static FragmentPersonsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated hierarchy to root. With false, root is still used to
    // build layout parameters but the view is not added.
    return ViewDataBinding.<FragmentPersonsPagerBinding>inflateInternal(inflater, R.layout.fragment_persons_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the hierarchy is inflated detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentPersonsPagerBinding>inflateInternal(inflater, R.layout.fragment_persons_pager, null, false, component);
  }

  public static FragmentPersonsPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonsPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects the binding. The cast narrows the ViewDataBinding
    // result to this type.
    return (FragmentPersonsPagerBinding)bind(component, view, R.layout.fragment_persons_pager);
  }
}
