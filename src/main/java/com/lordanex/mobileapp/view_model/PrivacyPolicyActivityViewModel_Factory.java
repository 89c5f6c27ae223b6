/*
 * Creates PrivacyPolicyActivityViewModel objects for Dagger from a single application provider.
 * The provider is stored at construction and read on each get(), which builds a new view model
 * through newInstance().
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrivacyPolicyActivityViewModel_Factory implements Factory<PrivacyPolicyActivityViewModel> {
  private final Provider<Application> applicationProvider;

  public PrivacyPolicyActivityViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrivacyPolicyActivityViewModel get() {
    // The application is fetched from the provider at call time, not at factory construction.
    return newInstance(applicationProvider.get());
  }

  public static PrivacyPolicyActivityViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new PrivacyPolicyActivityViewModel_Factory(applicationProvider);
  }

  /**
   * Builds the view model from an already resolved application, without any provider.
   */
  public static PrivacyPolicyActivityViewModel newInstance(Application application) {
    return new PrivacyPolicyActivityViewModel(application);
  }
}
