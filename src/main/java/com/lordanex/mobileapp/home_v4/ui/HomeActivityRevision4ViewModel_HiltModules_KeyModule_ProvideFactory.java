/*
 * Supplies the Boolean map entry for HomeActivityRevision4ViewModel by delegating to
 * KeyModule.provide, which always returns true. The create method hands out one shared instance.
 */
package com.lordanex.mobileapp.home_v4.ui;

import dagger.internal.Factory;

public final class HomeActivityRevision4ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeActivityRevision4ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeActivityRevision4ViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance is not built until create first reads it, and the JVM's class
   * initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    static final HomeActivityRevision4ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeActivityRevision4ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
