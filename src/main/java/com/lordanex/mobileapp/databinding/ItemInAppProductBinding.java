/*
 * Binds the item_in_app_product layout to a CreditsBundle. It exposes the buy button as a field
 * and keeps the bound bundle in mInAppProductInfo, which subclasses set and the getter returns as
 * stored. The static inflate overloads that take no component pass DataBindingUtil's default
 * component on to the overloads that take one, which inflate the layout through inflateInternal.
 * bind does the same for an existing view and casts the result.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.subscription.CreditsBundle;

public abstract class ItemInAppProductBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuyNow;

  /**
   * Null until the subclass setter runs, since the constructor leaves it unassigned.
   */
  @Bindable
  protected CreditsBundle mInAppProductInfo;

  protected ItemInAppProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuyNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyNow = btnBuyNow;
  }

  public abstract void setInAppProductInfo(@Nullable CreditsBundle InAppProductInfo);

  @Nullable
  public CreditsBundle getInAppProductInfo() {
    return mInAppProductInfo;
  }

  @NonNull
  public static ItemInAppProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInAppProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given root and attachToRoot decide whether the inflated view joins that parent.
    return ViewDataBinding.<ItemInAppProductBinding>inflateInternal(inflater, R.layout.item_in_app_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInAppProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInAppProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemInAppProductBinding>inflateInternal(inflater, R.layout.item_in_app_product, null, false, component);
  }

  public static ItemInAppProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInAppProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_in_app_product.
    return (ItemInAppProductBinding)bind(component, view, R.layout.item_in_app_product);
  }
}
