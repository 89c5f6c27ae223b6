/*
 * Supplies KeyModule's true value as a Dagger Factory of Boolean. get boxes the boolean from
 * provide, which delegates to KeyModule, and create returns one shared instance.
 */
package com.lordanex.mobileapp.view_model;

import dagger.internal.Factory;

public final class EntityMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EntityMediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EntityMediaViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created only on first access through create.
   */
  private static final class InstanceHolder {
    static final EntityMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EntityMediaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
