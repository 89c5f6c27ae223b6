/*
 * Supplies KeyModule's map value as a Dagger Factory of Boolean. get boxes the result of provide,
 * and provide returns true through KeyModule. create returns one shared instance.
 */
package com.lordanex.mobileapp.view_model;

import dagger.internal.Factory;

public final class BalanceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BalanceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BalanceDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the singleton is
   * created lazily.
   */
  private static final class InstanceHolder {
    static final BalanceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BalanceDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
