/*
 * Declares the hook a dependency component implements to inject TransactionPaymentActivity's
 * fields.
 */
package com.lordanex.mobileapp.activity;

public interface TransactionPaymentActivity_GeneratedInjector {
  void injectTransactionPaymentActivity(TransactionPaymentActivity transactionPaymentActivity);
}
