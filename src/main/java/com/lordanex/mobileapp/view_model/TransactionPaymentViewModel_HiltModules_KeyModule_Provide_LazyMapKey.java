/*
 * Holds the class name string that serves as the lazy map key for the KeyModule entry of
 * TransactionPaymentViewModel.
 */
package com.lordanex.mobileapp.view_model;

public final class TransactionPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TransactionPaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.TransactionPaymentViewModel";
}
