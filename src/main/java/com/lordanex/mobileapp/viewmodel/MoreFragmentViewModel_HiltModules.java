/*
 * Declares two Dagger modules that add MoreFragmentViewModel to class-keyed multibinding maps.
 * KeyModule contributes the value true and BindsModule contributes the view model, typed as
 * ViewModel, both under the same LazyClassKey.
 */
package com.lordanex.mobileapp.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MoreFragmentViewModel_HiltModules {
  private MoreFragmentViewModel_HiltModules() {
  }

  @Module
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

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MoreFragmentViewModel.class)
    public abstract ViewModel binds(MoreFragmentViewModel vm);
  }
}
