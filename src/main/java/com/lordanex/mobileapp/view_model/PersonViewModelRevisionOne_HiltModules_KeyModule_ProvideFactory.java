/*
 * Exposes KeyModule's constant true as a Dagger factory. get() forwards to the static provide(),
 * and create() returns a single shared instance.
 */
package com.lordanex.mobileapp.view_model;

import dagger.internal.Factory;

public final class PersonViewModelRevisionOne_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonViewModelRevisionOne_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonViewModelRevisionOne_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access, so the instance is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    static final PersonViewModelRevisionOne_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonViewModelRevisionOne_HiltModules_KeyModule_ProvideFactory();
  }
}
