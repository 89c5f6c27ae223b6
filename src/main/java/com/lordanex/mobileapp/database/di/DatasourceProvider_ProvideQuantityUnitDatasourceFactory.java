/*
 * Supplies QuantityUnitDataSource by delegating to
 * DatasourceProvider.provideQuantityUnitDatasource with a DatabaseManager taken from its provider.
 * Like the other single-dependency factories here, it keeps just the module and the provider and
 * re-runs the module method on every get. It routes the result through checkNotNullFromProvides,
 * so a null fails at this point.
 */
package com.lordanex.mobileapp.database.di;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.datasource_interface.QuantityUnitDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatasourceProvider_ProvideQuantityUnitDatasourceFactory implements Factory<QuantityUnitDataSource> {
  private final DatasourceProvider module;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public DatasourceProvider_ProvideQuantityUnitDatasourceFactory(DatasourceProvider module,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.module = module;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public QuantityUnitDataSource get() {
    // The DatabaseManager is fetched before the module method runs, so a failure to build it stops
    // creation here.
    return provideQuantityUnitDatasource(module, databaseManagerProvider.get());
  }

  public static DatasourceProvider_ProvideQuantityUnitDatasourceFactory create(
      DatasourceProvider module, Provider<DatabaseManager> databaseManagerProvider) {
    return new DatasourceProvider_ProvideQuantityUnitDatasourceFactory(module, databaseManagerProvider);
  }

  public static QuantityUnitDataSource provideQuantityUnitDatasource(DatasourceProvider instance,
      DatabaseManager databaseManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuantityUnitDatasource(databaseManager));
  }
}
