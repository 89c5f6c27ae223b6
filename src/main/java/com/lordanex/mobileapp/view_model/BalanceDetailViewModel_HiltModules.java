/*
 * Registers BalanceDetailViewModel in two Dagger map multibindings, each keyed by its class
 * through LazyClassKey. BindsModule maps that key to the instance, typed as ViewModel. KeyModule
 * maps the same key to true, which marks the class as present in the key map.
 */
package com.lordanex.mobileapp.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BalanceDetailViewModel_HiltModules {
  private BalanceDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BalanceDetailViewModel.class)
    public abstract ViewModel binds(BalanceDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BalanceDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
