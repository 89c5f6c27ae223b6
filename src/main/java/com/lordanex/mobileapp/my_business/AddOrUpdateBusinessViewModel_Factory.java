/*
 * Creates an AddOrUpdateBusinessViewModel for Dagger from three providers: the Application, a
 * BusinessRepository and an EntityMediaHelper. create stores the providers in a factory, and get
 * resolves all three and hands them, in that order, to newInstance, which calls the constructor.
 */
package com.lordanex.mobileapp.my_business;

import android.app.Application;

import com.lordanex.mobileapp.utils.EntityMediaHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddOrUpdateBusinessViewModel_Factory implements Factory<AddOrUpdateBusinessViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<EntityMediaHelper> entityMediaHelperProvider;

  public AddOrUpdateBusinessViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<EntityMediaHelper> entityMediaHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.entityMediaHelperProvider = entityMediaHelperProvider;
  }

  @Override
  public AddOrUpdateBusinessViewModel get() {
    // The providers are resolved left to right on every call and a new view model is constructed
    // each time, even if the providers return shared dependencies.
    return newInstance(applicationProvider.get(), businessRepositoryProvider.get(), entityMediaHelperProvider.get());
  }

  public static AddOrUpdateBusinessViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<EntityMediaHelper> entityMediaHelperProvider) {
    return new AddOrUpdateBusinessViewModel_Factory(applicationProvider, businessRepositoryProvider, entityMediaHelperProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the view model without
   * providers. Its argument order must match the constructor.
   */
  public static AddOrUpdateBusinessViewModel newInstance(Application application,
      BusinessRepository businessRepository, EntityMediaHelper entityMediaHelper) {
    return new AddOrUpdateBusinessViewModel(application, businessRepository, entityMediaHelper);
  }
}
