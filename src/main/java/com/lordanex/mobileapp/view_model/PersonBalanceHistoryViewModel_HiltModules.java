/*
 * Registers PersonBalanceHistoryViewModel in two Dagger maps keyed by its class: BindsModule adds
 * it as a ViewModel, and KeyModule adds a constant true flag under the same key.
 */
package com.lordanex.mobileapp.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PersonBalanceHistoryViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two nested modules from being instantiated.
   */
  private PersonBalanceHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PersonBalanceHistoryViewModel.class)
    public abstract ViewModel binds(PersonBalanceHistoryViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PersonBalanceHistoryViewModel.class)
    public static boolean provide() {
      // The value is always true; only the presence of the class key matters.
      return true;
    }
  }
}
