/*
 * Holds CheckoutActivityViewModel's fully qualified name as the string key for the lazily resolved
 * class map.
 */
package com.lordanex.mobileapp.checkout;

public final class CheckoutActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CheckoutActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lordanex.mobileapp.checkout.CheckoutActivityViewModel";
}
