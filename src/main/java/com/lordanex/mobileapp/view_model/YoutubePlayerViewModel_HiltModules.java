/*
 * Declares two Dagger modules that add YoutubePlayerViewModel to class-keyed multibinding maps.
 * KeyModule contributes the value true and BindsModule contributes the view model, typed as
 * ViewModel, both under the same LazyClassKey. That key identifies entries by class name, so the
 * class need not be loaded when the map is built.
 */
package com.lordanex.mobileapp.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class YoutubePlayerViewModel_HiltModules {
  private YoutubePlayerViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(YoutubePlayerViewModel.class)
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
    @LazyClassKey(YoutubePlayerViewModel.class)
    public abstract ViewModel binds(YoutubePlayerViewModel vm);
  }
}
