/*
 * Registers MyBusinessSubscriptionViewModel in Hilt's view-model maps under a lazy class key.
 * KeyModule adds a true marker under that key, and BindsModule maps the same key to the instance
 * typed as ViewModel. Both entries must name the same class, or the lookup for that view model
 * fails.
 */
package com.lordanex.mobileapp.my_business;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyBusinessSubscriptionViewModel_HiltModules {
  private MyBusinessSubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyBusinessSubscriptionViewModel.class)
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
    @LazyClassKey(MyBusinessSubscriptionViewModel.class)
    public abstract ViewModel binds(MyBusinessSubscriptionViewModel vm);
  }
}
