/*
 * Single method injects dependencies into the given CustomersActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface CustomersActivity_GeneratedInjector {
  void injectCustomersActivity(CustomersActivity customersActivity);
}
