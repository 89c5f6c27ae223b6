/*
 * Holds the fully qualified class name used as the lazy key for KeyModule's entry.
 */
package com.lordanex.mobileapp.view_model;

public final class EntityMediaViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EntityMediaViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.EntityMediaViewModel";
}
