/*
 * Builds SubscriptionViewModel instances for Dagger from an Application provider and an
 * InAppPurchaseRepository provider. create captures both providers, get resolves them and
 * delegates to newInstance, and newInstance alone calls the constructor. A change to the
 * constructor's parameters must therefore be mirrored in the fields, both signatures and
 * newInstance, in the same order.
 */
package com.lordanex.mobileapp.my_business;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider;

  public SubscriptionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.inAppPurchaseRepositoryProvider = inAppPurchaseRepositoryProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // Both providers are resolved on each call, so whether repository instances are shared across
    // view models depends on the providers' scopes.
    return newInstance(applicationProvider.get(), inAppPurchaseRepositoryProvider.get());
  }

  public static SubscriptionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider) {
    return new SubscriptionViewModel_Factory(applicationProvider, inAppPurchaseRepositoryProvider);
  }

  public static SubscriptionViewModel newInstance(Application application,
      InAppPurchaseRepository inAppPurchaseRepository) {
    return new SubscriptionViewModel(application, inAppPurchaseRepository);
  }
}
