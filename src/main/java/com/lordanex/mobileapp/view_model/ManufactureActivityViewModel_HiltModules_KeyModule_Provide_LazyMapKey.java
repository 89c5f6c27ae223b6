/*
 * Holds the ManufactureActivityViewModel class name that keys the KeyModule flag entry, plus an
 * unassigned field of that class's type.
 */
package com.lordanex.mobileapp.view_model;

public final class ManufactureActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lordanex.mobileapp.view_model.ManufactureActivityViewModel";

  static ManufactureActivityViewModel keepFieldType;
}
