/*
 * Supplies an OkHttpClient by calling UtilsDiProvider.provideOkHttpClient with the Application
 * taken from appContextProvider. get() fetches that Application each time and delegates to the
 * static provideOkHttpClient, which direct callers can also use with an explicit module and
 * Application.
 */
package com.lordanex.mobileapp.utils.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class UtilsDiProvider_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final UtilsDiProvider module;

  private final Provider<Application> appContextProvider;

  public UtilsDiProvider_ProvideOkHttpClientFactory(UtilsDiProvider module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, appContextProvider.get());
  }

  public static UtilsDiProvider_ProvideOkHttpClientFactory create(UtilsDiProvider module,
      Provider<Application> appContextProvider) {
    return new UtilsDiProvider_ProvideOkHttpClientFactory(module, appContextProvider);
  }

  public static OkHttpClient provideOkHttpClient(UtilsDiProvider instance, Application appContext) {
    // A null client from the module fails here with an exception rather than at a later use.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(appContext));
  }
}
