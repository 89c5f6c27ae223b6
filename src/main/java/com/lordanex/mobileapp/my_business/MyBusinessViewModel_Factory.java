/*
 * Builds MyBusinessViewModel instances for Dagger from three providers: Application,
 * BusinessRepository and DatabaseManager. create captures the providers, get resolves all three
 * and hands them to newInstance, and newInstance is the single place that calls the constructor.
 * Adding, removing or reordering constructor parameters therefore means updating the fields, both
 * constructor signatures and the argument order in get and newInstance together.
 */
package com.lordanex.mobileapp.my_business;

import android.app.Application;

import com.lordanex.mobileapp.database.DatabaseManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyBusinessViewModel_Factory implements Factory<MyBusinessViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public MyBusinessViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public MyBusinessViewModel get() {
    // All three providers are resolved left to right on every call, so each view model receives
    // whatever the providers return at that moment; any sharing of the database manager or
    // repository is decided by their scopes.
    return newInstance(applicationProvider.get(), businessRepositoryProvider.get(), databaseManagerProvider.get());
  }

  public static MyBusinessViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new MyBusinessViewModel_Factory(applicationProvider, businessRepositoryProvider, databaseManagerProvider);
  }

  public static MyBusinessViewModel newInstance(Application application,
      BusinessRepository businessRepository, DatabaseManager databaseManager) {
    return new MyBusinessViewModel(application, businessRepository, databaseManager);
  }
}
