/*
 * Adapts KeyModule.provide to Dagger's Factory<Boolean>, sharing one stateless instance created
 * lazily by a holder class.
 */
package com.lordanex.mobileapp.view_model;

import dagger.internal.Factory;

public final class PayGetCashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayGetCashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single holder instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayGetCashViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialised once, on first access to InstanceHolder, by JVM class loading.
     */
    static final PayGetCashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayGetCashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
