/*
 * Declares a single method that injects dependencies into the given
 * DepositOrWithdrawInvestmentActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface DepositOrWithdrawInvestmentActivity_GeneratedInjector {
  void injectDepositOrWithdrawInvestmentActivity(DepositOrWithdrawInvestmentActivity depositOrWithdrawInvestmentActivity);
}
