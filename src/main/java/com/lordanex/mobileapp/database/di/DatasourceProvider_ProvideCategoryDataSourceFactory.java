/*
 * Supplies CategoryDataSource to Dagger by delegating to
 * DatasourceProvider.provideCategoryDataSource with a DatabaseManager taken from its provider. get
 * fetches the DatabaseManager on every call. The static provideCategoryDataSource wraps the module
 * result in checkNotNullFromProvides, so a null from the module fails with an exception at
 * injection time instead of reaching consumers.
 */
package com.lordanex.mobileapp.database.di;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.datasource_interface.CategoryDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatasourceProvider_ProvideCategoryDataSourceFactory implements Factory<CategoryDataSource> {
  private final DatasourceProvider module;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public DatasourceProvider_ProvideCategoryDataSourceFactory(DatasourceProvider module,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.module = module;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public CategoryDataSource get() {
    return provideCategoryDataSource(module, databaseManagerProvider.get());
  }

  public static DatasourceProvider_ProvideCategoryDataSourceFactory create(DatasourceProvider module,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new DatasourceProvider_ProvideCategoryDataSourceFactory(module, databaseManagerProvider);
  }

  /**
   * Callable without a factory instance when the module and DatabaseManager are already available.
   */
  public static CategoryDataSource provideCategoryDataSource(DatasourceProvider instance,
      DatabaseManager databaseManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryDataSource(databaseManager));
  }
}
