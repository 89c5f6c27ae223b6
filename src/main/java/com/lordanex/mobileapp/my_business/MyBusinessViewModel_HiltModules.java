/*
 * Registers MyBusinessViewModel in Hilt's view-model maps under a lazy class key. KeyModule adds a
 * true marker under that key, and BindsModule maps the same key to the instance typed as
 * ViewModel, so both must name the same class.
 */
package com.lordanex.mobileapp.my_business;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyBusinessViewModel_HiltModules {
  private MyBusinessViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyBusinessViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyBusinessViewModel.class)
    public abstract ViewModel binds(MyBusinessViewModel vm);
  }
}
