/*
 * Abstract binding for the business subscription screen. It exposes its sixteen views as final
 * fields and declares four bindable inputs: the active subscription, the member count, the
 * available credits and a click listener for disabled controls. The getters read the protected
 * fields; the abstract setters are where a concrete subclass takes these values. The inflate and
 * bind overloads all use the activity_my_business_subscription layout and differ only in parent,
 * attach flag and binding component.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.my_business.BusinessSubscription;

public abstract class ActivityMyBusinessSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuyCredits;

  @NonNull
  public final Button btnRenewSubscription;

  @NonNull
  public final TextInputEditText etBusinessName;

  @NonNull
  public final MaterialAutoCompleteTextView etDuration;

  @NonNull
  public final TextInputEditText etMembersInBusiness;

  @NonNull
  public final TextInputEditText etNoOfMembers;

  @NonNull
  public final TextInputEditText lastRenewDate;

  @NonNull
  public final TextInputLayout lytAllowedMembers;

  @NonNull
  public final ScrollView lytFields;

  @NonNull
  public final TextInputEditText noOfCustomers;

  @NonNull
  public final TextInputEditText noOfMbs;

  @NonNull
  public final TextInputEditText noOfProducts;

  @NonNull
  public final TextInputEditText noOfTransactions;

  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final TextInputEditText remainingDaysInExpiry;

  @NonNull
  public final TextView tvTotalCreditsRequired;

  /**
   * The bindable fields are protected so the implementing subclass can write them. The member
   * count and credits are boxed, so they can hold null.
   */
  @Bindable
  protected BusinessSubscription mActiveBusinessSubscription;

  @Bindable
  protected Integer mMembersInBusiness;

  @Bindable
  protected Double mAvailableCredits;

  /**
   * Listener for controls shown as disabled; it starts as null until a setter supplies one.
   */
  @Bindable
  protected View.OnClickListener mDisabledClickListener;

  /**
   * The sixteen view references are final and assigned once, in the order of the parameters.
   */
  protected ActivityMyBusinessSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBuyCredits, Button btnRenewSubscription,
      TextInputEditText etBusinessName, MaterialAutoCompleteTextView etDuration,
      TextInputEditText etMembersInBusiness, TextInputEditText etNoOfMembers,
      TextInputEditText lastRenewDate, TextInputLayout lytAllowedMembers, ScrollView lytFields,
      TextInputEditText noOfCustomers, TextInputEditText noOfMbs, TextInputEditText noOfProducts,
      TextInputEditText noOfTransactions, ProgressBar progLoading,
      TextInputEditText remainingDaysInExpiry, TextView tvTotalCreditsRequired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyCredits = btnBuyCredits;
    this.btnRenewSubscription = btnRenewSubscription;
    this.etBusinessName = etBusinessName;
    this.etDuration = etDuration;
    this.etMembersInBusiness = etMembersInBusiness;
    this.etNoOfMembers = etNoOfMembers;
    this.lastRenewDate = lastRenewDate;
    this.lytAllowedMembers = lytAllowedMembers;
    this.lytFields = lytFields;
    this.noOfCustomers = noOfCustomers;
    this.noOfMbs = noOfMbs;
    this.noOfProducts = noOfProducts;
    this.noOfTransactions = noOfTransactions;
    this.progLoading = progLoading;
    this.remainingDaysInExpiry = remainingDaysInExpiry;
    this.tvTotalCreditsRequired = tvTotalCreditsRequired;
  }

  /**
   * Each getter returns the stored field as it is, so it returns null until a value has been set.
   */
  @Nullable
  public View.OnClickListener getDisabledClickListener() {
    return mDisabledClickListener;
  }

  @Nullable
  public BusinessSubscription getActiveBusinessSubscription() {
    return mActiveBusinessSubscription;
  }

  @Nullable
  public Integer getMembersInBusiness() {
    return mMembersInBusiness;
  }

  @Nullable
  public Double getAvailableCredits() {
    return mAvailableCredits;
  }

  @NonNull
  public static ActivityMyBusinessSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBusinessSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBusinessSubscriptionBinding>inflateInternal(inflater, R.layout.activity_my_business_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBusinessSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBusinessSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root view.
    return ViewDataBinding.<ActivityMyBusinessSubscriptionBinding>inflateInternal(inflater, R.layout.activity_my_business_subscription, null, false, component);
  }

  public static ActivityMyBusinessSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBusinessSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ActivityMyBusinessSubscriptionBinding)bind(component, view, R.layout.activity_my_business_subscription);
  }

  /**
   * The four setters are abstract, so every instance is a concrete subclass, which decides how
   * each value reaches the views.
   */
  public abstract void setDisabledClickListener(@Nullable View.OnClickListener disabledClickListener);

  public abstract void setActiveBusinessSubscription(@Nullable BusinessSubscription activeBusinessSubscription);

  public abstract void setMembersInBusiness(@Nullable Integer membersInBusiness);

  public abstract void setAvailableCredits(@Nullable Double availableCredits);
}
