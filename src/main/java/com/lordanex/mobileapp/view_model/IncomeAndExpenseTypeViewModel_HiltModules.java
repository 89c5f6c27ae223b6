/*
 * Registers IncomeAndExpenseTypeViewModel with Hilt: BindsModule puts the injected instance into a
 * ViewModel map keyed lazily by its class, and KeyModule puts true under the same key, marking it
 * as an injectable ViewModel.
 */
package com.lordanex.mobileapp.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IncomeAndExpenseTypeViewModel_HiltModules {
  private IncomeAndExpenseTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IncomeAndExpenseTypeViewModel.class)
    public abstract ViewModel binds(IncomeAndExpenseTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IncomeAndExpenseTypeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
