/*
 * Builds LoginViewModel instances from providers of Application, GoogleSDKManager and
 * DatabaseManager. The constructor and create only store the providers, and each get reads all
 * three and passes them to newInstance, which calls the constructor.
 */
package com.lordanex.mobileapp.viewmodel;

import android.app.Application;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.utils.GoogleSDKManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GoogleSDKManager> googleSDKManagerProvider;

  private final Provider<DatabaseManager> dbManagerProvider;

  public LoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GoogleSDKManager> googleSDKManagerProvider,
      Provider<DatabaseManager> dbManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.googleSDKManagerProvider = googleSDKManagerProvider;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // A new LoginViewModel results from every call. The providers are read in argument order, so
    // the Application is requested first.
    return newInstance(applicationProvider.get(), googleSDKManagerProvider.get(), dbManagerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GoogleSDKManager> googleSDKManagerProvider,
      Provider<DatabaseManager> dbManagerProvider) {
    return new LoginViewModel_Factory(applicationProvider, googleSDKManagerProvider, dbManagerProvider);
  }

  public static LoginViewModel newInstance(Application application,
      GoogleSDKManager googleSDKManager, DatabaseManager dbManager) {
    return new LoginViewModel(application, googleSDKManager, dbManager);
  }
}
