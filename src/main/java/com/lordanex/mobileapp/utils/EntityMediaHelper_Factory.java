/*
 * Builds EntityMediaHelper objects from an EnvironmentVariables provider. get() resolves the
 * environment variables on each call and passes them to newInstance, which invokes the
 * constructor, while create() wraps a given provider in a new factory.
 */
package com.lordanex.mobileapp.utils;

import com.lordanex.mobileapp.EnvironmentVariables;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EntityMediaHelper_Factory implements Factory<EntityMediaHelper> {
  private final Provider<EnvironmentVariables> environmentVariablesProvider;

  public EntityMediaHelper_Factory(Provider<EnvironmentVariables> environmentVariablesProvider) {
    this.environmentVariablesProvider = environmentVariablesProvider;
  }

  @Override
  public EntityMediaHelper get() {
    // Each call constructs a distinct helper object.
    return newInstance(environmentVariablesProvider.get());
  }

  public static EntityMediaHelper_Factory create(
      Provider<EnvironmentVariables> environmentVariablesProvider) {
    return new EntityMediaHelper_Factory(environmentVariablesProvider);
  }

  public static EntityMediaHelper newInstance(EnvironmentVariables environmentVariables) {
    return new EntityMediaHelper(environmentVariables);
  }
}
