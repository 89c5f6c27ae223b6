/*
 * Creates a UserPreferenceHelper from a Context through UtilsDiProvider.provideUserPreference. The
 * stored module and the Context provider are fixed at construction; get() reads the Context on
 * each call and defers to the static provideUserPreference, which also serves callers that hold
 * their own module and Context.
 */
package com.lordanex.mobileapp.utils.di;

import android.content.Context;

import com.lordanex.mobileapp.utils.UserPreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilsDiProvider_ProvideUserPreferenceFactory implements Factory<UserPreferenceHelper> {
  private final UtilsDiProvider module;

  private final Provider<Context> applicationContextProvider;

  public UtilsDiProvider_ProvideUserPreferenceFactory(UtilsDiProvider module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public UserPreferenceHelper get() {
    return provideUserPreference(module, applicationContextProvider.get());
  }

  public static UtilsDiProvider_ProvideUserPreferenceFactory create(UtilsDiProvider module,
      Provider<Context> applicationContextProvider) {
    return new UtilsDiProvider_ProvideUserPreferenceFactory(module, applicationContextProvider);
  }

  public static UserPreferenceHelper provideUserPreference(UtilsDiProvider instance,
      Context applicationContext) {
    // checkNotNullFromProvides turns a null helper from the module into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreference(applicationContext));
  }
}
