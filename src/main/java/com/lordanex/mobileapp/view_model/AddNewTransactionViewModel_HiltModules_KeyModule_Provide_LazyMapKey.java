/*
 * String key and typed static field for the KeyModule entry of AddNewTransactionViewModel.
 */
package com.lordanex.mobileapp.view_model;

public final class AddNewTransactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddNewTransactionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.AddNewTransactionViewModel";
}
