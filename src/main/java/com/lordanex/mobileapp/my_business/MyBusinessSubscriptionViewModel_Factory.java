/*
 * Builds MyBusinessSubscriptionViewModel instances for Dagger from an Application provider and an
 * InAppPurchaseRepository provider. create captures both providers once, get resolves them and
 * passes the results to newInstance, and newInstance is the single place that calls the
 * constructor. A change to the constructor's parameters must therefore be mirrored in the fields,
 * both constructor signatures and newInstance, in the same order.
 */
package com.lordanex.mobileapp.my_business;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyBusinessSubscriptionViewModel_Factory implements Factory<MyBusinessSubscriptionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider;

  public MyBusinessSubscriptionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.inAppPurchaseRepositoryProvider = inAppPurchaseRepositoryProvider;
  }

  @Override
  public MyBusinessSubscriptionViewModel get() {
    // Both providers are resolved on every call, in argument order; whether the repository or
    // application objects are shared between view models depends on the providers' scopes, not on
    // this factory.
    return newInstance(applicationProvider.get(), inAppPurchaseRepositoryProvider.get());
  }

  public static MyBusinessSubscriptionViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider) {
    return new MyBusinessSubscriptionViewModel_Factory(applicationProvider, inAppPurchaseRepositoryProvider);
  }

  public static MyBusinessSubscriptionViewModel newInstance(Application application,
      InAppPurchaseRepository inAppPurchaseRepository) {
    return new MyBusinessSubscriptionViewModel(application, inAppPurchaseRepository);
  }
}
