/*
 * Supplies KeyModule's Boolean map entry. get() and provide() both return KeyModule.provide(),
 * which is true. create returns one shared instance that the holder class builds on first use.
 */
package com.lordanex.mobileapp.db_import;

import dagger.internal.Factory;

public final class DatabaseImportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DatabaseImportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DatabaseImportViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DatabaseImportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DatabaseImportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
