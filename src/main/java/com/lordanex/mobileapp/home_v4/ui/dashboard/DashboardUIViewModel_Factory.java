/*
 * Creates DashboardUIViewModel objects for Dagger from an Application provider and a
 * DashboardRepository provider. The get method reads both providers and passes the values to
 * newInstance, which calls the view model constructor. No view model is cached, so each get
 * returns a new one.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DashboardUIViewModel_Factory implements Factory<DashboardUIViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public DashboardUIViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public DashboardUIViewModel get() {
    // When dashboardRepositoryProvider is a DashboardRepository_Factory with no caching around it,
    // each view model here receives a newly built repository.
    return newInstance(applicationProvider.get(), dashboardRepositoryProvider.get());
  }

  public static DashboardUIViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new DashboardUIViewModel_Factory(applicationProvider, dashboardRepositoryProvider);
  }

  public static DashboardUIViewModel newInstance(Application application,
      DashboardRepository dashboardRepository) {
    return new DashboardUIViewModel(application, dashboardRepository);
  }
}
