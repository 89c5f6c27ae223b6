/*
 * Makes ProductsViewModel objects for Dagger from an application provider and a products
 * repository provider. Both providers are stored at construction and resolved only inside get(),
 * which passes the values to newInstance(). Each call yields a new view model. create() builds the
 * factory statically.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.repository.ProductsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public ProductsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public ProductsViewModel get() {
    // Resolves the application, then the repository, matching the view model constructor's
    // parameter order.
    return newInstance(applicationProvider.get(), productsRepositoryProvider.get());
  }

  public static ProductsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new ProductsViewModel_Factory(applicationProvider, productsRepositoryProvider);
  }

  /**
   * Builds the view model directly when both dependencies are already resolved, skipping the
   * providers.
   */
  public static ProductsViewModel newInstance(Application application,
      ProductsRepository productsRepository) {
    return new ProductsViewModel(application, productsRepository);
  }
}
