/*
 * Abstract binding for the recipe_detail_list_item layout. It holds three bindable values: a
 * TransactionDetail, a boxed transaction type and a TransactionSettings. The setters are abstract
 * and left to a concrete subclass, and the getters return the stored fields. No views are exposed,
 * so the constructor only forwards to ViewDataBinding. Static inflate and bind overloads use
 * R.layout.recipe_detail_list_item, and those without a component pass DataBindingUtil's default.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.TransactionDetail;
import com.lordanex.mobileapp.model.TransactionSettings;

public abstract class RecipeDetailListItemBinding extends ViewDataBinding {
  @Bindable
  protected TransactionDetail mTransactionDetail;

  /**
   * Boxed Integer, so null means "not set"; callers that unbox the result of getTransactionType
   * must check for null first.
   */
  @Bindable
  protected Integer mTransactionType;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  /**
   * Takes no view arguments, since this layout has no views with ids for the binding to expose.
   */
  protected RecipeDetailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransactionDetail(@Nullable TransactionDetail transactionDetail);

  @Nullable
  public TransactionDetail getTransactionDetail() {
    return mTransactionDetail;
  }

  public abstract void setTransactionType(@Nullable Integer transactionType);

  @Nullable
  public Integer getTransactionType() {
    return mTransactionType;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  /**
   * When attachToRoot is true the inflated view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static RecipeDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipeDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecipeDetailListItemBinding>inflateInternal(inflater, R.layout.recipe_detail_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching to one.
   */
  @NonNull
  public static RecipeDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipeDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecipeDetailListItemBinding>inflateInternal(inflater, R.layout.recipe_detail_list_item, null, false, component);
  }

  @NonNull
  public static RecipeDetailListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipeDetailListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup can choose the binding class for this layout, then casts
    // the result to this abstract type.
    return (RecipeDetailListItemBinding)bind(component, view, R.layout.recipe_detail_list_item);
  }
}
