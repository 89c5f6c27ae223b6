/*
 * Single method injects dependencies into the given AddExtraIncomeExpenseActivity instance.
 */
package com.lordanex.mobileapp.activity;

public interface AddExtraIncomeExpenseActivity_GeneratedInjector {
  void injectAddExtraIncomeExpenseActivity(AddExtraIncomeExpenseActivity addExtraIncomeExpenseActivity);
}
