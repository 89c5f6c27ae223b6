/*
 * Holds RecordDetailViewModel's name as a lazy map key, plus a field of that type.
 */
package com.lordanex.mobileapp.view_model;

public final class RecordDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.RecordDetailViewModel";

  static RecordDetailViewModel keepFieldType;
}
