/*
 * Single method injects dependencies into the given PaymentTransferActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface PaymentTransferActivity_GeneratedInjector {
  void injectPaymentTransferActivity(PaymentTransferActivity paymentTransferActivity);
}
