/*
 * Single method injects dependencies into the given BalanceDetailActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface BalanceDetailActivity_GeneratedInjector {
  void injectBalanceDetailActivity(BalanceDetailActivity balanceDetailActivity);
}
