/*
 * Holds the KeyModule map key as a class-name string, so building the key does not load
 * MyBusinessViewModel; keepFieldType only references the type.
 */
package com.lordanex.mobileapp.my_business;

public final class MyBusinessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lordanex.mobileapp.my_business.MyBusinessViewModel";

  static MyBusinessViewModel keepFieldType = null;
}
