/*
 * Builds ReportDetailViewModel for Dagger from a single application provider; get reads it on each
 * call and passes it to newInstance, which calls the constructor.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportDetailViewModel_Factory implements Factory<ReportDetailViewModel> {
  private final Provider<Application> applicationProvider;

  public ReportDetailViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportDetailViewModel get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Stores the provider only; it is first read in get.
   */
  public static ReportDetailViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ReportDetailViewModel_Factory(applicationProvider);
  }

  public static ReportDetailViewModel newInstance(Application application) {
    return new ReportDetailViewModel(application);
  }
}
