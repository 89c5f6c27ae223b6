/*
 * Binds the views of the activity_app_mode_selection_v layout to typed fields and holds two
 * bindable values for the layout's expressions: an OnCheckedChangeListener and a
 * TransactionSettings object. A caller gets an instance from an inflate overload, which builds the
 * view tree, or from bind, which wraps a tree that already exists. In both cases the constructor
 * receives every view already resolved, so the final view fields are set once and never change.
 * The listener and settings go in through the abstract setters and are read back through the plain
 * getters.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.TransactionSettings;

public abstract class ActivityAppModeSelectionVBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null. The constructor receives each view from the
   * inflated layout and assigns it once, so callers can read these fields as soon as inflate or
   * bind returns, without null checks.
   */
  @NonNull
  public final FloatingActionButton fabSaveSettings;

  @NonNull
  public final LinearLayout layoutAdditionalCharges;

  @NonNull
  public final LinearLayout layoutDecimalDegitsInAmount;

  @NonNull
  public final LinearLayout layoutDescriptionOfAdditionalCharges;

  @NonNull
  public final LinearLayout layoutHaveTaxWithTransaction;

  @NonNull
  public final LinearLayout layoutManageStock;

  @NonNull
  public final LinearLayout layoutMultipleVendors;

  @NonNull
  public final LinearLayout layoutQuantityDecimalPlaces;

  @NonNull
  public final LinearLayout layoutSpeedUpTransactions;

  @NonNull
  public final LinearLayout layoutTaxFormula;

  @NonNull
  public final LinearLayout lytNumberFormattingType;

  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final Spinner spinnerCashDecimalPlaces;

  @NonNull
  public final Spinner spinnerNumberFormatting;

  @NonNull
  public final Spinner spinnerPersonGrouping;

  @NonNull
  public final Spinner spinnerQuantityDecimalPlaces;

  @NonNull
  public final Spinner spinnerTaxformulla;

  @NonNull
  public final SwitchCompat switchAdditionalCharges;

  @NonNull
  public final SwitchCompat switchAdditionalChargesDesc;

  @NonNull
  public final SwitchCompat switchAllowPurchaseFromProduct;

  @NonNull
  public final SwitchCompat switchAutoFillPaidNow;

  @NonNull
  public final SwitchCompat switchAutoUpdateProductPrices;

  @NonNull
  public final SwitchCompat switchAvgPurchasePriceOnProduct;

  @NonNull
  public final SwitchCompat switchDescriptionOnProduct;

  @NonNull
  public final SwitchCompat switchDiscountOnProduct;

  @NonNull
  public final SwitchCompat switchHasTax;

  @NonNull
  public final SwitchCompat switchIntroCashInOut;

  @NonNull
  public final SwitchCompat switchIntroManageCustomer;

  @NonNull
  public final SwitchCompat switchIntroManageStock;

  @NonNull
  public final SwitchCompat switchIntroMangeProducts;

  @NonNull
  public final SwitchCompat switchIntroMultipleVendor;

  @NonNull
  public final SwitchCompat switchMultipleWarehouse;

  @NonNull
  public final SwitchCompat switchPurchasePrice;

  @NonNull
  public final SwitchCompat switchRetailPrice;

  @NonNull
  public final SwitchCompat switchSpeedUpTransactions;

  @NonNull
  public final SwitchCompat switchTaxOnProduct;

  @NonNull
  public final SwitchCompat switchWholeSalePrice;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckChangeListener;

  /**
   * Protected so that the subclass implementing setTransactionSettings can store the object. It
   * reads as null until that happens.
   */
  @Bindable
  protected TransactionSettings mTransactionSettings;

  /**
   * The binding component, the root view and the count of observable local fields go to the base
   * class. They are followed by one argument per view field, in the same order as the fields are
   * declared.
   */
  protected ActivityAppModeSelectionVBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabSaveSettings,
      LinearLayout layoutAdditionalCharges, LinearLayout layoutDecimalDegitsInAmount,
      LinearLayout layoutDescriptionOfAdditionalCharges, LinearLayout layoutHaveTaxWithTransaction,
      LinearLayout layoutManageStock, LinearLayout layoutMultipleVendors,
      LinearLayout layoutQuantityDecimalPlaces, LinearLayout layoutSpeedUpTransactions,
      LinearLayout layoutTaxFormula, LinearLayout lytNumberFormattingType,
      ProgressBar progLoading, Spinner spinnerCashDecimalPlaces, Spinner spinnerNumberFormatting,
      Spinner spinnerPersonGrouping, Spinner spinnerQuantityDecimalPlaces, Spinner spinnerTaxformulla,
      SwitchCompat switchAdditionalCharges, SwitchCompat switchAdditionalChargesDesc,
      SwitchCompat switchAllowPurchaseFromProduct, SwitchCompat switchAutoFillPaidNow,
      SwitchCompat switchAutoUpdateProductPrices, SwitchCompat switchAvgPurchasePriceOnProduct,
      SwitchCompat switchDescriptionOnProduct, SwitchCompat switchDiscountOnProduct,
      SwitchCompat switchHasTax, SwitchCompat switchIntroCashInOut,
      SwitchCompat switchIntroManageCustomer, SwitchCompat switchIntroManageStock,
      SwitchCompat switchIntroMangeProducts, SwitchCompat switchIntroMultipleVendor,
      SwitchCompat switchMultipleWarehouse, SwitchCompat switchPurchasePrice,
      SwitchCompat switchRetailPrice, SwitchCompat switchSpeedUpTransactions,
      SwitchCompat switchTaxOnProduct, SwitchCompat switchWholeSalePrice) {
    // _localFieldCount tells ViewDataBinding how many observable objects it must keep listener
    // slots for.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabSaveSettings = fabSaveSettings;
    this.layoutAdditionalCharges = layoutAdditionalCharges;
    this.layoutDecimalDegitsInAmount = layoutDecimalDegitsInAmount;
    this.layoutDescriptionOfAdditionalCharges = layoutDescriptionOfAdditionalCharges;
    this.layoutHaveTaxWithTransaction = layoutHaveTaxWithTransaction;
    this.layoutManageStock = layoutManageStock;
    this.layoutMultipleVendors = layoutMultipleVendors;
    this.layoutQuantityDecimalPlaces = layoutQuantityDecimalPlaces;
    this.layoutSpeedUpTransactions = layoutSpeedUpTransactions;
    this.layoutTaxFormula = layoutTaxFormula;
    this.lytNumberFormattingType = lytNumberFormattingType;
    this.progLoading = progLoading;
    this.spinnerCashDecimalPlaces = spinnerCashDecimalPlaces;
    this.spinnerNumberFormatting = spinnerNumberFormatting;
    this.spinnerPersonGrouping = spinnerPersonGrouping;
    this.spinnerQuantityDecimalPlaces = spinnerQuantityDecimalPlaces;
    this.spinnerTaxformulla = spinnerTaxformulla;
    this.switchAdditionalCharges = switchAdditionalCharges;
    this.switchAdditionalChargesDesc = switchAdditionalChargesDesc;
    this.switchAllowPurchaseFromProduct = switchAllowPurchaseFromProduct;
    this.switchAutoFillPaidNow = switchAutoFillPaidNow;
    this.switchAutoUpdateProductPrices = switchAutoUpdateProductPrices;
    this.switchAvgPurchasePriceOnProduct = switchAvgPurchasePriceOnProduct;
    this.switchDescriptionOnProduct = switchDescriptionOnProduct;
    this.switchDiscountOnProduct = switchDiscountOnProduct;
    this.switchHasTax = switchHasTax;
    this.switchIntroCashInOut = switchIntroCashInOut;
    this.switchIntroManageCustomer = switchIntroManageCustomer;
    this.switchIntroManageStock = switchIntroManageStock;
    this.switchIntroMangeProducts = switchIntroMangeProducts;
    this.switchIntroMultipleVendor = switchIntroMultipleVendor;
    this.switchMultipleWarehouse = switchMultipleWarehouse;
    this.switchPurchasePrice = switchPurchasePrice;
    this.switchRetailPrice = switchRetailPrice;
    this.switchSpeedUpTransactions = switchSpeedUpTransactions;
    this.switchTaxOnProduct = switchTaxOnProduct;
    this.switchWholeSalePrice = switchWholeSalePrice;
  }

  /**
   * Abstract, so the layout-specific subclass supplies the storing. The parameter is nullable, so
   * null is an accepted value.
   */
  public abstract void setOnCheckChangeListener(
      @Nullable CompoundButton.OnCheckedChangeListener onCheckChangeListener);

  /**
   * Returns the mOnCheckChangeListener field as it currently stands, which is null before any
   * value has been stored.
   */
  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnCheckChangeListener() {
    return mOnCheckChangeListener;
  }

  /**
   * Accepts null like the listener setter. The views reflect the new settings only once the
   * binding runs its pending bindings.
   */
  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  /**
   * Inflates the layout under the given parent with the default component. That component is null
   * unless DataBindingUtil.setDefaultComponent has been called.
   */
  @NonNull
  public static ActivityAppModeSelectionVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and hands the layout id to inflateInternal, which inflates through
   * DataBindingUtil and returns the binding for that layout. When attachToRoot is false, root only
   * supplies layout parameters for the new tree.
   */
  @NonNull
  @Deprecated
  public static ActivityAppModeSelectionVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppModeSelectionVBinding>inflateInternal(inflater, R.layout.activity_app_mode_selection_v, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view takes no layout parameters from a container and
   * is not attached. The caller must add it, for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityAppModeSelectionVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-less overload but with an explicit component. The null root and false
   * attachToRoot are fixed here.
   */
  @NonNull
  @Deprecated
  public static ActivityAppModeSelectionVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppModeSelectionVBinding>inflateInternal(inflater, R.layout.activity_app_mode_selection_v, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component.
   */
  public static ActivityAppModeSelectionVBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result. The view must be
   * the root of an activity_app_mode_selection_v tree for that cast to hold.
   */
  @Deprecated
  public static ActivityAppModeSelectionVBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAppModeSelectionVBinding)bind(component, view, R.layout.activity_app_mode_selection_v);
  }
}
