/*
 * Declares the binding for a payment-option row whose root is a single RadioButton tied to a
 * PaymentMethod. Callers create it with one of the inflate overloads, or attach it to a view that
 * is already inflated with bind, and then pass a PaymentMethod to setPaymentMethod. A subclass
 * implements that setter to refresh the radio button, and getPaymentMethod returns the value
 * stored in mPaymentMethod.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.PaymentMethod;

public abstract class ItemPaymentMethodOptionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioPaymentOption;
  @Bindable
  protected PaymentMethod mPaymentMethod;

  protected ItemPaymentMethodOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioPaymentOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioPaymentOption = radioPaymentOption;
  }

  public abstract void setPaymentMethod(@Nullable PaymentMethod paymentMethod);

  @Nullable
  public PaymentMethod getPaymentMethod() {
    return mPaymentMethod;
  }

  @NonNull
  public static ItemPaymentMethodOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and uses the default binding component to build the concrete binding
    // class for it.
    return ViewDataBinding.<ItemPaymentMethodOptionBinding>inflateInternal(inflater, R.layout.item_payment_method_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentMethodOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, so the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  public static ItemPaymentMethodOptionBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated; the cast holds only if the view came
    // from item_payment_method_option.
    return (ItemPaymentMethodOptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_payment_method_option);
  }
}
