/*
 * Declares the hook a dependency component implements to inject TransactionsActivity's fields.
 */
package com.lordanex.mobileapp.activity;

public interface TransactionsActivity_GeneratedInjector {
  void injectTransactionsActivity(TransactionsActivity transactionsActivity);
}
