/*
 * Declares the view handles and five bindable variables for the add-product screen, plus static
 * factories that inflate the activity_add_new_product layout or attach to an existing root view.
 * Each abstract setter is paired with a getter that only returns its protected field, and
 * refreshing the views after a set is left to a concrete subclass. The constructor takes every
 * view in a fixed parameter order and stores each in its matching final field, so callers reach
 * views through these fields instead of looking them up by id.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.Product;
import com.lordanex.mobileapp.database.entities.WareHouse;
import com.lordanex.mobileapp.enums.ProductTypeEnum;
import com.lordanex.mobileapp.model.TransactionSettings;
import com.lordanex.mobileapp.utils.NumberFormatter;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAddNewProductBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnSave;

  @NonNull
  public final TextInputEditText etAvgPrice;

  @NonNull
  public final TextInputEditText etBarCode;

  @NonNull
  public final TextInputEditText etBaseUnit;

  @NonNull
  public final TextInputEditText etCategory;

  @NonNull
  public final TextInputEditText etCurrentQuantityUnit;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etDiscountPercent;

  @NonNull
  public final TextInputEditText etExpiry;

  @NonNull
  public final TextInputEditText etManufacturer;

  @NonNull
  public final TextInputEditText etMinQuantity;

  @NonNull
  public final TextInputEditText etMinQuantityUnit;

  @NonNull
  public final TextInputEditText etOpeningQuanityPrice;

  @NonNull
  public final TextInputEditText etOpeningQuantity;

  @NonNull
  public final TextInputEditText etOpeningQuantityUnit;

  @NonNull
  public final TextInputEditText etProductPrice;

  @NonNull
  public final TextInputEditText etProductTitle;

  @NonNull
  public final TextInputEditText etPurchasePrice;

  @NonNull
  public final TextInputEditText etQuentity;

  @NonNull
  public final TextInputEditText etTaxPercent;

  @NonNull
  public final TextInputEditText etWareHouse;

  @NonNull
  public final TextInputEditText etWholeSalePrice;

  @NonNull
  public final FrameLayout flUpdatePhoto;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final ImageView ivScanner;

  @NonNull
  public final TextInputLayout layoutEtAvgPrice;

  @NonNull
  public final FrameLayout mediaFragmentHolder;

  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final FrameLayout recipeIngradientsFragmentHolder;

  @Bindable
  protected Product mProduct;

  /**
   * Kept as a separate variable from the product, so it can be replaced on its own.
   */
  @Bindable
  protected NumberFormatter mNumberFormatter;

  @Bindable
  protected WareHouse mSelectedWareHouse;

  @Bindable
  protected ProductTypeEnum mProductTypeEnum;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  /**
   * Parameters are sorted by field name and each is copied into the field of the same name. Many
   * share the type TextInputEditText, so two of them swapped in a subclass call would still
   * compile but connect the wrong views to the wrong fields. _localFieldCount goes unchanged to
   * the base class, which uses it as the number of observable fields to track.
   */
  protected ActivityAddNewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnSave, TextInputEditText etAvgPrice, TextInputEditText etBarCode,
      TextInputEditText etBaseUnit, TextInputEditText etCategory,
      TextInputEditText etCurrentQuantityUnit, TextInputEditText etDescription,
      TextInputEditText etDiscountPercent, TextInputEditText etExpiry,
      TextInputEditText etManufacturer, TextInputEditText etMinQuantity,
      TextInputEditText etMinQuantityUnit, TextInputEditText etOpeningQuanityPrice,
      TextInputEditText etOpeningQuantity, TextInputEditText etOpeningQuantityUnit,
      TextInputEditText etProductPrice, TextInputEditText etProductTitle,
      TextInputEditText etPurchasePrice, TextInputEditText etQuentity,
      TextInputEditText etTaxPercent, TextInputEditText etWareHouse,
      TextInputEditText etWholeSalePrice, FrameLayout flUpdatePhoto, CircleImageView ivPhoto,
      ImageView ivScanner, TextInputLayout layoutEtAvgPrice, FrameLayout mediaFragmentHolder,
      ProgressBar progLoading, FrameLayout recipeIngradientsFragmentHolder) {
    // The base constructor must run before any field is assigned, and it receives only the
    // component, the root and the field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAvgPrice = etAvgPrice;
    this.etBarCode = etBarCode;
    this.etBaseUnit = etBaseUnit;
    this.etCategory = etCategory;
    this.etCurrentQuantityUnit = etCurrentQuantityUnit;
    this.etDescription = etDescription;
    this.etDiscountPercent = etDiscountPercent;
    this.etExpiry = etExpiry;
    this.etManufacturer = etManufacturer;
    this.etMinQuantity = etMinQuantity;
    this.etMinQuantityUnit = etMinQuantityUnit;
    this.etOpeningQuanityPrice = etOpeningQuanityPrice;
    this.etOpeningQuantity = etOpeningQuantity;
    this.etOpeningQuantityUnit = etOpeningQuantityUnit;
    this.etProductPrice = etProductPrice;
    this.etProductTitle = etProductTitle;
    this.etPurchasePrice = etPurchasePrice;
    this.etQuentity = etQuentity;
    this.etTaxPercent = etTaxPercent;
    this.etWareHouse = etWareHouse;
    this.etWholeSalePrice = etWholeSalePrice;
    this.flUpdatePhoto = flUpdatePhoto;
    this.ivPhoto = ivPhoto;
    this.ivScanner = ivScanner;
    this.layoutEtAvgPrice = layoutEtAvgPrice;
    this.mediaFragmentHolder = mediaFragmentHolder;
    this.progLoading = progLoading;
    this.recipeIngradientsFragmentHolder = recipeIngradientsFragmentHolder;
  }

  /**
   * Setting the product here does not update any view by itself; the subclass that implements this
   * method does that work.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  public abstract void setNumberFormatter(@Nullable NumberFormatter numberFormatter);

  @Nullable
  public NumberFormatter getNumberFormatter() {
    return mNumberFormatter;
  }

  public abstract void setSelectedWareHouse(@Nullable WareHouse selectedWareHouse);

  @Nullable
  public WareHouse getSelectedWareHouse() {
    return mSelectedWareHouse;
  }

  public abstract void setProductTypeEnum(@Nullable ProductTypeEnum productTypeEnum);

  @Nullable
  public ProductTypeEnum getProductTypeEnum() {
    return mProductTypeEnum;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  @NonNull
  public static ActivityAddNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless the app
    // installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_new_product and returns the binding built for its root. When
    // attachToRoot is false, the parent is used only for layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ActivityAddNewProductBinding>inflateInternal(inflater, R.layout.activity_add_new_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root is detached and has no container layout parameters
    // until the caller adds it to a parent.
    return ViewDataBinding.<ActivityAddNewProductBinding>inflateInternal(inflater, R.layout.activity_add_new_product, null, false, component);
  }

  public static ActivityAddNewProductBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_add_new_product, because that layout id decides which
    // binding the base class builds and so whether this cast holds.
    return (ActivityAddNewProductBinding)bind(component, view, R.layout.activity_add_new_product);
  }
}
