/*
 * Single method injects dependencies into the given PaymentMethodsActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface PaymentMethodsActivity_GeneratedInjector {
  void injectPaymentMethodsActivity(PaymentMethodsActivity paymentMethodsActivity);
}
