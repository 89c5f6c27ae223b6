/*
 * Holds WareHouseViewModel's class name as a string, the lazy map key for KeyModule's provide
 * entry.
 */
package com.lordanex.mobileapp.view_model;

public final class WareHouseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WareHouseViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.WareHouseViewModel";
}
