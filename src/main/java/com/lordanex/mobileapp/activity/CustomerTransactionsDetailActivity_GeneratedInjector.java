/*
 * Declares a single method that injects dependencies into the given
 * CustomerTransactionsDetailActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface CustomerTransactionsDetailActivity_GeneratedInjector {
  void injectCustomerTransactionsDetailActivity(CustomerTransactionsDetailActivity customerTransactionsDetailActivity);
}
