/*
 * Registers JournalVoucherDetailViewModel with Hilt: BindsModule puts the injected instance into a
 * ViewModel map keyed lazily by its class, and KeyModule puts true under the same key, marking it
 * as an injectable ViewModel.
 */
package com.lordanex.mobileapp.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class JournalVoucherDetailViewModel_HiltModules {
  private JournalVoucherDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(JournalVoucherDetailViewModel.class)
    public abstract ViewModel binds(JournalVoucherDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(JournalVoucherDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
