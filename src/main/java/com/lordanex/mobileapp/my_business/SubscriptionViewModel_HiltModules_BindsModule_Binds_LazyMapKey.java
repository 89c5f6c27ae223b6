/*
 * Holds the BindsModule map key as a class-name string, so building the key does not load
 * SubscriptionViewModel; keepFieldType only references the type.
 */
package com.lordanex.mobileapp.my_business;

public final class SubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lordanex.mobileapp.my_business.SubscriptionViewModel";

  static SubscriptionViewModel keepFieldType = null;
}
