/*
 * Exposes the String returned by UtilsDiProvider.provideBaseUrlCloudFunction as an injectable
 * Factory. get() resolves EnvironmentVariables from its provider and then goes through the static
 * provideBaseUrlCloudFunction, so the module call and its null check run on both the instance path
 * and the static path.
 */
package com.lordanex.mobileapp.utils.di;

import com.lordanex.mobileapp.EnvironmentVariables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilsDiProvider_ProvideBaseUrlCloudFunctionFactory implements Factory<String> {
  private final UtilsDiProvider module;

  private final Provider<EnvironmentVariables> environmentVariablesProvider;

  public UtilsDiProvider_ProvideBaseUrlCloudFunctionFactory(UtilsDiProvider module,
      Provider<EnvironmentVariables> environmentVariablesProvider) {
    this.module = module;
    this.environmentVariablesProvider = environmentVariablesProvider;
  }

  @Override
  public String get() {
    return provideBaseUrlCloudFunction(module, environmentVariablesProvider.get());
  }

  public static UtilsDiProvider_ProvideBaseUrlCloudFunctionFactory create(
      UtilsDiProvider module,
      Provider<EnvironmentVariables> environmentVariablesProvider) {
    return new UtilsDiProvider_ProvideBaseUrlCloudFunctionFactory(module, environmentVariablesProvider);
  }

  public static String provideBaseUrlCloudFunction(UtilsDiProvider instance,
      EnvironmentVariables environmentVariables) {
    // checkNotNullFromProvides throws if the module returns null, so a missing value fails here
    // instead of at its first later use.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlCloudFunction(environmentVariables));
  }
}
