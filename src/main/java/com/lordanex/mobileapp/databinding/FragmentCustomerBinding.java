/*
 * Declares the views and bindable data of the customer fragment layout: a profile image view and a
 * balance TextView. The bindable fields are hideActionButtons, the customer Party, currency info,
 * transaction settings and a balance-view permission flag. The two view fields are final and set
 * once in the constructor. Each bindable value has an abstract setter that a subclass must
 * implement and a getter that returns the protected field as it is, including null. The static
 * inflate and bind methods connect the type to R.layout.fragment_customer through the default
 * DataBindingComponent.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.Party;
import com.lordanex.mobileapp.model.CurrencyInfo;
import com.lordanex.mobileapp.model.TransactionSettings;
import com.lordanex.mobileapp.utils.RoundRectCornerImageView;

/**
 * Exposes the customer layout's views and bindable data to the fragment that inflates it.
 */
public abstract class FragmentCustomerBinding extends ViewDataBinding {
  /**
   * Image view for the customer's profile picture.
   */
  @NonNull
  public final RoundRectCornerImageView ivUpdateProfile;
  /**
   * Text view that shows the customer's balance.
   */
  @NonNull
  public final TextView tvBelance;
  /**
   * Nullable Boolean, so besides true and false it can hold null when nothing has been set.
   */
  @Bindable
  protected Boolean mHideActionButtons;
  /**
   * The customer Party that the layout shows.
   */
  @Bindable
  protected Party mCustomer;
  @Bindable
  protected CurrencyInfo mCurrencyInfo;
  @Bindable
  protected TransactionSettings mTransactionSettings;
  /**
   * Nullable Boolean recording whether balance viewing is allowed; null is possible until a value
   * is set.
   */
  @Bindable
  protected Boolean mHasBalanceViewPermission;

  /**
   * Stores both views in their final fields and passes the local field count to ViewDataBinding.
   */
  protected FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRectCornerImageView ivUpdateProfile,
      TextView tvBelance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUpdateProfile = ivUpdateProfile;
    this.tvBelance = tvBelance;
  }

  /**
   * This is abstract, so a subclass decides how the value is stored and whether a rebind follows.
   */
  public abstract void setHideActionButtons(@Nullable Boolean hideActionButtons);

  @Nullable
  public Boolean getHideActionButtons() {
    return mHideActionButtons;
  }

  public abstract void setCustomer(@Nullable Party customer);

  @Nullable
  public Party getCustomer() {
    return mCustomer;
  }

  public abstract void setCurrencyInfo(@Nullable CurrencyInfo currencyInfo);

  @Nullable
  public CurrencyInfo getCurrencyInfo() {
    return mCurrencyInfo;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  public abstract void setHasBalanceViewPermission(@Nullable Boolean hasBalanceViewPermission);

  @Nullable
  public Boolean getHasBalanceViewPermission() {
    return mHasBalanceViewPermission;
  }

  /**
   * Inflates R.layout.fragment_customer with the default component, using LayoutInflater's parent
   * and attach rules.
   */
  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view that has already been inflated, using the layout id to pick the binding class.
   */
  public static FragmentCustomerBinding bind(@NonNull View view) {
    return (FragmentCustomerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_customer);
  }
}
