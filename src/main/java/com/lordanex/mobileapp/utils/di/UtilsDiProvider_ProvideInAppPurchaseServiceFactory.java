/*
 * Turns a Retrofit instance into an InAppPurchaseApiInterface through
 * UtilsDiProvider.provideInAppPurchaseService. The factory keeps the module object and a Retrofit
 * provider; get() fetches a Retrofit on each call and passes both to the static method, which the
 * instance path and direct callers share.
 */
package com.lordanex.mobileapp.utils.di;

import com.lordanex.mobileapp.my_business.InAppPurchaseApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UtilsDiProvider_ProvideInAppPurchaseServiceFactory implements Factory<InAppPurchaseApiInterface> {
  private final UtilsDiProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public UtilsDiProvider_ProvideInAppPurchaseServiceFactory(UtilsDiProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InAppPurchaseApiInterface get() {
    return provideInAppPurchaseService(module, retrofitProvider.get());
  }

  public static UtilsDiProvider_ProvideInAppPurchaseServiceFactory create(UtilsDiProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new UtilsDiProvider_ProvideInAppPurchaseServiceFactory(module, retrofitProvider);
  }

  public static InAppPurchaseApiInterface provideInAppPurchaseService(UtilsDiProvider instance,
      Retrofit retrofit) {
    // Throws when the module returns null, so consumers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppPurchaseService(retrofit));
  }
}
