/*
 * Supplies KeyModule's map value as a Dagger Factory of Boolean. get boxes the result of provide,
 * and provide returns true through KeyModule. create always returns the same instance.
 */
package com.lordanex.mobileapp.view_model;

import dagger.internal.Factory;

public final class DepositWithdrawInvestmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DepositWithdrawInvestmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DepositWithdrawInvestmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized only when create first reads INSTANCE, which makes the singleton
   * lazy.
   */
  private static final class InstanceHolder {
    static final DepositWithdrawInvestmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositWithdrawInvestmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
