/*
 * Holds DatabaseSettingsViewModel's class name as a string, the lazy map key for KeyModule's
 * provide entry.
 */
package com.lordanex.mobileapp.viewmodel;

public final class DatabaseSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DatabaseSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.viewmodel.DatabaseSettingsViewModel";
}
