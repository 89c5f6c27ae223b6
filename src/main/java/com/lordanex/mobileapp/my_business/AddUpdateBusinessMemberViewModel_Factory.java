/*
 * Creates an AddUpdateBusinessMemberViewModel for Dagger from an Application provider and a
 * BusinessRepository provider. create stores the providers in a factory, and get resolves both and
 * forwards them, in that order, to newInstance, which calls the constructor.
 */
package com.lordanex.mobileapp.my_business;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddUpdateBusinessMemberViewModel_Factory implements Factory<AddUpdateBusinessMemberViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  public AddUpdateBusinessMemberViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
  }

  @Override
  public AddUpdateBusinessMemberViewModel get() {
    // Both providers are resolved on every call and the constructor always runs, so each get
    // yields a distinct view model.
    return newInstance(applicationProvider.get(), businessRepositoryProvider.get());
  }

  public static AddUpdateBusinessMemberViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    return new AddUpdateBusinessMemberViewModel_Factory(applicationProvider, businessRepositoryProvider);
  }

  /**
   * Static, so callers that already hold the application and repository can build the view model
   * without providers.
   */
  public static AddUpdateBusinessMemberViewModel newInstance(Application application,
      BusinessRepository businessRepository) {
    return new AddUpdateBusinessMemberViewModel(application, businessRepository);
  }
}
