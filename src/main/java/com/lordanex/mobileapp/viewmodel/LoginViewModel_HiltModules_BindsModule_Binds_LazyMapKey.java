/*
 * Holds LoginViewModel's class name as a string, the lazy map key for BindsModule's binding.
 */
package com.lordanex.mobileapp.viewmodel;

public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.viewmodel.LoginViewModel";
}
