/*
 * Declares the typed view fields for the add-new-subscription form: its text inputs, the wrapping
 * input layouts that show hints and errors, a save button and a loading spinner. The class is
 * abstract. The concrete subclass fills the fields through the protected constructor, and the
 * static inflate and bind methods obtain that binding through ViewDataBinding using this layout's
 * id. Every overload without a component argument takes the default component from DataBindingUtil
 * and forwards to the overload that accepts one.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordanex.mobileapp.R;

public abstract class FragmentAddNewSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etAgentEmail;

  @NonNull
  public final TextInputEditText etAmountReceived;

  @NonNull
  public final TextInputEditText etClientEmail;

  @NonNull
  public final TextInputEditText etCurrencyUnit;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final TextInputEditText etSubscriptionDate;

  @NonNull
  public final TextInputEditText etSubscriptionDays;

  @NonNull
  public final FloatingActionButton fabSAve;

  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final TextInputLayout tilAmountReceived;

  @NonNull
  public final TextInputLayout tilClientEmail;

  @NonNull
  public final TextInputLayout tilCurrency;

  @NonNull
  public final TextInputLayout tilSubscriptionDate;

  @NonNull
  public final TextInputLayout tilSubscriptionDays;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields watched;
   * the view arguments are stored unchanged, so the subclass must pass them in exactly this
   * parameter order.
   */
  protected FragmentAddNewSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etAgentEmail, TextInputEditText etAmountReceived,
      TextInputEditText etClientEmail, TextInputEditText etCurrencyUnit,
      TextInputEditText etRemarks, TextInputEditText etSubscriptionDate,
      TextInputEditText etSubscriptionDays, FloatingActionButton fabSAve, ProgressBar progLoading,
      TextInputLayout tilAmountReceived, TextInputLayout tilClientEmail, TextInputLayout tilCurrency,
      TextInputLayout tilSubscriptionDate, TextInputLayout tilSubscriptionDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAgentEmail = etAgentEmail;
    this.etAmountReceived = etAmountReceived;
    this.etClientEmail = etClientEmail;
    this.etCurrencyUnit = etCurrencyUnit;
    this.etRemarks = etRemarks;
    this.etSubscriptionDate = etSubscriptionDate;
    this.etSubscriptionDays = etSubscriptionDays;
    this.fabSAve = fabSAve;
    this.progLoading = progLoading;
    this.tilAmountReceived = tilAmountReceived;
    this.tilClientEmail = tilClientEmail;
    this.tilCurrency = tilCurrency;
    this.tilSubscriptionDate = tilSubscriptionDate;
    this.tilSubscriptionDays = tilSubscriptionDays;
  }

  @NonNull
  public static FragmentAddNewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddNewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_add_new_subscription under root, attaches it only
    // when attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<FragmentAddNewSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_add_new_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNewSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddNewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form, with no parent and no attachment.
    return ViewDataBinding.<FragmentAddNewSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_add_new_subscription, null, false, component);
  }

  public static FragmentAddNewSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddNewSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this class.
    return (FragmentAddNewSubscriptionBinding)bind(component, view, R.layout.fragment_add_new_subscription);
  }
}
