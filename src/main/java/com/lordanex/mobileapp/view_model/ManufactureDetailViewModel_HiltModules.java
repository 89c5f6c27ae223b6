/*
 * Registers ManufactureDetailViewModel in two Dagger maps keyed by its class: BindsModule adds the
 * instance as a ViewModel, and KeyModule adds a constant true flag under the same key.
 */
package com.lordanex.mobileapp.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManufactureDetailViewModel_HiltModules {
  /**
   * The private constructor prevents instances; only the nested modules are used.
   */
  private ManufactureDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManufactureDetailViewModel.class)
    public abstract ViewModel binds(ManufactureDetailViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManufactureDetailViewModel.class)
    public static boolean provide() {
      // Always true, so the entry only marks that the class key is registered.
      return true;
    }
  }
}
