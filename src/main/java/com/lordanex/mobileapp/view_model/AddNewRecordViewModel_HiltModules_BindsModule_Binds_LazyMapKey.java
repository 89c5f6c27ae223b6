/*
 * Stores AddNewRecordViewModel's fully qualified name as the string key, with a static field of
 * that type.
 */
package com.lordanex.mobileapp.view_model;

public final class AddNewRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddNewRecordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.AddNewRecordViewModel";
}
