/*
 * Builds ReportsActivityViewModel instances for Dagger from five providers: the Application and
 * the person, products, payment-method and transactions repositories. The providers are stored at
 * construction, either directly or through the static create. Each get call then resolves all five
 * and hands the results to newInstance, which passes them to the view model constructor in the
 * same order. Because only providers are held, the dependencies are looked up when a view model is
 * requested, not when the factory is built.
 */
package com.lordanex.mobileapp.viewmodel;

import android.app.Application;

import com.lordanex.mobileapp.repository.PaymentMethodRepository;
import com.lordanex.mobileapp.repository.PersonRepository;
import com.lordanex.mobileapp.repository.ProductsRepository;
import com.lordanex.mobileapp.repository.TransactionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportsActivityViewModel_Factory implements Factory<ReportsActivityViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<TransactionsRepository> transactionRepositoryProvider;

  /**
   * Stores the providers unresolved; nothing is fetched until get runs.
   */
  public ReportsActivityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<TransactionsRepository> transactionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public ReportsActivityViewModel get() {
    // Resolves every provider on each call, in field order, and passes the values by position to
    // newInstance. Each view model therefore gets whatever instances those providers return at
    // that moment.
    return newInstance(applicationProvider.get(), personRepositoryProvider.get(), productsRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), transactionRepositoryProvider.get());
  }

  public static ReportsActivityViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<TransactionsRepository> transactionRepositoryProvider) {
    return new ReportsActivityViewModel_Factory(applicationProvider, personRepositoryProvider, productsRepositoryProvider, paymentMethodRepositoryProvider, transactionRepositoryProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, with no providers
   * involved.
   */
  public static ReportsActivityViewModel newInstance(Application application,
      PersonRepository personRepository, ProductsRepository productsRepository,
      PaymentMethodRepository paymentMethodRepository,
      TransactionsRepository transactionRepository) {
    return new ReportsActivityViewModel(application, personRepository, productsRepository, paymentMethodRepository, transactionRepository);
  }
}
