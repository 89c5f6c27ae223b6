/*
 * String key and typed static field for AddProductViewModel's KeyModule entry.
 */
package com.lordanex.mobileapp.view_model;

public final class AddProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddProductViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.AddProductViewModel";
}
