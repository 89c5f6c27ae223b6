/*
 * Serves KeyModule's map value as a Dagger factory. get and the static provide both forward to
 * KeyModule.provide, which always returns true, and create returns a single shared instance.
 */
package com.lordanex.mobileapp.my_business;

import dagger.internal.Factory;

public final class AddUpdateBusinessMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddUpdateBusinessMemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddUpdateBusinessMemberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds that instance only when create first reads it, and JVM class initialization
   * runs that step once.
   */
  private static final class InstanceHolder {
    static final AddUpdateBusinessMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddUpdateBusinessMemberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
