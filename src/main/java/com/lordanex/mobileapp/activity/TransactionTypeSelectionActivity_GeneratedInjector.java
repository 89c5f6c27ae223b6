/*
 * Declares the hook a dependency component implements to inject TransactionTypeSelectionActivity's
 * fields.
 */
package com.lordanex.mobileapp.activity;

public interface TransactionTypeSelectionActivity_GeneratedInjector {
  void injectTransactionTypeSelectionActivity(
      TransactionTypeSelectionActivity transactionTypeSelectionActivity);
}
