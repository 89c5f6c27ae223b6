/*
 * Supplies ProductQuantitiesDataSource through
 * DatasourceProvider.provideProductQuantitiesDatasource, which receives the DatabaseManager
 * resolved from the provider. get performs that resolution on each call, with no caching here. The
 * static helper wraps the module result, so a null return becomes an exception rather than an
 * injected null.
 */
package com.lordanex.mobileapp.database.di;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.datasource_interface.ProductQuantitiesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatasourceProvider_ProvideProductQuantitiesDatasourceFactory implements Factory<ProductQuantitiesDataSource> {
  private final DatasourceProvider module;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public DatasourceProvider_ProvideProductQuantitiesDatasourceFactory(DatasourceProvider module,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.module = module;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public ProductQuantitiesDataSource get() {
    return provideProductQuantitiesDatasource(module, databaseManagerProvider.get());
  }

  public static DatasourceProvider_ProvideProductQuantitiesDatasourceFactory create(
      DatasourceProvider module, Provider<DatabaseManager> databaseManagerProvider) {
    return new DatasourceProvider_ProvideProductQuantitiesDatasourceFactory(module, databaseManagerProvider);
  }

  /**
   * Takes the module and DatabaseManager directly, bypassing the provider, for callers that
   * already hold both.
   */
  public static ProductQuantitiesDataSource provideProductQuantitiesDatasource(
      DatasourceProvider instance, DatabaseManager databaseManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductQuantitiesDatasource(databaseManager));
  }
}
