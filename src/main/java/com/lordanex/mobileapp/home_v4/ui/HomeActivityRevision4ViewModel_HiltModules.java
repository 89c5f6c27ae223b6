package com.lordanex.mobileapp.home_v4.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules which bind HomeActivityRevision4ViewModel into a map keyed
 *  by HomeActivityRevision4ViewModel, so the ViewModel is only created when it is needed.
 */
public final class HomeActivityRevision4ViewModel_HiltModules {
  private HomeActivityRevision4ViewModel_HiltModules() {
  }

  /**
   * Adds a placeholder true entry keyed by the view model class. This marks the class as known
   * without constructing it.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeActivityRevision4ViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the concrete view model into the ViewModel map under the same class key, so a lookup by
     * class finds it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeActivityRevision4ViewModel.class)
    public abstract ViewModel binds(HomeActivityRevision4ViewModel vm);
  }
}
