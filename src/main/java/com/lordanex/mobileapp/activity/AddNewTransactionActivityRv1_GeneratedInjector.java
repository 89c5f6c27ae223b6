/*
 * Single method injects dependencies into the given AddNewTransactionActivityRv1 instance.
 */
package com.lordanex.mobileapp.activity;

public interface AddNewTransactionActivityRv1_GeneratedInjector {
  void injectAddNewTransactionActivityRv1(AddNewTransactionActivityRv1 addNewTransactionActivityRv1);
}
