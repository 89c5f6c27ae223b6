/*
 * Exposes UtilsDiProvider.provideBaseUrl as an injectable Factory of a Kotlin no-argument function
 * that returns a String, not of the String itself. get() resolves EnvironmentVariables on each
 * call and goes through the static provideBaseUrl, which invokes the module.
 */
package com.lordanex.mobileapp.utils.di;

import com.lordanex.mobileapp.EnvironmentVariables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

public final class UtilsDiProvider_ProvideBaseUrlFactory implements Factory<Function0<String>> {
  private final UtilsDiProvider module;

  private final Provider<EnvironmentVariables> environmentVariablesProvider;

  public UtilsDiProvider_ProvideBaseUrlFactory(UtilsDiProvider module,
      Provider<EnvironmentVariables> environmentVariablesProvider) {
    this.module = module;
    this.environmentVariablesProvider = environmentVariablesProvider;
  }

  @Override
  public Function0<String> get() {
    return provideBaseUrl(module, environmentVariablesProvider.get());
  }

  public static UtilsDiProvider_ProvideBaseUrlFactory create(UtilsDiProvider module,
      Provider<EnvironmentVariables> environmentVariablesProvider) {
    return new UtilsDiProvider_ProvideBaseUrlFactory(module, environmentVariablesProvider);
  }

  public static Function0<String> provideBaseUrl(UtilsDiProvider instance,
      EnvironmentVariables environmentVariables) {
    // Only the function object is null-checked here; the String it yields is produced later,
    // whenever a caller invokes it.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl(environmentVariables));
  }
}
