/*
 * Holds two Dagger modules keyed by AddNewTransactionViewModelRv1's class: BindsModule puts the
 * view model into the ViewModel map, and KeyModule puts true into a Boolean map under the same
 * key.
 */
package com.lordanex.mobileapp.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddNewTransactionViewModelRv1_HiltModules {
  private AddNewTransactionViewModelRv1_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddNewTransactionViewModelRv1.class)
    public abstract ViewModel binds(AddNewTransactionViewModelRv1 vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the map entry exists only to record that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddNewTransactionViewModelRv1.class)
    public static boolean provide() {
      return true;
    }
  }
}
