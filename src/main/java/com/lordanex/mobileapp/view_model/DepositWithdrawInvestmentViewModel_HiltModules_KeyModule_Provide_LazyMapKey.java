/*
 * Holds the fully qualified class name that serves as the lazy key for KeyModule's map entry.
 */
package com.lordanex.mobileapp.view_model;

public final class DepositWithdrawInvestmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DepositWithdrawInvestmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.DepositWithdrawInvestmentViewModel";
}
