/*
 * Registers PaymentMethodViewModel in two Dagger maps keyed by its class: BindsModule adds it as a
 * ViewModel, and KeyModule adds a constant true flag under the same key.
 */
package com.lordanex.mobileapp.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentMethodViewModel_HiltModules {
  /**
   * The private constructor leaves only the nested modules usable.
   */
  private PaymentMethodViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentMethodViewModel.class)
    public abstract ViewModel binds(PaymentMethodViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentMethodViewModel.class)
    public static boolean provide() {
      // Always true; the class key is what the map records.
      return true;
    }
  }
}
