/*
 * Builds BalanceViewModel instances for Dagger from four dependencies: the Application and the
 * person, products and payment method repositories. The factory stores one provider per
 * dependency. Each get call asks every provider for a value and passes them, in that fixed order,
 * to newInstance, which runs the constructor. The static create and newInstance methods let
 * callers build the factory or the view model directly without going through get.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.repository.PaymentMethodRepository;
import com.lordanex.mobileapp.repository.PersonRepository;
import com.lordanex.mobileapp.repository.ProductsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BalanceViewModel_Factory implements Factory<BalanceViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public BalanceViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public BalanceViewModel get() {
    // Each provider is queried again on every call, so whether a repository is shared or new
    // depends on that provider's scope. The argument order must match the constructor's
    // parameters.
    return newInstance(applicationProvider.get(), personRepositoryProvider.get(), productsRepositoryProvider.get(), paymentMethodRepositoryProvider.get());
  }

  public static BalanceViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new BalanceViewModel_Factory(applicationProvider, personRepositoryProvider, productsRepositoryProvider, paymentMethodRepositoryProvider);
  }

  /**
   * Takes ready-made dependencies, so tests or other callers can build the view model without
   * providers.
   */
  public static BalanceViewModel newInstance(Application application,
      PersonRepository personRepository, ProductsRepository productsRepository,
      PaymentMethodRepository paymentMethodRepository) {
    return new BalanceViewModel(application, personRepository, productsRepository, paymentMethodRepository);
  }
}
