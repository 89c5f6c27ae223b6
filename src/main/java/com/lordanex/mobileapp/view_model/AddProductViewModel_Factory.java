/*
 * Creates AddProductViewModel objects for Dagger from three stored providers: application,
 * products repository and product quantities repository. get reads each provider once per call and
 * forwards the values to newInstance, which runs the constructor. Each call therefore returns a
 * new view model, and the factory holds no other state.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.repository.ProductQuantitiesRepository;
import com.lordanex.mobileapp.repository.ProductsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddProductViewModel_Factory implements Factory<AddProductViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<ProductQuantitiesRepository> productQuantitiesRepositoryProvider;

  public AddProductViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<ProductQuantitiesRepository> productQuantitiesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.productQuantitiesRepositoryProvider = productQuantitiesRepositoryProvider;
  }

  @Override
  public AddProductViewModel get() {
    // The order matches newInstance: application, products, then product quantities.
    return newInstance(applicationProvider.get(), productsRepositoryProvider.get(), productQuantitiesRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, making a new factory on each call.
   */
  public static AddProductViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<ProductQuantitiesRepository> productQuantitiesRepositoryProvider) {
    return new AddProductViewModel_Factory(applicationProvider, productsRepositoryProvider, productQuantitiesRepositoryProvider);
  }

  /**
   * Direct build from resolved dependencies, and also the path get takes.
   */
  public static AddProductViewModel newInstance(Application application,
      ProductsRepository productsRepository,
      ProductQuantitiesRepository productQuantitiesRepository) {
    return new AddProductViewModel(application, productsRepository, productQuantitiesRepository);
  }
}
