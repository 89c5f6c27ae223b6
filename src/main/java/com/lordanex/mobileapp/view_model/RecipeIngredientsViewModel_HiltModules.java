/*
 * Registers RecipeIngredientsViewModel in Hilt's class-keyed view-model maps: BindsModule exposes
 * the instance as a ViewModel, and KeyModule stores a true flag under the same lazy class key.
 */
package com.lordanex.mobileapp.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecipeIngredientsViewModel_HiltModules {
  /**
   * Private constructor keeps this grouping class from being instantiated elsewhere.
   */
  private RecipeIngredientsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecipeIngredientsViewModel.class)
    public abstract ViewModel binds(RecipeIngredientsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecipeIngredientsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
