/*
 * Two Dagger modules put PrivacyPolicyActivityViewModel under the same lazy class key. BindsModule
 * maps the key to the view model as a ViewModel, and KeyModule maps the key to true.
 */
package com.lordanex.mobileapp.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrivacyPolicyActivityViewModel_HiltModules {
  private PrivacyPolicyActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PrivacyPolicyActivityViewModel.class)
    public abstract ViewModel binds(PrivacyPolicyActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PrivacyPolicyActivityViewModel.class)
    public static boolean provide() {
      // The value is constant, so a lookup learns the class is registered without creating it.
      return true;
    }
  }
}
