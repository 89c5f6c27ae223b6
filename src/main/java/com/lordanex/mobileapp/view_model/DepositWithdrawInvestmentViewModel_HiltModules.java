/*
 * Registers DepositWithdrawInvestmentViewModel in two Dagger map multibindings keyed by its class
 * through LazyClassKey. BindsModule maps that key to the instance as a ViewModel, and KeyModule
 * maps the same key to true, marking the class as present in the key map.
 */
package com.lordanex.mobileapp.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DepositWithdrawInvestmentViewModel_HiltModules {
  private DepositWithdrawInvestmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DepositWithdrawInvestmentViewModel.class)
    public abstract ViewModel binds(DepositWithdrawInvestmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DepositWithdrawInvestmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
