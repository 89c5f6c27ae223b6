/*
 * Supplies WareHouseDataSource by calling DatasourceProvider.provideWareHouseDatasource with the
 * DatabaseManager fetched from the provider. Each get re-resolves that dependency and re-invokes
 * the module. The result is checked by checkNotNullFromProvides, so a null warehouse source raises
 * an exception at injection rather than surfacing later.
 */
package com.lordanex.mobileapp.database.di;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.datasource_interface.WareHouseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatasourceProvider_ProvideWareHouseDatasourceFactory implements Factory<WareHouseDataSource> {
  private final DatasourceProvider module;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public DatasourceProvider_ProvideWareHouseDatasourceFactory(DatasourceProvider module,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.module = module;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public WareHouseDataSource get() {
    // Nothing is resolved until this call; constructing the factory touches neither the module nor
    // the provider.
    return provideWareHouseDatasource(module, databaseManagerProvider.get());
  }

  public static DatasourceProvider_ProvideWareHouseDatasourceFactory create(
      DatasourceProvider module, Provider<DatabaseManager> databaseManagerProvider) {
    return new DatasourceProvider_ProvideWareHouseDatasourceFactory(module, databaseManagerProvider);
  }

  public static WareHouseDataSource provideWareHouseDatasource(DatasourceProvider instance,
      DatabaseManager databaseManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideWareHouseDatasource(databaseManager));
  }
}
