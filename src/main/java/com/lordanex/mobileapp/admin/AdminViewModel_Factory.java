/*
 * Builds AdminViewModel instances for dependency injection. get() reads the Application and
 * InAppPurchaseRepository providers on every call and passes both values to newInstance, so each
 * call constructs a new view model. create() stores the two providers in a factory. newInstance
 * lets callers that already hold resolved dependencies construct the view model directly.
 */
package com.lordanex.mobileapp.admin;

import android.app.Application;

import com.lordanex.mobileapp.my_business.InAppPurchaseRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdminViewModel_Factory implements Factory<AdminViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider;

  public AdminViewModel_Factory(Provider<Application> applicationProvider,
      Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.inAppPurchaseRepositoryProvider = inAppPurchaseRepositoryProvider;
  }

  @Override
  public AdminViewModel get() {
    return newInstance(applicationProvider.get(), inAppPurchaseRepositoryProvider.get());
  }

  public static AdminViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider) {
    return new AdminViewModel_Factory(applicationProvider, inAppPurchaseRepositoryProvider);
  }

  public static AdminViewModel newInstance(Application application,
      InAppPurchaseRepository inAppPurchaseRepository) {
    return new AdminViewModel(application, inAppPurchaseRepository);
  }
}
