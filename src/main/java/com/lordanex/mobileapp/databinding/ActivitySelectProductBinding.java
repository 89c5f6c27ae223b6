/*
 * Declares a product-selection binding that exposes one FrameLayout and no variables. It offers
 * inflate and bind for activity_select_product.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public abstract class ActivitySelectProductBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentHolder;

  /**
   * Stores the FrameLayout in a final field for the lifetime of the binding.
   */
  protected ActivitySelectProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragmentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentHolder = flFragmentHolder;
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_select_product with the default binding component. When attachToRoot is
    // true, the view is added to root.
    return ViewDataBinding.<ActivitySelectProductBinding>inflateInternal(inflater, R.layout.activity_select_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree with no parent-derived layout params yet.
    return inflate(inflater, null, false);
  }

  public static ActivitySelectProductBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from activity_select_product.
    return (ActivitySelectProductBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_select_product);
  }
}
