/*
 * Builds AddUpdateTemplateViewModel instances for injection: the constructor keeps an Application
 * provider, and get() pulls an Application from it and passes it to newInstance, which calls the
 * view model constructor directly.
 */
package com.lordanex.mobileapp.templates;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddUpdateTemplateViewModel_Factory implements Factory<AddUpdateTemplateViewModel> {
  private final Provider<Application> applicationProvider;

  public AddUpdateTemplateViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddUpdateTemplateViewModel get() {
    // Nothing is cached here, so every call constructs a new view model.
    return newInstance(applicationProvider.get());
  }

  public static AddUpdateTemplateViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new AddUpdateTemplateViewModel_Factory(applicationProvider);
  }

  public static AddUpdateTemplateViewModel newInstance(Application application) {
    return new AddUpdateTemplateViewModel(application);
  }
}
