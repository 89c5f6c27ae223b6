/*
 * Supplies ProductsDataSource by calling DatasourceProvider.provideProductDatasource with the
 * DatabaseManager from its provider. Every get call fetches a DatabaseManager and runs the module
 * method anew, since the factory stores nothing but the module and that provider. The static
 * provideProductDatasource applies checkNotNullFromProvides, so a null product source fails at
 * injection.
 */
package com.lordanex.mobileapp.database.di;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.datasource_interface.ProductsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatasourceProvider_ProvideProductDatasourceFactory implements Factory<ProductsDataSource> {
  private final DatasourceProvider module;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public DatasourceProvider_ProvideProductDatasourceFactory(DatasourceProvider module,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.module = module;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public ProductsDataSource get() {
    return provideProductDatasource(module, databaseManagerProvider.get());
  }

  /**
   * Same as calling the constructor with these two arguments; nothing is resolved yet.
   */
  public static DatasourceProvider_ProvideProductDatasourceFactory create(DatasourceProvider module,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new DatasourceProvider_ProvideProductDatasourceFactory(module, databaseManagerProvider);
  }

  public static ProductsDataSource provideProductDatasource(DatasourceProvider instance,
      DatabaseManager databaseManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductDatasource(databaseManager));
  }
}
