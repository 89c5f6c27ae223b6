/*
 * Holds typed references to the four views of the fragment_pager_product layout and the
 * ProductTypeEnum value bound to it, with static factories that inflate that layout or attach to
 * an existing view tree. The factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call inflateInternal or bind
 * with R.layout.fragment_pager_product, so the library builds the concrete subclass. That subclass
 * supplies the views through the protected constructor and implements setProductTypeEnum, while
 * getProductTypeEnum returns the stored mProductTypeEnum.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.enums.ProductTypeEnum;

public abstract class FragmentPagerProductBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNewProduct;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout lytNoProducts;

  @NonNull
  public final RecyclerRefreshLayout refreshLayout;

  @Bindable
  protected ProductTypeEnum mProductTypeEnum;

  /**
   * Views arrive already located by the subclass and are stored once in their final fields, in
   * parameter order.
   */
  protected FragmentPagerProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddNewProduct, RecyclerView list, LinearLayout lytNoProducts,
      RecyclerRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewProduct = btnAddNewProduct;
    this.list = list;
    this.lytNoProducts = lytNoProducts;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by the subclass, so that storing the value also refreshes the views bound to it.
   */
  public abstract void setProductTypeEnum(@Nullable ProductTypeEnum productTypeEnum);

  @Nullable
  public ProductTypeEnum getProductTypeEnum() {
    return mProductTypeEnum;
  }

  @NonNull
  public static FragmentPagerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_pager_product and returns the binding for it,
    // typed as this class.
    return ViewDataBinding.<FragmentPagerProductBinding>inflateInternal(inflater, R.layout.fragment_pager_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagerProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentPagerProductBinding>inflateInternal(inflater, R.layout.fragment_pager_product, null, false, component);
  }

  @NonNull
  public static FragmentPagerProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_pager_product. The layout id
    // is passed so the matching binding class is chosen.
    return (FragmentPagerProductBinding)bind(component, view, R.layout.fragment_pager_product);
  }
}
