/*
 * Holds ProductsViewModel's name as the key-module map key, plus a field of that type.
 */
package com.lordanex.mobileapp.view_model;

public final class ProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.ProductsViewModel";

  static ProductsViewModel keepFieldType;
}
