/*
 * Supplies KeyModule's boolean map entry for CheckoutActivityViewModel. get() boxes the value
 * returned by KeyModule.provide(). The factory holds no state, so create() hands out one shared
 * instance, which the InstanceHolder class creates on first use.
 */
package com.lordanex.mobileapp.checkout;

import dagger.internal.Factory;

public final class CheckoutActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckoutActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckoutActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CheckoutActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
