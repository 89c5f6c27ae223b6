/*
 * Single method injects dependencies into the given AddNewCustomerActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface AddNewCustomerActivity_GeneratedInjector {
  void injectAddNewCustomerActivity(AddNewCustomerActivity addNewCustomerActivity);
}
