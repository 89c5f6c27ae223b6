/*
 * Declares the binding type for a payment summary row. It has three bindable variables (payment
 * method, transaction settings and currency info) and factories that inflate or attach the
 * item_payment_info layout. Each setter is left to the subclass, which stores the value and
 * schedules a refresh. The getters return the last stored value, including null.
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
import com.lordanex.mobileapp.database.entities.PaymentMethod;
import com.lordanex.mobileapp.model.CurrencyInfo;
import com.lordanex.mobileapp.model.TransactionSettings;

public abstract class ItemPaymentInfoBinding extends ViewDataBinding {
  /**
   * The row's source of title and amount. The other two variables only feed how its amount string
   * is built.
   */
  @Bindable
  protected PaymentMethod mPaymentMethod;
  @Bindable
  protected TransactionSettings mTransactionSettings;
  /**
   * May be null. It is passed as is to the amount formatting.
   */
  @Bindable
  protected CurrencyInfo mCurrencyInfo;

  protected ItemPaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPaymentMethod(@Nullable PaymentMethod paymentMethod);

  @Nullable
  public PaymentMethod getPaymentMethod() {
    return mPaymentMethod;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  public abstract void setCurrencyInfo(@Nullable CurrencyInfo currencyInfo);

  @Nullable
  public CurrencyInfo getCurrencyInfo() {
    return mCurrencyInfo;
  }

  @NonNull
  public static ItemPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemPaymentInfoBinding>inflateInternal(inflater, R.layout.item_payment_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ItemPaymentInfoBinding bind(@NonNull View view) {
    // Binds to an already inflated view, using the item_payment_info layout id.
    return (ItemPaymentInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_payment_info);
  }
}
