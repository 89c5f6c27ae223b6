/*
 * Declares the views and bound values of the product list layout, for a concrete subclass to fill.
 * The views include a pager with its tab strip, a product/recipe/services radio group, warehouse
 * and product-filter selectors, and add and done buttons. Two bindable values, the chosen
 * ProductTypeEnum and a RadioGroup change listener, are held here with getters. Their setters are
 * abstract, so the subclass supplies how a change is recorded and rebound. Static inflate and bind
 * methods create or attach an instance for R.layout.fragment_product_list_revision_one, using the
 * default binding component unless one is given.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.enums.ProductTypeEnum;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class FragmentProductListRevisionOneBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnAddNew;

  @NonNull
  public final ExtendedFloatingActionButton fabDone;

  @NonNull
  public final LinearLayout lytChangeProductFilter;

  @NonNull
  public final LinearLayout lytChangeWareHouse;

  @NonNull
  public final RadioButton rbProduct;

  @NonNull
  public final RadioButton rbRecipe;

  @NonNull
  public final RadioButton rbServices;

  @NonNull
  public final RadioGroup rgPartyType;

  @NonNull
  public final TextView tvSelectedProductFilter;

  @NonNull
  public final TextView tvSelectedWarehouse;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  /**
   * Written by the subclass setter and returned by getProductTypeEnum.
   */
  @Bindable
  protected ProductTypeEnum mProductTypeEnum;

  /**
   * Written by the subclass setter and returned by getProductTypeChangeListener.
   */
  @Bindable
  protected RadioGroup.OnCheckedChangeListener mProductTypeChangeListener;

  /**
   * Receives views already located by the subclass and stores them in the public final fields.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentProductListRevisionOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnAddNew, ExtendedFloatingActionButton fabDone,
      LinearLayout lytChangeProductFilter, LinearLayout lytChangeWareHouse, RadioButton rbProduct,
      RadioButton rbRecipe, RadioButton rbServices, RadioGroup rgPartyType,
      TextView tvSelectedProductFilter, TextView tvSelectedWarehouse, ViewPager viewpager,
      SmartTabLayout viewpagertab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
    this.fabDone = fabDone;
    this.lytChangeProductFilter = lytChangeProductFilter;
    this.lytChangeWareHouse = lytChangeWareHouse;
    this.rbProduct = rbProduct;
    this.rbRecipe = rbRecipe;
    this.rbServices = rbServices;
    this.rgPartyType = rgPartyType;
    this.tvSelectedProductFilter = tvSelectedProductFilter;
    this.tvSelectedWarehouse = tvSelectedWarehouse;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  public abstract void setProductTypeEnum(@Nullable ProductTypeEnum productTypeEnum);

  @Nullable
  public ProductTypeEnum getProductTypeEnum() {
    return mProductTypeEnum;
  }

  public abstract void setProductTypeChangeListener(
      @Nullable RadioGroup.OnCheckedChangeListener productTypeChangeListener);

  @Nullable
  public RadioGroup.OnCheckedChangeListener getProductTypeChangeListener() {
    return mProductTypeChangeListener;
  }

  /**
   * Inflates a new instance under root, attaching it only when attachToRoot is true, with the
   * default DataBindingComponent.
   */
  @NonNull
  public static FragmentProductListRevisionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListRevisionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, cast to this type.
    return (FragmentProductListRevisionOneBinding)ViewDataBinding.<FragmentProductListRevisionOneBinding>inflateInternal(inflater, R.layout.fragment_product_list_revision_one, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentProductListRevisionOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListRevisionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentProductListRevisionOneBinding)ViewDataBinding.<FragmentProductListRevisionOneBinding>inflateInternal(inflater, R.layout.fragment_product_list_revision_one, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentProductListRevisionOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductListRevisionOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id, so the binding built for the view is the one for this layout.
    return (FragmentProductListRevisionOneBinding)bind(component, view, R.layout.fragment_product_list_revision_one);
  }
}
