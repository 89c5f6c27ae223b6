/*
 * Builds QuantityUnitViewModel for Dagger: create stores providers for the application and the
 * quantity-unit repository, and each get call reads both providers and passes their values to
 * newInstance, which calls the constructor.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.repository.QuantityUnitRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuantityUnitViewModel_Factory implements Factory<QuantityUnitViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<QuantityUnitRepository> quantityUnitRepositoryProvider;

  public QuantityUnitViewModel_Factory(Provider<Application> applicationProvider,
      Provider<QuantityUnitRepository> quantityUnitRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.quantityUnitRepositoryProvider = quantityUnitRepositoryProvider;
  }

  @Override
  public QuantityUnitViewModel get() {
    return newInstance(applicationProvider.get(), quantityUnitRepositoryProvider.get());
  }

  public static QuantityUnitViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<QuantityUnitRepository> quantityUnitRepositoryProvider) {
    return new QuantityUnitViewModel_Factory(applicationProvider, quantityUnitRepositoryProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies.
   */
  public static QuantityUnitViewModel newInstance(Application application,
      QuantityUnitRepository quantityUnitRepository) {
    return new QuantityUnitViewModel(application, quantityUnitRepository);
  }
}
