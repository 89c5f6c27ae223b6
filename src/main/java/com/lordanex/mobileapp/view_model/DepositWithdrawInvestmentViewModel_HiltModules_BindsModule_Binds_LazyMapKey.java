/*
 * Holds the fully qualified class name that serves as the lazy key for BindsModule's map entry.
 */
package com.lordanex.mobileapp.view_model;

public final class DepositWithdrawInvestmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DepositWithdrawInvestmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.DepositWithdrawInvestmentViewModel";
}
