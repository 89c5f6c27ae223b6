/*
 * Declares two Dagger modules that add PersonViewModelRevisionOne to maps under the same lazy
 * class key. BindsModule maps the key to the view model typed as ViewModel, and KeyModule maps it
 * to true.
 */
package com.lordanex.mobileapp.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PersonViewModelRevisionOne_HiltModules {
  private PersonViewModelRevisionOne_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PersonViewModelRevisionOne.class)
    public abstract ViewModel binds(PersonViewModelRevisionOne vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PersonViewModelRevisionOne.class)
    public static boolean provide() {
      // Only the entry's presence matters, so a lookup can test the key without building the view
      // model.
      return true;
    }
  }
}
