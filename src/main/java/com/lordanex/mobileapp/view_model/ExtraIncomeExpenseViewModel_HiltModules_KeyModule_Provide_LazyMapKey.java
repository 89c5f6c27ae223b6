/*
 * Supplies the ViewModel's class name as the string key behind KeyModule's lazy class-keyed true
 * entry.
 */
package com.lordanex.mobileapp.view_model;

// Needed to keep field type
public final class ExtraIncomeExpenseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.ExtraIncomeExpenseViewModel";

  static ExtraIncomeExpenseViewModel keepFieldType;
}
