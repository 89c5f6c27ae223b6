/*
 * Builds DatabaseSettingsViewModel instances from four providers: Application, GoogleSDKManager,
 * GoogleDriveRepository and DatabaseManager. Each call to get pulls one value from every provider,
 * in the constructor's parameter order, and passes them to newInstance, which calls the
 * constructor directly. The static create method is the usual way to wrap a set of providers in a
 * factory, and the constructor only stores them.
 */
package com.lordanex.mobileapp.viewmodel;

import android.app.Application;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.network.repository.GoogleDriveRepository;
import com.lordanex.mobileapp.utils.GoogleSDKManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseSettingsViewModel_Factory implements Factory<DatabaseSettingsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GoogleSDKManager> googleSDKManagerProvider;

  // Stored under the name cloudFilesRepository but typed GoogleDriveRepository; its value becomes
  // the view model's third constructor argument.
  private final Provider<GoogleDriveRepository> cloudFilesRepositoryProvider;

  private final Provider<DatabaseManager> dbManagerProvider;

  public DatabaseSettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GoogleSDKManager> googleSDKManagerProvider,
      Provider<GoogleDriveRepository> cloudFilesRepositoryProvider,
      Provider<DatabaseManager> dbManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.googleSDKManagerProvider = googleSDKManagerProvider;
    this.cloudFilesRepositoryProvider = cloudFilesRepositoryProvider;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DatabaseSettingsViewModel get() {
    // The providers are queried on every call, so whether the dependencies are shared or fresh
    // depends on how each provider behaves. The view model itself is always new.
    return newInstance(applicationProvider.get(), googleSDKManagerProvider.get(), cloudFilesRepositoryProvider.get(), dbManagerProvider.get());
  }

  public static DatabaseSettingsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<GoogleSDKManager> googleSDKManagerProvider,
      Provider<GoogleDriveRepository> cloudFilesRepositoryProvider,
      Provider<DatabaseManager> dbManagerProvider) {
    return new DatabaseSettingsViewModel_Factory(applicationProvider, googleSDKManagerProvider, cloudFilesRepositoryProvider, dbManagerProvider);
  }

  // This is a static entry point, so code that already holds the four dependencies can build the
  // view model without a factory or providers.
  public static DatabaseSettingsViewModel newInstance(Application application,
      GoogleSDKManager googleSDKManager, GoogleDriveRepository cloudFilesRepository,
      DatabaseManager dbManager) {
    return new DatabaseSettingsViewModel(application, googleSDKManager, cloudFilesRepository, dbManager);
  }
}
