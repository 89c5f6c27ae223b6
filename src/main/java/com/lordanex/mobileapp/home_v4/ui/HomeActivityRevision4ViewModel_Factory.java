/*
 * Creates HomeActivityRevision4ViewModel objects for Dagger. The constructor or create stores four
 * providers, and each get call pulls one value from every provider and passes them to newInstance,
 * which calls the view model constructor. Nothing is cached here, so every get returns a new view
 * model; whether the dependencies are shared depends on the providers supplied.
 */
package com.lordanex.mobileapp.home_v4.ui;

import android.app.Application;

import com.lordanex.mobileapp.my_business.BusinessRepository;
import com.lordanex.mobileapp.my_business.InAppPurchaseRepository;
import com.lordanex.mobileapp.utils.GoogleSDKManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeActivityRevision4ViewModel_Factory implements Factory<HomeActivityRevision4ViewModel> {
  /**
   * No provider is queried when the factory is built, only when get runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider;

  private final Provider<GoogleSDKManager> googleSDKManagerProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  public HomeActivityRevision4ViewModel_Factory(Provider<Application> applicationProvider,
      Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider,
      Provider<GoogleSDKManager> googleSDKManagerProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.inAppPurchaseRepositoryProvider = inAppPurchaseRepositoryProvider;
    this.googleSDKManagerProvider = googleSDKManagerProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
  }

  @Override
  public HomeActivityRevision4ViewModel get() {
    // Arguments are fetched left to right, application first, so any side effects of the providers
    // happen in that order.
    return newInstance(applicationProvider.get(), inAppPurchaseRepositoryProvider.get(), googleSDKManagerProvider.get(), businessRepositoryProvider.get());
  }

  public static HomeActivityRevision4ViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider,
      Provider<GoogleSDKManager> googleSDKManagerProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    return new HomeActivityRevision4ViewModel_Factory(applicationProvider, inAppPurchaseRepositoryProvider, googleSDKManagerProvider, businessRepositoryProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the view model without wrapping them
   * in providers.
   */
  public static HomeActivityRevision4ViewModel newInstance(Application application,
      InAppPurchaseRepository inAppPurchaseRepository, GoogleSDKManager googleSDKManager,
      BusinessRepository businessRepository) {
    return new HomeActivityRevision4ViewModel(application, inAppPurchaseRepository, googleSDKManager, businessRepository);
  }
}
