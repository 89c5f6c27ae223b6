/*
 * Holds the DashboardUIViewModel class name as a string, with a field typed with that class.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard;

public final class DashboardUIViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardUIViewModel";

  static DashboardUIViewModel keepFieldType;
}
