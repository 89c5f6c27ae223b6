/*
 * Builds GoogleSDKManager objects from an EnvironmentVariables provider. get() resolves the
 * environment variables on each call and hands them to newInstance, which invokes the constructor,
 * while create() wraps a given provider in a new factory.
 */
package com.lordanex.mobileapp.utils;

import com.lordanex.mobileapp.EnvironmentVariables;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleSDKManager_Factory implements Factory<GoogleSDKManager> {
  private final Provider<EnvironmentVariables> environmentVariablesProvider;

  public GoogleSDKManager_Factory(Provider<EnvironmentVariables> environmentVariablesProvider) {
    this.environmentVariablesProvider = environmentVariablesProvider;
  }

  @Override
  public GoogleSDKManager get() {
    // Each call constructs a distinct manager object.
    return newInstance(environmentVariablesProvider.get());
  }

  public static GoogleSDKManager_Factory create(
      Provider<EnvironmentVariables> environmentVariablesProvider) {
    return new GoogleSDKManager_Factory(environmentVariablesProvider);
  }

  public static GoogleSDKManager newInstance(EnvironmentVariables environmentVariables) {
    return new GoogleSDKManager(environmentVariables);
  }
}
