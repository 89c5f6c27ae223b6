/*
 * Abstract binding for the product_detail_item layout. It exposes the product ImageView and holds
 * three bindable values: a NumberFormatter, a TransactionDetail and a TransactionSettings. Their
 * setters are abstract, so a concrete subclass decides how a new value marks the view for a
 * rebind, while the getters just return the stored fields. Static inflate and bind methods create
 * a binding or attach one to an existing view; the overloads without a component pass
 * DataBindingUtil's default component, and every one of them uses R.layout.product_detail_item.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.TransactionDetail;
import com.lordanex.mobileapp.model.TransactionSettings;
import com.lordanex.mobileapp.utils.NumberFormatter;

public abstract class ProductDetailItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass maps, and final, so it refers to the
   * same view for the binding's whole life.
   */
  @NonNull
  public final ImageView ivProduct;

  /**
   * Protected so the subclass can read the value in executeBindings; a value set through
   * setVariable is what getNumberFormatter returns.
   */
  @Bindable
  protected NumberFormatter mNumberFormatter;

  @Bindable
  protected TransactionDetail mTransactionDetail;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
   * passes 0.
   */
  protected ProductDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
  }

  public abstract void setNumberFormatter(@Nullable NumberFormatter numberFormatter);

  @Nullable
  public NumberFormatter getNumberFormatter() {
    return mNumberFormatter;
  }

  public abstract void setTransactionDetail(@Nullable TransactionDetail transactionDetail);

  @Nullable
  public TransactionDetail getTransactionDetail() {
    return mTransactionDetail;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ProductDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductDetailItemBinding>inflateInternal(inflater, R.layout.product_detail_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so no parent is used to resolve the root's
   * layout parameters.
   */
  @NonNull
  public static ProductDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductDetailItemBinding>inflateInternal(inflater, R.layout.product_detail_item, null, false, component);
  }

  @NonNull
  public static ProductDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding lookup can choose the class for product_detail_item; the
    // result is cast to this abstract type.
    return (ProductDetailItemBinding)bind(component, view, R.layout.product_detail_item);
  }
}
