/*
 * Declares the binding type for an editable payment method row. It has two icon views exposed as
 * public final fields, bindable payment method and transaction settings variables, and factories
 * that inflate or attach the item_payment_method layout. The subclass setters store each value and
 * schedule a refresh; the getters return what was last stored, including null.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.PaymentMethod;
import com.lordanex.mobileapp.model.TransactionSettings;

public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;
  @NonNull
  public final ImageView ivEditPayment;
  @Bindable
  protected PaymentMethod mPaymentMethod;
  /**
   * May be null. It is handed to the amount formatting in the subclass.
   */
  @Bindable
  protected TransactionSettings mTransactionSettings;

  /**
   * Takes the delete icon before the edit icon. A subclass must pass its mapped views in that
   * order, or the two public fields are swapped.
   */
  protected ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete,
      ImageView ivEditPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivEditPayment = ivEditPayment;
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

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ItemPaymentMethodBinding bind(@NonNull View view) {
    // Binds to an already inflated view, using the item_payment_method layout id.
    return (ItemPaymentMethodBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_payment_method);
  }
}
