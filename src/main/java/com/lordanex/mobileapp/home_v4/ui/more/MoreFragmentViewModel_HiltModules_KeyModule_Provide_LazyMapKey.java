/*
 * Exposes the view model's full class name as the string key for the KeyModule entry, and
 * keepFieldType keeps the type referenced.
 */
package com.lordanex.mobileapp.home_v4.ui.more;

public final class MoreFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MoreFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.home_v4.ui.more.MoreFragmentViewModel";
}
