/*
 * Declares Dagger modules placing ProductViewModelRevisionOne in two maps under one lazy class
 * key. BindsModule maps the key to the view model as a ViewModel, and KeyModule maps it to true.
 */
package com.lordanex.mobileapp.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProductViewModelRevisionOne_HiltModules {
  private ProductViewModelRevisionOne_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductViewModelRevisionOne.class)
    public abstract ViewModel binds(ProductViewModelRevisionOne vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductViewModelRevisionOne.class)
    public static boolean provide() {
      // Marker value only: the key's presence lets a lookup see the class is registered without
      // constructing it.
      return true;
    }
  }
}
