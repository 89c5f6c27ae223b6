/*
 * Supplies ProductDetailPageViewModel objects to Dagger using only an application provider. The
 * constructor keeps the provider, and each get() reads it and calls newInstance(), so each call
 * yields a new view model.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductDetailPageViewModel_Factory implements Factory<ProductDetailPageViewModel> {
  private final Provider<Application> applicationProvider;

  public ProductDetailPageViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductDetailPageViewModel get() {
    // The application is resolved only here, at call time.
    return newInstance(applicationProvider.get());
  }

  public static ProductDetailPageViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ProductDetailPageViewModel_Factory(applicationProvider);
  }

  /**
   * Direct constructor path when the application is already available.
   */
  public static ProductDetailPageViewModel newInstance(Application application) {
    return new ProductDetailPageViewModel(application);
  }
}
