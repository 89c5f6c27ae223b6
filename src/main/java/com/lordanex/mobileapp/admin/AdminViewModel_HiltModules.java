/*
 * Registers AdminViewModel in Hilt's view-model maps under its class key. BindsModule maps that
 * key to the injected AdminViewModel instance. KeyModule maps the same key to the constant true in
 * a separate boolean map.
 */
package com.lordanex.mobileapp.admin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdminViewModel_HiltModules {
  private AdminViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AdminViewModel.class)
    public abstract ViewModel binds(AdminViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AdminViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
