/*
 * Registers DatabaseImportViewModel with Hilt's view model maps under a lazy class key. KeyModule
 * adds a true entry that marks the class as a Hilt view model. BindsModule maps the same key to
 * the ViewModel built from DatabaseImportViewModel's injectable constructor.
 */
package com.lordanex.mobileapp.db_import;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DatabaseImportViewModel_HiltModules {
  private DatabaseImportViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DatabaseImportViewModel.class)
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
    @LazyClassKey(DatabaseImportViewModel.class)
    public abstract ViewModel binds(DatabaseImportViewModel vm);
  }
}
