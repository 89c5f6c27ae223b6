/*
 * Dagger factory that supplies EnvironmentVariables by calling
 * AppModule.provideEnvironmentVariables, failing fast through
 * Preconditions.checkNotNullFromProvides if the module returns null.
 */
package com.lordanex.mobileapp.di;

import com.lordanex.mobileapp.EnvironmentVariables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideEnvironmentVariablesFactory implements Factory<EnvironmentVariables> {
  private final AppModule module;

  public AppModule_ProvideEnvironmentVariablesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EnvironmentVariables get() {
    // Calls the module method afresh on every get(); this factory keeps no cached instance.
    return provideEnvironmentVariables(module);
  }

  public static AppModule_ProvideEnvironmentVariablesFactory create(AppModule module) {
    return new AppModule_ProvideEnvironmentVariablesFactory(module);
  }

  public static EnvironmentVariables provideEnvironmentVariables(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentVariables());
  }
}
