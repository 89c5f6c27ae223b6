/*
 * Supplies the KeyModule flag as a Dagger Factory of Boolean: create returns one shared instance
 * from a holder class, and get boxes the result of the static provide, which returns true.
 */
package com.lordanex.mobileapp.view_model;

import dagger.internal.Factory;

public final class QuantityUnitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuantityUnitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuantityUnitViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final QuantityUnitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuantityUnitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
