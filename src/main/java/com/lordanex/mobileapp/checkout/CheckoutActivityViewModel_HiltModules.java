/*
 * Registers CheckoutActivityViewModel in Hilt's view-model maps under its class key. BindsModule
 * maps that key to the injected CheckoutActivityViewModel instance. KeyModule maps the same key to
 * the constant true in a separate boolean map.
 */
package com.lordanex.mobileapp.checkout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CheckoutActivityViewModel_HiltModules {
  private CheckoutActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CheckoutActivityViewModel.class)
    public abstract ViewModel binds(CheckoutActivityViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CheckoutActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
