/*
 * Single method injects dependencies into the given InvestorsActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface InvestorsActivity_GeneratedInjector {
  void injectInvestorsActivity(InvestorsActivity investorsActivity);
}
