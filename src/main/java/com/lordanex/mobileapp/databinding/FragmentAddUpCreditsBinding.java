/*
 * Declares typed references to the add-up-credits form's views: seven text inputs, five input
 * layouts, a save button and a progress bar. Factory methods create or attach a binding for layout
 * fragment_add_up_credits. Every inflate overload funnels into ViewDataBinding.inflateInternal,
 * and both bind overloads go through the base bind with the same layout id. No bindable variables
 * are declared.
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

/**
 * The fields are final and set once in the constructor, so callers read views straight off the
 * binding.
 */
public abstract class FragmentAddUpCreditsBinding extends ViewDataBinding {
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
   * Views arrive already located by the subclass and are matched only by position. Several
   * parameters share a type, so a reordered argument would compile and silently bind the wrong
   * view.
   */
  protected FragmentAddUpCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etAgentEmail, TextInputEditText etAmountReceived,
      TextInputEditText etClientEmail, TextInputEditText etCurrencyUnit, TextInputEditText etRemarks,
      TextInputEditText etSubscriptionDate, TextInputEditText etSubscriptionDays,
      FloatingActionButton fabSAve, ProgressBar progLoading, TextInputLayout tilAmountReceived,
      TextInputLayout tilClientEmail, TextInputLayout tilCurrency,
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

  /**
   * Uses the default component; root supplies layout params, and attachToRoot decides whether the
   * new view is added to it.
   */
  @NonNull
  public static FragmentAddUpCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_add_up_credits with the given component and returns the binding for the new
   * view tree.
   */
  @NonNull
  @Deprecated
  public static FragmentAddUpCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddUpCreditsBinding>inflateInternal(inflater, R.layout.fragment_add_up_credits, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static FragmentAddUpCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddUpCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentAddUpCreditsBinding>inflateInternal(inflater, R.layout.fragment_add_up_credits, null, false, component);
  }

  /**
   * Wraps an already-inflated view using the default component.
   */
  public static FragmentAddUpCreditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddUpCreditsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_add_up_credits, since that layout id is what
    // the base bind is given.
    return (FragmentAddUpCreditsBinding)bind(component, view, R.layout.fragment_add_up_credits);
  }
}
