/*
 * Builds ExtraIncomeExpenseViewModel instances for Dagger from the Application, a PersonRepository
 * and a DatabaseManager. The factory stores one provider per dependency. Each get call reads all
 * three providers and passes the values, in that order, to newInstance, which calls the
 * constructor. create and newInstance are static entry points for wiring the factory or building
 * the view model directly.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.repository.PersonRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExtraIncomeExpenseViewModel_Factory implements Factory<ExtraIncomeExpenseViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PersonRepository> personsRepositoryProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public ExtraIncomeExpenseViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PersonRepository> personsRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.personsRepositoryProvider = personsRepositoryProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public ExtraIncomeExpenseViewModel get() {
    // Providers are queried on every call, so whether each view model gets a shared or fresh
    // repository depends on the provider's scope. The arguments must stay in constructor order.
    return newInstance(applicationProvider.get(), personsRepositoryProvider.get(), databaseManagerProvider.get());
  }

  public static ExtraIncomeExpenseViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PersonRepository> personsRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new ExtraIncomeExpenseViewModel_Factory(applicationProvider, personsRepositoryProvider, databaseManagerProvider);
  }

  /**
   * Builds the view model from concrete dependencies with no providers involved.
   */
  public static ExtraIncomeExpenseViewModel newInstance(Application application,
      PersonRepository personsRepository, DatabaseManager databaseManager) {
    return new ExtraIncomeExpenseViewModel(application, personsRepository, databaseManager);
  }
}
