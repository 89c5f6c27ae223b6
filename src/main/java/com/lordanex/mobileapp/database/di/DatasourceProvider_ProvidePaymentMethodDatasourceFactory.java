/*
 * Supplies PaymentMethodDataSource through DatasourceProvider.providePaymentMethodDatasource,
 * feeding it the DatabaseManager obtained from the provider at the moment get runs. The factory
 * keeps only the module and that provider, so repeated get calls re-enter the module each time.
 * Any reuse of one instance must come from outside this class.
 */
package com.lordanex.mobileapp.database.di;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.datasource_interface.PaymentMethodDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatasourceProvider_ProvidePaymentMethodDatasourceFactory implements Factory<PaymentMethodDataSource> {
  private final DatasourceProvider module;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public DatasourceProvider_ProvidePaymentMethodDatasourceFactory(DatasourceProvider module,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.module = module;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public PaymentMethodDataSource get() {
    return providePaymentMethodDatasource(module, databaseManagerProvider.get());
  }

  public static DatasourceProvider_ProvidePaymentMethodDatasourceFactory create(
      DatasourceProvider module, Provider<DatabaseManager> databaseManagerProvider) {
    return new DatasourceProvider_ProvidePaymentMethodDatasourceFactory(module, databaseManagerProvider);
  }

  /**
   * Static entry point taking ready objects; a null from the module raises an exception instead of
   * being returned.
   */
  public static PaymentMethodDataSource providePaymentMethodDatasource(DatasourceProvider instance,
      DatabaseManager databaseManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentMethodDatasource(databaseManager));
  }
}
