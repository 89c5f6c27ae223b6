/*
 * Builds an InAppPurchaseRepository for Dagger from an InAppPurchaseApiInterface provider. create
 * stores the provider, get resolves it, and newInstance passes the result to the repository
 * constructor.
 */
package com.lordanex.mobileapp.my_business;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InAppPurchaseRepository_Factory implements Factory<InAppPurchaseRepository> {
  private final Provider<InAppPurchaseApiInterface> inAppPurchaseApiServiceProvider;

  public InAppPurchaseRepository_Factory(
      Provider<InAppPurchaseApiInterface> inAppPurchaseApiServiceProvider) {
    this.inAppPurchaseApiServiceProvider = inAppPurchaseApiServiceProvider;
  }

  @Override
  public InAppPurchaseRepository get() {
    // The API provider is resolved on every call and a new repository is constructed each time.
    return newInstance(inAppPurchaseApiServiceProvider.get());
  }

  public static InAppPurchaseRepository_Factory create(
      Provider<InAppPurchaseApiInterface> inAppPurchaseApiServiceProvider) {
    return new InAppPurchaseRepository_Factory(inAppPurchaseApiServiceProvider);
  }

  public static InAppPurchaseRepository newInstance(
      InAppPurchaseApiInterface inAppPurchaseApiService) {
    return new InAppPurchaseRepository(inAppPurchaseApiService);
  }
}
