/*
 * Exposes the views of the fragment_persons_revision_one layout together with three bindable
 * variables: the selected party type, a RadioGroup checked-change listener and transaction
 * settings. Setters are abstract, so a concrete subclass stores each value and schedules a rebind,
 * while the getters here return the protected fields it writes. In
 * FragmentPersonsRevisionOneBindingImpl, the party type decides which of rbCustomer, rbInvestor
 * and rbVendor is checked. The same class attaches the listener to rgPartyType, and the settings'
 * allowPurchaseFromCustomer flag shows or hides rgPartyType. Instances come from the static
 * inflate and bind factories, which all resolve to this layout id.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.enums.UserTypeEnum;
import com.lordanex.mobileapp.model.TransactionSettings;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class FragmentPersonsRevisionOneBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnAddNew;

  @NonNull
  public final LinearLayout lytFilterCustomers;

  @NonNull
  public final RadioButton rbCustomer;

  @NonNull
  public final RadioButton rbInvestor;

  @NonNull
  public final RadioButton rbVendor;

  @NonNull
  public final RadioGroup rgPartyType;

  @NonNull
  public final TextView tvSelectedPartiesFilter;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  /**
   * Last value passed to setSelectedPartyType, and null until then. In the Impl, a null value
   * matches none of the compared constants and leaves all three radio buttons unchecked.
   */
  @Bindable
  protected UserTypeEnum mSelectedPartyType;

  /**
   * Passed to rgPartyType on the next binding pass. A null value is handed on as null.
   */
  @Bindable
  protected RadioGroup.OnCheckedChangeListener mUserTypeChangeListener;

  /**
   * The Impl reads only its allowPurchaseFromCustomer field. A null settings object counts as
   * false and hides rgPartyType.
   */
  @Bindable
  protected TransactionSettings mTransactionTypeSettings;

  protected FragmentPersonsRevisionOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnAddNew, LinearLayout lytFilterCustomers,
      RadioButton rbCustomer, RadioButton rbInvestor, RadioButton rbVendor, RadioGroup rgPartyType,
      TextView tvSelectedPartiesFilter, ViewPager viewpager, SmartTabLayout viewpagertab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
    this.lytFilterCustomers = lytFilterCustomers;
    this.rbCustomer = rbCustomer;
    this.rbInvestor = rbInvestor;
    this.rbVendor = rbVendor;
    this.rgPartyType = rgPartyType;
    this.tvSelectedPartiesFilter = tvSelectedPartiesFilter;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  /**
   * Callers must go through this setter: writing mSelectedPartyType directly would not mark it
   * dirty, so the radio buttons would not refresh.
   */
  public abstract void setSelectedPartyType(@Nullable UserTypeEnum SelectedPartyType);

  @Nullable
  public UserTypeEnum getSelectedPartyType() {
    return mSelectedPartyType;
  }

  public abstract void setUserTypeChangeListener(
      @Nullable RadioGroup.OnCheckedChangeListener UserTypeChangeListener);

  @Nullable
  public RadioGroup.OnCheckedChangeListener getUserTypeChangeListener() {
    return mUserTypeChangeListener;
  }

  public abstract void setTransactionTypeSettings(
      @Nullable TransactionSettings TransactionTypeSettings);

  @Nullable
  public TransactionSettings getTransactionTypeSettings() {
    return mTransactionTypeSettings;
  }

  @NonNull
  public static FragmentPersonsRevisionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonsRevisionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload also lands here. The returned object is the concrete binding
    // class that the library maps to this layout id.
    return ViewDataBinding.<FragmentPersonsRevisionOneBinding>inflateInternal(inflater, R.layout.fragment_persons_revision_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonsRevisionOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonsRevisionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonsRevisionOneBinding>inflateInternal(inflater, R.layout.fragment_persons_revision_one, null, false, component);
  }

  public static FragmentPersonsRevisionOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonsRevisionOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns for this layout id.
    return (FragmentPersonsRevisionOneBinding)bind(component, view, R.layout.fragment_persons_revision_one);
  }
}
