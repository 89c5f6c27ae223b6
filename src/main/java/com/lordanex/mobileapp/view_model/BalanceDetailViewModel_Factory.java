/*
 * Builds BalanceDetailViewModel instances for Dagger. The factory keeps a provider for the
 * Application, and each get call pulls a value from it and hands it to newInstance, which runs the
 * constructor.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BalanceDetailViewModel_Factory implements Factory<BalanceDetailViewModel> {
  private final Provider<Application> applicationProvider;

  public BalanceDetailViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BalanceDetailViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static BalanceDetailViewModel_Factory create(Provider<Application> applicationProvider) {
    return new BalanceDetailViewModel_Factory(applicationProvider);
  }

  /**
   * Builds the view model straight from an Application with no provider involved; get routes
   * through here, so both paths share the same constructor call.
   */
  public static BalanceDetailViewModel newInstance(Application application) {
    return new BalanceDetailViewModel(application);
  }
}
