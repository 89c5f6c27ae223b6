/*
 * Supplies TransactionDataSource by handing the provider's DatabaseManager to
 * DatasourceProvider.provideTransactionDatasource. The PersonDataSource factory in this package
 * accepts a TransactionDataSource provider, so this factory's output can become one of that data
 * source's inputs. Results pass through checkNotNullFromProvides, so a null transaction source
 * throws rather than being injected.
 */
package com.lordanex.mobileapp.database.di;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.datasource_interface.TransactionDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatasourceProvider_ProvideTransactionDatasourceFactory implements Factory<TransactionDataSource> {
  private final DatasourceProvider module;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public DatasourceProvider_ProvideTransactionDatasourceFactory(DatasourceProvider module,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.module = module;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public TransactionDataSource get() {
    return provideTransactionDatasource(module, databaseManagerProvider.get());
  }

  public static DatasourceProvider_ProvideTransactionDatasourceFactory create(
      DatasourceProvider module, Provider<DatabaseManager> databaseManagerProvider) {
    return new DatasourceProvider_ProvideTransactionDatasourceFactory(module, databaseManagerProvider);
  }

  /**
   * Static form taking ready objects; no provider is consulted.
   */
  public static TransactionDataSource provideTransactionDatasource(DatasourceProvider instance,
      DatabaseManager databaseManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionDatasource(databaseManager));
  }
}
