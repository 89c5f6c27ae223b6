/*
 * Single method injects dependencies into the given PersonBalanceHistoryActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface PersonBalanceHistoryActivity_GeneratedInjector {
  void injectPersonBalanceHistoryActivity(PersonBalanceHistoryActivity personBalanceHistoryActivity);
}
