/*
 * Holds AdminViewModel's fully qualified name as the string key for the lazily resolved class map.
 */
package com.lordanex.mobileapp.admin;

public final class AdminViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AdminViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.admin.AdminViewModel";
}
