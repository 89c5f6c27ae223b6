/*
 * Supplies the Boolean map entry for DashboardUIViewModel by delegating to KeyModule.provide,
 * which always returns true. The create method returns one shared instance.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard;

import dagger.internal.Factory;

public final class DashboardUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DashboardUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DashboardUIViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on its first use, so the shared instance is created once
   * and only when create first runs.
   */
  private static final class InstanceHolder {
    static final DashboardUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
