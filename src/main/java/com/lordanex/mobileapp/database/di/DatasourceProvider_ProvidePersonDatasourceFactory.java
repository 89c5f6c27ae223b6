/*
 * Supplies PersonDataSource, which, unlike the other data-source factories here, needs more than
 * the DatabaseManager: it also takes a DeletedRecordsDataSource, a TransactionDataSource and
 * TransactionSettings. get resolves all four providers and passes them to
 * DatasourceProvider.providePersonDatasource, which builds the result. The static variant then
 * rejects a null result. Two of the inputs match the output types of sibling factories in this
 * package, so building a person data source can also run their module methods.
 */
package com.lordanex.mobileapp.database.di;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.database.datasource.PersonDataSource;
import com.lordanex.mobileapp.datasource_interface.DeletedRecordsDataSource;
import com.lordanex.mobileapp.datasource_interface.TransactionDataSource;
import com.lordanex.mobileapp.model.TransactionSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatasourceProvider_ProvidePersonDatasourceFactory implements Factory<PersonDataSource> {
  private final DatasourceProvider module;

  private final Provider<DatabaseManager> databaseManagerProvider;

  private final Provider<DeletedRecordsDataSource> deletedRecordsDataSourceProvider;

  private final Provider<TransactionDataSource> transactionDataSourceProvider;

  private final Provider<TransactionSettings> transactionSettingsProvider;

  public DatasourceProvider_ProvidePersonDatasourceFactory(DatasourceProvider module,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<DeletedRecordsDataSource> deletedRecordsDataSourceProvider,
      Provider<TransactionDataSource> transactionDataSourceProvider,
      Provider<TransactionSettings> transactionSettingsProvider) {
    this.module = module;
    this.databaseManagerProvider = databaseManagerProvider;
    this.deletedRecordsDataSourceProvider = deletedRecordsDataSourceProvider;
    this.transactionDataSourceProvider = transactionDataSourceProvider;
    this.transactionSettingsProvider = transactionSettingsProvider;
  }

  @Override
  public PersonDataSource get() {
    // Arguments are resolved left to right, DatabaseManager first and TransactionSettings last. If
    // any provider throws, the later ones are not consulted and the module method is never called.
    return providePersonDatasource(module, databaseManagerProvider.get(), deletedRecordsDataSourceProvider.get(), transactionDataSourceProvider.get(), transactionSettingsProvider.get());
  }

  /**
   * Argument order must match the constructor. Each provider has a distinct generic type, so a
   * mismatch is caught at compile time.
   */
  public static DatasourceProvider_ProvidePersonDatasourceFactory create(
      DatasourceProvider module, Provider<DatabaseManager> databaseManagerProvider,
      Provider<DeletedRecordsDataSource> deletedRecordsDataSourceProvider,
      Provider<TransactionDataSource> transactionDataSourceProvider,
      Provider<TransactionSettings> transactionSettingsProvider) {
    return new DatasourceProvider_ProvidePersonDatasourceFactory(module, databaseManagerProvider, deletedRecordsDataSourceProvider, transactionDataSourceProvider, transactionSettingsProvider);
  }

  /**
   * Usable directly when the module and all four dependencies already exist; no provider is
   * consulted.
   */
  public static PersonDataSource providePersonDatasource(DatasourceProvider instance,
      DatabaseManager databaseManager, DeletedRecordsDataSource deletedRecordsDataSource,
      TransactionDataSource transactionDataSource, TransactionSettings transactionSettings) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonDatasource(databaseManager, deletedRecordsDataSource, transactionDataSource, transactionSettings));
  }
}
