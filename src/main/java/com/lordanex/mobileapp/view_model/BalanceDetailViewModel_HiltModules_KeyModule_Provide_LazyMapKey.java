/*
 * Holds the fully qualified class name used as the lazy key for KeyModule's map entry.
 */
package com.lordanex.mobileapp.view_model;

public final class BalanceDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BalanceDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.BalanceDetailViewModel";
}
