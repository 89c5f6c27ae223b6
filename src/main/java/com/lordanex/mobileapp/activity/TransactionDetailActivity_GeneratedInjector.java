/*
 * Declares the hook a dependency component implements to inject TransactionDetailActivity's
 * fields.
 */
package com.lordanex.mobileapp.activity;

public interface TransactionDetailActivity_GeneratedInjector {
  void injectTransactionDetailActivity(TransactionDetailActivity transactionDetailActivity);
}
