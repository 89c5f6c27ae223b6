/*
 * Creates DashboardSettingsViewModel objects for Dagger from a single Application provider. The
 * get method reads the provider and passes the application to newInstance, which calls the
 * constructor; create and the constructor only store the provider. Each get returns a new view
 * model.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DashboardSettingsViewModel_Factory implements Factory<DashboardSettingsViewModel> {
  private final Provider<Application> applicationProvider;

  public DashboardSettingsViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DashboardSettingsViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static DashboardSettingsViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new DashboardSettingsViewModel_Factory(applicationProvider);
  }

  public static DashboardSettingsViewModel newInstance(Application application) {
    return new DashboardSettingsViewModel(application);
  }
}
