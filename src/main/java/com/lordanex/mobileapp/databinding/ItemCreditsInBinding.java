/*
 * Declares the binding for the R.layout.item_credits_in row. It keeps a ClientCreditsLog.CreditLog
 * in mCreditLog for a subclass setter to fill, and getCreditLog returns whatever was last set. The
 * non-deprecated inflate and bind overloads add DataBindingUtil's default component and delegate.
 * The deprecated ones call inflateInternal, or the base bind, and cast the result to this type.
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
import com.lordanex.mobileapp.my_business.ClientCreditsLog;

public abstract class ItemCreditsInBinding extends ViewDataBinding {
  @Bindable
  protected ClientCreditsLog.CreditLog mCreditLog;

  /**
   * No view references are passed upward, so the layout's views are reached through getRoot().
   */
  protected ItemCreditsInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCreditLog(@Nullable ClientCreditsLog.CreditLog creditLog);

  @Nullable
  public ClientCreditsLog.CreditLog getCreditLog() {
    return mCreditLog;
  }

  @NonNull
  public static ItemCreditsInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreditsInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreditsInBinding>inflateInternal(inflater, R.layout.item_credits_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditsInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreditsInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is created without being attached to
    // any parent.
    return ViewDataBinding.<ItemCreditsInBinding>inflateInternal(inflater, R.layout.item_credits_in, null, false, component);
  }

  public static ItemCreditsInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditsInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base bind to return the binding registered for
    // R.layout.item_credits_in.
    return (ItemCreditsInBinding)bind(component, view, R.layout.item_credits_in);
  }
}
