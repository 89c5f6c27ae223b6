/*
 * String key and typed static field for the KeyModule entry of AddNewTransactionViewModelRv1.
 */
package com.lordanex.mobileapp.view_model;

public final class AddNewTransactionViewModelRv1_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddNewTransactionViewModelRv1 keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.AddNewTransactionViewModelRv1";
}
