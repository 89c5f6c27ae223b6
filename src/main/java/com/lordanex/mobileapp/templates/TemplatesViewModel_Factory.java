/*
 * Builds TemplatesViewModel instances for injection: the stored Application provider is read in
 * get(), and the result goes to newInstance, which calls the view model constructor directly.
 */
package com.lordanex.mobileapp.templates;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TemplatesViewModel_Factory implements Factory<TemplatesViewModel> {
  private final Provider<Application> applicationProvider;

  public TemplatesViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TemplatesViewModel get() {
    // Nothing is cached here, so each call yields a separate view model.
    return newInstance(applicationProvider.get());
  }

  public static TemplatesViewModel_Factory create(Provider<Application> applicationProvider) {
    return new TemplatesViewModel_Factory(applicationProvider);
  }

  public static TemplatesViewModel newInstance(Application application) {
    return new TemplatesViewModel(application);
  }
}
