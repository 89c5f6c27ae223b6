/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean, through both get and the
 * static provide.
 */
package com.lordanex.mobileapp.view_model;

import dagger.internal.Factory;

public final class AddNewTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same stateless instance held by InstanceHolder.
   */
  public static AddNewTransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddNewTransactionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddNewTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddNewTransactionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
