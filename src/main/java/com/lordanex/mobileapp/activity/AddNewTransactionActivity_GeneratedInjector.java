/*
 * Single method injects dependencies into the given AddNewTransactionActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface AddNewTransactionActivity_GeneratedInjector {
  void injectAddNewTransactionActivity(AddNewTransactionActivity addNewTransactionActivity);
}
