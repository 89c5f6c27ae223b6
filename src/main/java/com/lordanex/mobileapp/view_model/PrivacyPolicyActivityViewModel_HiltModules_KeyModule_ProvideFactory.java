/*
 * Turns KeyModule's constant true into a Dagger factory. get() calls the static provide(), which
 * forwards to KeyModule, and create() always returns one shared instance.
 */
package com.lordanex.mobileapp.view_model;

import dagger.internal.Factory;

public final class PrivacyPolicyActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrivacyPolicyActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivacyPolicyActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created the first time create() touches this holder class, and only once.
   */
  private static final class InstanceHolder {
    static final PrivacyPolicyActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyPolicyActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
