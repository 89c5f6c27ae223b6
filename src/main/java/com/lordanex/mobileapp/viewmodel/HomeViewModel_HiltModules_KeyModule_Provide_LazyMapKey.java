/*
 * Holds HomeViewModel's class name as a string, the lazy map key for KeyModule.
 */
package com.lordanex.mobileapp.viewmodel;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.viewmodel.HomeViewModel";
}
