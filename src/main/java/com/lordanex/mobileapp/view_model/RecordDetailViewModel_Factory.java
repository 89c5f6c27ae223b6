/*
 * Builds RecordDetailViewModel for Dagger from a single application provider; get reads it on each
 * call and passes it to newInstance, which calls the constructor.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecordDetailViewModel_Factory implements Factory<RecordDetailViewModel> {
  private final Provider<Application> applicationProvider;

  public RecordDetailViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecordDetailViewModel get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Stores the provider only; it is first read in get.
   */
  public static RecordDetailViewModel_Factory create(Provider<Application> applicationProvider) {
    return new RecordDetailViewModel_Factory(applicationProvider);
  }

  public static RecordDetailViewModel newInstance(Application application) {
    return new RecordDetailViewModel(application);
  }
}
