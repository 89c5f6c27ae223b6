/*
 * Registers PersonViewModel in two Dagger maps under one lazy class key. BindsModule exposes it as
 * a ViewModel, and KeyModule records the class with the value true.
 */
package com.lordanex.mobileapp.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PersonViewModel_HiltModules {
  private PersonViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PersonViewModel.class)
    public abstract ViewModel binds(PersonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PersonViewModel.class)
    public static boolean provide() {
      // A fixed marker value: the key alone tells a lookup the class is registered.
      return true;
    }
  }
}
