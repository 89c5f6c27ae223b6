package com.lordanex.mobileapp.home_v4.ui.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules which bind DashboardUIViewModel into a map keyed
 *  by DashboardUIViewModel, so the ViewModel is only created when it is needed.
 */
public final class DashboardUIViewModel_HiltModules {
  private DashboardUIViewModel_HiltModules() {
  }

  /**
   * Adds a placeholder true entry keyed by DashboardUIViewModel without constructing it.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DashboardUIViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under the same class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DashboardUIViewModel.class)
    public abstract ViewModel binds(DashboardUIViewModel vm);
  }
}
