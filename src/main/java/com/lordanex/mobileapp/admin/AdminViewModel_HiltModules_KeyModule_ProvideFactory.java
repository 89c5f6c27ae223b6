/*
 * Supplies KeyModule's boolean map entry for AdminViewModel. get() boxes the value returned by
 * KeyModule.provide(). create() returns one shared instance, which the InstanceHolder class
 * creates on first use.
 */
package com.lordanex.mobileapp.admin;

import dagger.internal.Factory;

public final class AdminViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdminViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdminViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AdminViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdminViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
