/*
 * Supplies the Boolean map value from DatabaseSettingsViewModel_HiltModules.KeyModule.provide. The
 * create method returns one shared factory, and get and the static provide both delegate to that
 * module method.
 */
package com.lordanex.mobileapp.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DatabaseSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DatabaseSettingsViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built lazily on the first call to create, and JVM class initialization guarantees
  // a single instance.
  private static final class InstanceHolder {
    static final DatabaseSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DatabaseSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
