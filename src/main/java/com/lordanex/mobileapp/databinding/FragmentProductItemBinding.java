/*
 * Holds typed references to nine views of the fragment_product_item layout and five bindable
 * variables. The views are the plus and minus buttons, the card, three image views and three text
 * views. The variables are a StringUtils helper, a Product entity, a Context, transaction settings
 * and currency info. The variable setters are abstract, so a concrete subclass stores each value
 * and schedules the rebinding, and the getters return the protected fields it writes. Instances
 * come from the static inflate and bind factories, which all resolve to the fragment_product_item
 * layout id; the overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.lordanex.mobileapp.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.Product;
import com.lordanex.mobileapp.model.CurrencyInfo;
import com.lordanex.mobileapp.model.TransactionSettings;
import com.lordanex.mobileapp.utils.RoundRectCornerImageView;
import com.lordanex.mobileapp.utils.StringUtils;

public abstract class FragmentProductItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMinus;

  @NonNull
  public final MaterialButton btnPlus;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final RoundRectCornerImageView ivProduct;

  @NonNull
  public final ImageView ivProductOptions;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvProductsku;

  /**
   * Each bindable field is null until its setter runs. The matching getter returns the same field
   * unchanged.
   */
  @Bindable
  protected StringUtils mStringUtils;

  @Bindable
  protected Product mProduct;

  /**
   * This binding holds a strong reference to the Context, keeping it reachable for as long as the
   * binding itself is.
   */
  @Bindable
  protected Context mContext;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  @Bindable
  protected CurrencyInfo mCurrencyInfo;

  /**
   * Each view is stored once in a final field. A subclass passes them in this parameter order, so
   * reordering the parameters needs matching changes where this constructor is called.
   */
  protected FragmentProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnMinus, MaterialButton btnPlus,
      MaterialCardView cardView, ImageView ivCross, RoundRectCornerImageView ivProduct,
      ImageView ivProductOptions, TextView tvProductDescription, TextView tvProductTitle,
      TextView tvProductsku) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.cardView = cardView;
    this.ivCross = ivCross;
    this.ivProduct = ivProduct;
    this.ivProductOptions = ivProductOptions;
    this.tvProductDescription = tvProductDescription;
    this.tvProductTitle = tvProductTitle;
    this.tvProductsku = tvProductsku;
  }

  /**
   * Abstract: the concrete binding decides how the value reaches the views. Callers use this
   * setter rather than the protected field so that the change is seen.
   */
  public abstract void setStringUtils(@Nullable StringUtils StringUtils);

  @Nullable
  public StringUtils getStringUtils() {
    return mStringUtils;
  }

  public abstract void setProduct(@Nullable Product Product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  public abstract void setContext(@Nullable Context Context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings TransactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  public abstract void setCurrencyInfo(@Nullable CurrencyInfo CurrencyInfo);

  @Nullable
  public CurrencyInfo getCurrencyInfo() {
    return mCurrencyInfo;
  }

  @NonNull
  public static FragmentProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_product_item with root as the parent. Passing a parent
    // with attachToRoot false gives the view the parent's layout parameters without adding it.
    return ViewDataBinding.<FragmentProductItemBinding>inflateInternal(inflater, R.layout.fragment_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentProductItemBinding>inflateInternal(inflater, R.layout.fragment_product_item, null, false, component);
  }

  public static FragmentProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects the binding. The cast narrows the ViewDataBinding
    // result to this type.
    return (FragmentProductItemBinding)bind(component, view, R.layout.fragment_product_item);
  }
}
