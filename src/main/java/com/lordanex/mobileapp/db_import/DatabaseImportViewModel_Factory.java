/*
 * Builds DatabaseImportViewModel instances for Dagger. The factory holds one provider per
 * constructor argument. Each get() call pulls a value from every provider and passes them to
 * newInstance, which calls the constructor directly. create wraps a set of providers in a new
 * factory, so the component can hand out the view model without calling its constructor itself.
 */
package com.lordanex.mobileapp.db_import;

import android.app.Application;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.my_business.BusinessRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseImportViewModel_Factory implements Factory<DatabaseImportViewModel> {
  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  private final Provider<Application> applicationProvider;

  public DatabaseImportViewModel_Factory(Provider<BusinessRepository> businessRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<Application> applicationProvider) {
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DatabaseImportViewModel get() {
    // Providers are asked in constructor order. Whether each returns a shared or a fresh object
    // depends on how that type is bound, not on this factory.
    return newInstance(businessRepositoryProvider.get(), databaseManagerProvider.get(), applicationProvider.get());
  }

  public static DatabaseImportViewModel_Factory create(
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<Application> applicationProvider) {
    return new DatabaseImportViewModel_Factory(businessRepositoryProvider, databaseManagerProvider, applicationProvider);
  }

  public static DatabaseImportViewModel newInstance(BusinessRepository businessRepository,
      DatabaseManager databaseManager, Application application) {
    return new DatabaseImportViewModel(businessRepository, databaseManager, application);
  }
}
