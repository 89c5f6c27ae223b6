/*
 * Supplies KeyModule's constant true as a Dagger Factory of Boolean, through both get and the
 * static provide.
 */
package com.lordanex.mobileapp.view_model;

import dagger.internal.Factory;

public final class AddNewRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one shared factory; it carries no state, so a single instance serves all callers.
   */
  public static AddNewRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddNewRecordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddNewRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddNewRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
