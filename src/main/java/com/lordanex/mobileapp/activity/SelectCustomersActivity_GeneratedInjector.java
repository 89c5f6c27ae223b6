/*
 * Single method injects dependencies into the given SelectCustomersActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface SelectCustomersActivity_GeneratedInjector {
  void injectSelectCustomersActivity(SelectCustomersActivity selectCustomersActivity);
}
