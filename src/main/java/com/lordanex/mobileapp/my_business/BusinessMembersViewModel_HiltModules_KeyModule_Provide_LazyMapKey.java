/*
 * Gives the view model's full class name as the KeyModule map key, and keepFieldType keeps the
 * type referenced.
 */
package com.lordanex.mobileapp.my_business;

public final class BusinessMembersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BusinessMembersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.my_business.BusinessMembersViewModel";
}
