/*
 * Registers AddUpdateTemplateViewModel in two class-keyed maps. BindsModule binds the concrete
 * instance into a map of ViewModel values, and KeyModule puts a Boolean true under the same lazy
 * class key, so both maps use matching keys for this type.
 */
package com.lordanex.mobileapp.templates;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddUpdateTemplateViewModel_HiltModules {
  private AddUpdateTemplateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddUpdateTemplateViewModel.class)
    public abstract ViewModel binds(AddUpdateTemplateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddUpdateTemplateViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
