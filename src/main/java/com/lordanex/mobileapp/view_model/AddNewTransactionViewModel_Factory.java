/*
 * Creates AddNewTransactionViewModel objects for Dagger from three stored providers: application,
 * persons repository and products repository. Each get call resolves all three once and passes
 * them to newInstance, which calls the constructor, so every call returns a new view model. Unlike
 * the Rv1 factory, it takes no transactions repository or database manager.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.repository.PersonRepository;
import com.lordanex.mobileapp.repository.ProductsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddNewTransactionViewModel_Factory implements Factory<AddNewTransactionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PersonRepository> personsRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public AddNewTransactionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PersonRepository> personsRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.personsRepositoryProvider = personsRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public AddNewTransactionViewModel get() {
    return newInstance(applicationProvider.get(), personsRepositoryProvider.get(), productsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory for the given providers.
   */
  public static AddNewTransactionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PersonRepository> personsRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new AddNewTransactionViewModel_Factory(applicationProvider, personsRepositoryProvider, productsRepositoryProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies; get routes through here.
   */
  public static AddNewTransactionViewModel newInstance(Application application,
      PersonRepository personsRepository, ProductsRepository productsRepository) {
    return new AddNewTransactionViewModel(application, personsRepository, productsRepository);
  }
}
