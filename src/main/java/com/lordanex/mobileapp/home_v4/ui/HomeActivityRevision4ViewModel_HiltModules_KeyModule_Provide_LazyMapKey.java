/*
 * Holds the HomeActivityRevision4ViewModel class name as a string, with a field typed with that
 * class.
 */
package com.lordanex.mobileapp.home_v4.ui;

public final class HomeActivityRevision4ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lordanex.mobileapp.home_v4.ui.HomeActivityRevision4ViewModel";

  static HomeActivityRevision4ViewModel keepFieldType;
}
