/*
 * Builds a BusinessRepository for Dagger from the Application and an IBusinessDataSource. create
 * stores the two providers, and get resolves them and hands both to newInstance, which calls the
 * repository constructor. The data source comes from whatever binding Dagger holds for
 * IBusinessDataSource.
 */
package com.lordanex.mobileapp.my_business;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BusinessRepository_Factory implements Factory<BusinessRepository> {
  private final Provider<Application> appContextProvider;

  private final Provider<IBusinessDataSource> myBusinessDataSourceProvider;

  public BusinessRepository_Factory(Provider<Application> appContextProvider,
      Provider<IBusinessDataSource> myBusinessDataSourceProvider) {
    this.appContextProvider = appContextProvider;
    this.myBusinessDataSourceProvider = myBusinessDataSourceProvider;
  }

  @Override
  public BusinessRepository get() {
    // Both providers are resolved on every call, so a new repository is built unless the component
    // scopes this binding.
    return newInstance(appContextProvider.get(), myBusinessDataSourceProvider.get());
  }

  public static BusinessRepository_Factory create(Provider<Application> appContextProvider,
      Provider<IBusinessDataSource> myBusinessDataSourceProvider) {
    return new BusinessRepository_Factory(appContextProvider, myBusinessDataSourceProvider);
  }

  /**
   * Static, so code that already has a context and a data source can build the repository
   * directly.
   */
  public static BusinessRepository newInstance(Application appContext,
      IBusinessDataSource myBusinessDataSource) {
    return new BusinessRepository(appContext, myBusinessDataSource);
  }
}
