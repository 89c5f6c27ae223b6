/*
 * Creates TransactionSettingsViewModel objects, whose only dependency is the application. get
 * fetches the application from the stored provider and builds a new view model through
 * newInstance.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransactionSettingsViewModel_Factory implements Factory<TransactionSettingsViewModel> {
  private final Provider<Application> applicationProvider;

  public TransactionSettingsViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TransactionSettingsViewModel get() {
    // A fresh view model is built on every call. The factory caches nothing.
    return newInstance(applicationProvider.get());
  }

  public static TransactionSettingsViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new TransactionSettingsViewModel_Factory(applicationProvider);
  }

  public static TransactionSettingsViewModel newInstance(Application application) {
    return new TransactionSettingsViewModel(application);
  }
}
