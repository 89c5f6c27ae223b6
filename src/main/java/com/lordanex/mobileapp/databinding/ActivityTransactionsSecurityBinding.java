/*
 * Declares the binding for the transaction security settings layout: it holds the save button,
 * password field and progress bar found at inflation, plus a nullable TransactionSecurity variable
 * that the subclass pushes into the views. Callers obtain an instance through inflate or bind, and
 * every overload funnels into the ViewDataBinding helpers with
 * R.layout.activity_transactions_security, using the default DataBindingComponent when none is
 * given.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.TransactionSecurity;

public abstract class ActivityTransactionsSecurityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveSettings;

  @NonNull
  public final TextInputEditText etTransactionPassword;

  @NonNull
  public final ProgressBar progLoading;

  /**
   * Assigned by the subclass setter, which also flags a rebind; it may be null, and then the views
   * show unchecked switches and no text.
   */
  @Bindable
  protected TransactionSecurity mTransactionSecurity;

  protected ActivityTransactionsSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSaveSettings, TextInputEditText etTransactionPassword,
      ProgressBar progLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveSettings = btnSaveSettings;
    this.etTransactionPassword = etTransactionPassword;
    this.progLoading = progLoading;
  }

  /**
   * Implementations store the value, flag the views dirty and schedule a rebind rather than
   * updating the views at once.
   */
  public abstract void setTransactionSecurity(@Nullable TransactionSecurity transactionSecurity);

  @Nullable
  public TransactionSecurity getTransactionSecurity() {
    return mTransactionSecurity;
  }

  @NonNull
  public static ActivityTransactionsSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionsSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root, and
    // root may be null.
    return ViewDataBinding.<ActivityTransactionsSecurityBinding>inflateInternal(inflater, R.layout.activity_transactions_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionsSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionsSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied.
    return ViewDataBinding.<ActivityTransactionsSecurityBinding>inflateInternal(inflater, R.layout.activity_transactions_security, null, false, component);
  }

  public static ActivityTransactionsSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionsSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view tree; the cast assumes the view came from this layout.
    return (ActivityTransactionsSecurityBinding)bind(component, view, R.layout.activity_transactions_security);
  }
}
