/*
 * Holds the fully qualified class name used as the string key for KeyModule's Boolean entry.
 */
package com.lordanex.mobileapp.db_import;

public final class DatabaseImportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DatabaseImportViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.db_import.DatabaseImportViewModel";
}
