/*
 * Gives the view model's full class name as the string key for the BindsModule entry, and
 * keepFieldType keeps the type referenced.
 */
package com.lordanex.mobileapp.my_business;

public final class AddUpdateBusinessMemberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddUpdateBusinessMemberViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.my_business.AddUpdateBusinessMemberViewModel";
}
