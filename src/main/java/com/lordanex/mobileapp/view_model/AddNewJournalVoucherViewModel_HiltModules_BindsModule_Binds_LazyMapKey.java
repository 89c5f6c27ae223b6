/*
 * Keeps the view model's fully qualified class name as a string key, next to a static field of
 * that type.
 */
package com.lordanex.mobileapp.view_model;

public final class AddNewJournalVoucherViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddNewJournalVoucherViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.AddNewJournalVoucherViewModel";
}
