/*
 * Supplies DeletedRecordsDataSource by passing the DatabaseManager from its provider to
 * DatasourceProvider.provideDeletedRecordsDatasource. The PersonDataSource factory in this package
 * also takes a DeletedRecordsDataSource provider, so an instance built here can flow into that
 * one. The factory holds no state beyond the module and the provider and caches nothing of its
 * own.
 */
package com.lordanex.mobileapp.database.di;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.datasource_interface.DeletedRecordsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatasourceProvider_ProvideDeletedRecordsDatasourceFactory implements Factory<DeletedRecordsDataSource> {
  private final DatasourceProvider module;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public DatasourceProvider_ProvideDeletedRecordsDatasourceFactory(DatasourceProvider module,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.module = module;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public DeletedRecordsDataSource get() {
    return provideDeletedRecordsDatasource(module, databaseManagerProvider.get());
  }

  public static DatasourceProvider_ProvideDeletedRecordsDatasourceFactory create(
      DatasourceProvider module, Provider<DatabaseManager> databaseManagerProvider) {
    return new DatasourceProvider_ProvideDeletedRecordsDatasourceFactory(module, databaseManagerProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into an exception at this point.
   */
  public static DeletedRecordsDataSource provideDeletedRecordsDatasource(DatasourceProvider instance,
      DatabaseManager databaseManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeletedRecordsDatasource(databaseManager));
  }
}
