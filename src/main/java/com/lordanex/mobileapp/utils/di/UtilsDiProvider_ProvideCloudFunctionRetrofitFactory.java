/*
 * Builds a Retrofit instance by handing an OkHttpClient and a base URL String to
 * UtilsDiProvider.provideCloudFunctionRetrofit. get() pulls both dependencies from their providers
 * on every call and then delegates, so this factory keeps no Retrofit it has already built.
 */
package com.lordanex.mobileapp.utils.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class UtilsDiProvider_ProvideCloudFunctionRetrofitFactory implements Factory<Retrofit> {
  private final UtilsDiProvider module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> BASE_URLProvider;

  public UtilsDiProvider_ProvideCloudFunctionRetrofitFactory(UtilsDiProvider module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> BASE_URLProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.BASE_URLProvider = BASE_URLProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is requested before the URL.
    return provideCloudFunctionRetrofit(module, okHttpClientProvider.get(), BASE_URLProvider.get());
  }

  public static UtilsDiProvider_ProvideCloudFunctionRetrofitFactory create(UtilsDiProvider module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> BASE_URLProvider) {
    return new UtilsDiProvider_ProvideCloudFunctionRetrofitFactory(module, okHttpClientProvider, BASE_URLProvider);
  }

  public static Retrofit provideCloudFunctionRetrofit(UtilsDiProvider instance,
      OkHttpClient okHttpClient, String BASE_URL) {
    // A null Retrofit from the module is rejected with an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudFunctionRetrofit(okHttpClient, BASE_URL));
  }
}
