/*
 * Declares two Dagger modules that add DatabaseSettingsViewModel to class-keyed multibinding maps.
 * KeyModule contributes the value true and BindsModule contributes the view model as a ViewModel,
 * both under the same LazyClassKey, which keys by class name.
 */
package com.lordanex.mobileapp.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DatabaseSettingsViewModel_HiltModules {
  private DatabaseSettingsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DatabaseSettingsViewModel.class)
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
    @LazyClassKey(DatabaseSettingsViewModel.class)
    public abstract ViewModel binds(DatabaseSettingsViewModel vm);
  }
}
