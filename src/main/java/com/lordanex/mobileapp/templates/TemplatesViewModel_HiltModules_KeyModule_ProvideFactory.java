/*
 * Wraps KeyModule.provide() in a Factory: get() and the static provide() return the same value,
 * and create() returns one shared instance.
 */
package com.lordanex.mobileapp.templates;

import dagger.internal.Factory;

public final class TemplatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TemplatesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TemplatesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create() first touches this holder class.
     */
    static final TemplatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplatesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
