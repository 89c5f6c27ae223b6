/*
 * Builds DepositWithdrawInvestmentViewModel instances for Dagger. The factory keeps a provider for
 * the Application, and each get call reads it and passes the value to newInstance, which calls the
 * constructor.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DepositWithdrawInvestmentViewModel_Factory implements Factory<DepositWithdrawInvestmentViewModel> {
  private final Provider<Application> applicationProvider;

  public DepositWithdrawInvestmentViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DepositWithdrawInvestmentViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static DepositWithdrawInvestmentViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new DepositWithdrawInvestmentViewModel_Factory(applicationProvider);
  }

  /**
   * Creates the view model directly from an Application. get delegates here, so a constructor
   * change only needs updating in one place.
   */
  public static DepositWithdrawInvestmentViewModel newInstance(Application application) {
    return new DepositWithdrawInvestmentViewModel(application);
  }
}
