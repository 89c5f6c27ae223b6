/*
 * Builds CheckoutActivityViewModel instances for dependency injection. get() reads the Application
 * provider on every call and hands the value to newInstance, so each call constructs a new view
 * model. create() stores the provider in a factory. newInstance allows direct construction when an
 * Application is already available.
 */
package com.lordanex.mobileapp.checkout;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutActivityViewModel_Factory implements Factory<CheckoutActivityViewModel> {
  private final Provider<Application> applicationProvider;

  public CheckoutActivityViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CheckoutActivityViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static CheckoutActivityViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new CheckoutActivityViewModel_Factory(applicationProvider);
  }

  public static CheckoutActivityViewModel newInstance(Application application) {
    return new CheckoutActivityViewModel(application);
  }
}
