/*
 * Builds PayGetCashViewModel for Dagger from providers of the person repository, the application
 * and the database manager. get() resolves each provider once per call and passes the values to
 * newInstance, which runs the constructor. The static create and newInstance build the factory or
 * the view model directly.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.repository.PersonRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayGetCashViewModel_Factory implements Factory<PayGetCashViewModel> {
  /**
   * Unlike the sibling factories, the repository provider comes first here, ahead of the
   * application; every signature in this file keeps that order.
   */
  private final Provider<PersonRepository> personsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public PayGetCashViewModel_Factory(Provider<PersonRepository> personsRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.personsRepositoryProvider = personsRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public PayGetCashViewModel get() {
    // Providers run in the order repository, application, database manager; each call builds a new
    // view model.
    return newInstance(personsRepositoryProvider.get(), applicationProvider.get(), databaseManagerProvider.get());
  }

  public static PayGetCashViewModel_Factory create(
      Provider<PersonRepository> personsRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new PayGetCashViewModel_Factory(personsRepositoryProvider, applicationProvider, databaseManagerProvider);
  }

  public static PayGetCashViewModel newInstance(PersonRepository personsRepository,
      Application application, DatabaseManager databaseManager) {
    // Arguments go straight to the constructor in its own order, so swapping repository and
    // application here would not compile.
    return new PayGetCashViewModel(personsRepository, application, databaseManager);
  }
}
