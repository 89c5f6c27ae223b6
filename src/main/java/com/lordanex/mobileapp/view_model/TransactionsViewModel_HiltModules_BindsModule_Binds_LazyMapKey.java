/*
 * Carries the class name string used as the lazy map key for the BindsModule entry of
 * TransactionsViewModel.
 */
package com.lordanex.mobileapp.view_model;

public final class TransactionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TransactionsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.TransactionsViewModel";
}
