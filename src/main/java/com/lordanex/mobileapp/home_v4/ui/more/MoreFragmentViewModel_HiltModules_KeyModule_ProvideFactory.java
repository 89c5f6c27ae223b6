/*
 * Serves KeyModule's map value as a Dagger factory. get and provide both delegate to
 * KeyModule.provide, which returns true, and create hands back one shared instance.
 */
package com.lordanex.mobileapp.home_v4.ui.more;

import dagger.internal.Factory;

public final class MoreFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoreFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoreFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the instance only when create first reads it, and JVM class initialization
   * runs that step once.
   */
  private static final class InstanceHolder {
    static final MoreFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
