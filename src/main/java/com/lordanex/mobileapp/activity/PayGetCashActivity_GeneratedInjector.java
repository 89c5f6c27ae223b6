/*
 * Single method injects dependencies into the given PayGetCashActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface PayGetCashActivity_GeneratedInjector {
  void injectPayGetCashActivity(PayGetCashActivity payGetCashActivity);
}
