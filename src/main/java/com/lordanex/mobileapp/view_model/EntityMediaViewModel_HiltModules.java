/*
 * Registers EntityMediaViewModel in two Dagger map multibindings keyed by its class. BindsModule
 * maps that key to the instance as a ViewModel, and KeyModule maps the same key to true, flagging
 * the class as available.
 */
package com.lordanex.mobileapp.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EntityMediaViewModel_HiltModules {
  private EntityMediaViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EntityMediaViewModel.class)
    public abstract ViewModel binds(EntityMediaViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EntityMediaViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
