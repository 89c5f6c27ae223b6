/*
 * Enters AddOrUpdateBusinessViewModel into two Dagger map multibindings under one lazy class key.
 * KeyModule contributes a true marker and BindsModule contributes the view model typed as
 * ViewModel, so the view model can be looked up by its class.
 */
package com.lordanex.mobileapp.my_business;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddOrUpdateBusinessViewModel_HiltModules {
  private AddOrUpdateBusinessViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddOrUpdateBusinessViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract Binds method: Dagger fills the map entry from its existing
     * AddOrUpdateBusinessViewModel binding, with no construction code here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddOrUpdateBusinessViewModel.class)
    public abstract ViewModel binds(AddOrUpdateBusinessViewModel viewModel);
  }
}
