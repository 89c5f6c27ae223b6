/*
 * Holds MoreFragmentViewModel's class name as a string, the lazy map key for BindsModule's
 * binding.
 */
package com.lordanex.mobileapp.viewmodel;

public final class MoreFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MoreFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.viewmodel.MoreFragmentViewModel";
}
