/*
 * Supplies TransactionDetailDataSource through
 * DatasourceProvider.provideTransactionDetailDatasource, using a DatabaseManager resolved from the
 * provider each time get runs. The factory holds only the module and that provider, so it adds no
 * caching. The static helper throws if the module returns null instead of passing the null on.
 */
package com.lordanex.mobileapp.database.di;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.datasource_interface.TransactionDetailDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatasourceProvider_ProvideTransactionDetailDatasourceFactory implements Factory<TransactionDetailDataSource> {
  private final DatasourceProvider module;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public DatasourceProvider_ProvideTransactionDetailDatasourceFactory(DatasourceProvider module,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.module = module;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public TransactionDetailDataSource get() {
    return provideTransactionDetailDatasource(module, databaseManagerProvider.get());
  }

  public static DatasourceProvider_ProvideTransactionDetailDatasourceFactory create(
      DatasourceProvider module, Provider<DatabaseManager> databaseManagerProvider) {
    return new DatasourceProvider_ProvideTransactionDetailDatasourceFactory(module, databaseManagerProvider);
  }

  /**
   * Direct entry point for callers that already hold the module and a DatabaseManager.
   */
  public static TransactionDetailDataSource provideTransactionDetailDatasource(
      DatasourceProvider instance, DatabaseManager databaseManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionDetailDatasource(databaseManager));
  }
}
