/*
 * Wraps the key module's constant true in a Dagger factory. get() and the static provide() both
 * forward to KeyModule.provide(), and create() always returns one shared instance.
 */
package com.lordanex.mobileapp.view_model;

import dagger.internal.Factory;

public final class PersonBalanceHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonBalanceHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonBalanceHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building the shared instance until create() first reads it, through
   * the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    static final PersonBalanceHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonBalanceHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
