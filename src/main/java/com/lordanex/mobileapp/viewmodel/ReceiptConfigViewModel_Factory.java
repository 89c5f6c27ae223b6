/*
 * Builds ReceiptConfigViewModel instances for Dagger: get reads the stored Application provider
 * and passes the value to the static newInstance, which calls the view model's constructor.
 */
package com.lordanex.mobileapp.viewmodel;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReceiptConfigViewModel_Factory implements Factory<ReceiptConfigViewModel> {
  private final Provider<Application> applicationProvider;

  public ReceiptConfigViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReceiptConfigViewModel get() {
    // The provider is asked again on each call, so every call builds a new view model.
    return newInstance(applicationProvider.get());
  }

  public static ReceiptConfigViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new ReceiptConfigViewModel_Factory(applicationProvider);
  }

  public static ReceiptConfigViewModel newInstance(Application application) {
    return new ReceiptConfigViewModel(application);
  }
}
