/*
 * Builds a MoreFragmentViewModel for Dagger from two providers, one for the Application and one
 * for the GoogleSDKManager. create wraps the providers in a factory, get resolves both providers,
 * and newInstance passes the results to the constructor in that order.
 */
package com.lordanex.mobileapp.home_v4.ui.more;

import android.app.Application;

import com.lordanex.mobileapp.utils.GoogleSDKManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoreFragmentViewModel_Factory implements Factory<MoreFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GoogleSDKManager> googleSDKManagerProvider;

  public MoreFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GoogleSDKManager> googleSDKManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.googleSDKManagerProvider = googleSDKManagerProvider;
  }

  @Override
  public MoreFragmentViewModel get() {
    // Both providers are asked again on every call and newInstance always calls the constructor,
    // so each get returns a new view model.
    return newInstance(applicationProvider.get(), googleSDKManagerProvider.get());
  }

  public static MoreFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GoogleSDKManager> googleSDKManagerProvider) {
    return new MoreFragmentViewModel_Factory(applicationProvider, googleSDKManagerProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without
   * providers.
   */
  public static MoreFragmentViewModel newInstance(Application application,
      GoogleSDKManager googleSDKManager) {
    return new MoreFragmentViewModel(application, googleSDKManager);
  }
}
