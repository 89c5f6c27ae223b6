/*
 * Builds MoreFragmentViewModel instances from five providers: FirebaseAuthRepository,
 * GoogleDriveRepository, DatabaseManager, GoogleSDKManager and Application. The constructor and
 * create only store the providers. Each get pulls one value from every provider and passes them to
 * newInstance, which calls the constructor with the same argument order.
 */
package com.lordanex.mobileapp.viewmodel;

import android.app.Application;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.network.repository.FirebaseAuthRepository;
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
public final class MoreFragmentViewModel_Factory implements Factory<MoreFragmentViewModel> {
  private final Provider<FirebaseAuthRepository> authRepositoryProvider;

  private final Provider<GoogleDriveRepository> cloudFilesRepositoryProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  private final Provider<GoogleSDKManager> googleSDKManagerProvider;

  // The Application comes last here, matching its position as the constructor's final parameter;
  // keep this order when adding dependencies.
  private final Provider<Application> applicationProvider;

  public MoreFragmentViewModel_Factory(Provider<FirebaseAuthRepository> authRepositoryProvider,
      Provider<GoogleDriveRepository> cloudFilesRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<GoogleSDKManager> googleSDKManagerProvider,
      Provider<Application> applicationProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.cloudFilesRepositoryProvider = cloudFilesRepositoryProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.googleSDKManagerProvider = googleSDKManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MoreFragmentViewModel get() {
    // A new view model results from every call. The providers are read from first to last
    // argument, so the auth repository is requested before the Application.
    return newInstance(authRepositoryProvider.get(), cloudFilesRepositoryProvider.get(), databaseManagerProvider.get(), googleSDKManagerProvider.get(), applicationProvider.get());
  }

  public static MoreFragmentViewModel_Factory create(
      Provider<FirebaseAuthRepository> authRepositoryProvider,
      Provider<GoogleDriveRepository> cloudFilesRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<GoogleSDKManager> googleSDKManagerProvider,
      Provider<Application> applicationProvider) {
    return new MoreFragmentViewModel_Factory(authRepositoryProvider, cloudFilesRepositoryProvider, databaseManagerProvider, googleSDKManagerProvider, applicationProvider);
  }

  // This is a static entry point, so callers that already hold all five dependencies can build the
  // view model without providers.
  public static MoreFragmentViewModel newInstance(FirebaseAuthRepository authRepository,
      GoogleDriveRepository cloudFilesRepository, DatabaseManager databaseManager,
      GoogleSDKManager googleSDKManager, Application application) {
    return new MoreFragmentViewModel(authRepository, cloudFilesRepository, databaseManager, googleSDKManager, application);
  }
}
