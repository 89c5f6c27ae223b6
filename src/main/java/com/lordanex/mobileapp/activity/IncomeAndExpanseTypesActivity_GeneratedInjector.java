/*
 * Single method injects dependencies into the given IncomeAndExpanseTypesActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface IncomeAndExpanseTypesActivity_GeneratedInjector {
  void injectIncomeAndExpanseTypesActivity(IncomeAndExpanseTypesActivity incomeAndExpanseTypesActivity);
}
