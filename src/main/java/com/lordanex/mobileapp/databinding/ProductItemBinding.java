/*
 * Declares the binding for a product_item row tied to a TransactionDetail and exposes seven of its
 * views. A subclass constructor hands in the views, which are stored once in final fields.
 * setTransactionDetail is left to the subclass, and getTransactionDetail returns the value last
 * stored in mTransactionDetail. Callers get an instance with inflate or bind.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.TransactionDetail;

public abstract class ProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;
  @NonNull
  public final EditText etQtyInput;
  @NonNull
  public final ImageView ivThumbnail;
  @NonNull
  public final LinearLayout layoutUnit;
  @NonNull
  public final LinearLayout productContainer;
  @NonNull
  public final TextView tvSelectedUnit;
  @NonNull
  public final TextView tvTitle;
  @Bindable
  protected TransactionDetail mTransactionDetail;

  /**
   * Views arrive in the parameter order below, and a subclass must match it when it reads them
   * from its bindings array; swapping two views of the same type would still compile but wire the
   * wrong view.
   */
  protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete,
      EditText etQtyInput,
      ImageView ivThumbnail,
      LinearLayout layoutUnit,
      LinearLayout productContainer,
      TextView tvSelectedUnit,
      TextView tvTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.etQtyInput = etQtyInput;
    this.ivThumbnail = ivThumbnail;
    this.layoutUnit = layoutUnit;
    this.productContainer = productContainer;
    this.tvSelectedUnit = tvSelectedUnit;
    this.tvTitle = tvTitle;
  }

  public abstract void setTransactionDetail(@Nullable TransactionDetail transactionDetail);

  @Nullable
  public TransactionDetail getTransactionDetail() {
    return mTransactionDetail;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves to the concrete subclass through the default component, although the return type
    // only promises this abstract class.
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductItemBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from product_item.
    return (ProductItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.product_item);
  }
}
