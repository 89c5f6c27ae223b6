/*
 * Puts MoreFragmentViewModel into two Dagger map multibindings under the same lazy class key.
 * KeyModule adds a true marker and BindsModule adds the view model typed as ViewModel.
 */
package com.lordanex.mobileapp.home_v4.ui.more;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MoreFragmentViewModel_HiltModules {
  private MoreFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MoreFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds supplies no construction code of its own; the map entry reuses whatever binding Dagger
     * has for MoreFragmentViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MoreFragmentViewModel.class)
    public abstract ViewModel binds(MoreFragmentViewModel viewModel);
  }
}
