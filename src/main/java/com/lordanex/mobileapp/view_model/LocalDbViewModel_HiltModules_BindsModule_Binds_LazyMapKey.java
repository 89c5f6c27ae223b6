/*
 * Supplies the ViewModel's class name as the string key behind the BindsModule lazy entry.
 */
package com.lordanex.mobileapp.view_model;

// Needed to keep field type
public final class LocalDbViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.LocalDbViewModel";

  static LocalDbViewModel keepFieldType;
}
