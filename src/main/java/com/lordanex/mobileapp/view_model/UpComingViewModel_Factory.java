/*
 * Creates UpComingViewModel objects from the application alone. get takes the application from the
 * stored provider and constructs a new view model through newInstance on every call, with no
 * caching.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpComingViewModel_Factory implements Factory<UpComingViewModel> {
  private final Provider<Application> applicationProvider;

  public UpComingViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UpComingViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static UpComingViewModel_Factory create(Provider<Application> applicationProvider) {
    return new UpComingViewModel_Factory(applicationProvider);
  }

  public static UpComingViewModel newInstance(Application application) {
    return new UpComingViewModel(application);
  }
}
