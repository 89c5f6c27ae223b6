/*
 * Registers ProductDetailPageViewModel with Dagger under one lazy class key in two maps.
 * BindsModule maps the key to the view model as a ViewModel, and KeyModule maps the key to true.
 */
package com.lordanex.mobileapp.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProductDetailPageViewModel_HiltModules {
  private ProductDetailPageViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductDetailPageViewModel.class)
    public abstract ViewModel binds(ProductDetailPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductDetailPageViewModel.class)
    public static boolean provide() {
      // Constant marker, so checking the key never needs the view model itself.
      return true;
    }
  }
}
