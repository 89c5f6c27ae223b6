/*
 * Gives the constant true that KeyModule provides for UpComingViewModel. create always returns one
 * shared instance, built lazily by the nested holder class.
 */
package com.lordanex.mobileapp.view_model;

import dagger.internal.Factory;

public final class UpComingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpComingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpComingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UpComingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpComingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
