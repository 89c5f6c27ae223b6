/*
 * Holds the BindsModule map key as a class-name string, so building the key does not load the
 * view-model class; keepFieldType, initialised to null, only references the type.
 */
package com.lordanex.mobileapp.my_business;

public final class MyBusinessSubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lordanex.mobileapp.my_business.MyBusinessSubscriptionViewModel";

  static MyBusinessSubscriptionViewModel keepFieldType = null;
}
