/*
 * Supplies the Boolean map value from WareHouseViewModel_HiltModules.KeyModule.provide. The create
 * method always returns one shared factory, and both get and the static provide simply delegate to
 * that module method, so every call yields the same value.
 */
package com.lordanex.mobileapp.view_model;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WareHouseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WareHouseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WareHouseViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built only when create first touches this holder, and JVM class initialization
  // makes that happen exactly once, even across threads.
  private static final class InstanceHolder {
    static final WareHouseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WareHouseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
