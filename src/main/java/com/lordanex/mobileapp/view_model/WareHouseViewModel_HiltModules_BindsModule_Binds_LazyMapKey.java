/*
 * Holds WareHouseViewModel's class name as a string, the lazy map key for BindsModule's binding.
 */
package com.lordanex.mobileapp.view_model;

public final class WareHouseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WareHouseViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.WareHouseViewModel";
}
