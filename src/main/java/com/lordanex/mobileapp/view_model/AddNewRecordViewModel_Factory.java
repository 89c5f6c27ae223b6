/*
 * Creates AddNewRecordViewModel objects for Dagger from three stored providers: application,
 * persons repository and database manager. get reads each provider once per call and passes the
 * values to newInstance, which runs the view model's constructor. Each call therefore returns a
 * new view model, and the factory itself caches nothing.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.repository.PersonRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddNewRecordViewModel_Factory implements Factory<AddNewRecordViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PersonRepository> personsRepositoryProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public AddNewRecordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PersonRepository> personsRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.personsRepositoryProvider = personsRepositoryProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public AddNewRecordViewModel get() {
    return newInstance(applicationProvider.get(), personsRepositoryProvider.get(), databaseManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory on each call.
   */
  public static AddNewRecordViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PersonRepository> personsRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new AddNewRecordViewModel_Factory(applicationProvider, personsRepositoryProvider, databaseManagerProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies; get goes through here.
   */
  public static AddNewRecordViewModel newInstance(Application application,
      PersonRepository personsRepository, DatabaseManager databaseManager) {
    return new AddNewRecordViewModel(application, personsRepository, databaseManager);
  }
}
