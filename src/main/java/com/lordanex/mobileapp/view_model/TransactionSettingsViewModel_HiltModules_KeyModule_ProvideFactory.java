/*
 * Provides the constant true that KeyModule contributes for TransactionSettingsViewModel. create
 * always returns one shared instance, which the nested holder class initializes on first access
 * rather than at load time.
 */
package com.lordanex.mobileapp.view_model;

import dagger.internal.Factory;

public final class TransactionSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TransactionSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
