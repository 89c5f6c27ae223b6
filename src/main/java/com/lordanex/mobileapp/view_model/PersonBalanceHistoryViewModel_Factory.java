/*
 * Builds PersonBalanceHistoryViewModel for Dagger from four providers: the application and the
 * transactions, transaction-detail and person repositories. The instance form keeps the providers
 * and, on each get(), pulls one value from each and hands them to newInstance, which calls the
 * constructor directly. The static create and newInstance let callers build the factory from
 * providers, or build the view model from values they already hold.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.repository.PersonRepository;
import com.lordanex.mobileapp.repository.TransactionDetailRepository;
import com.lordanex.mobileapp.repository.TransactionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonBalanceHistoryViewModel_Factory implements Factory<PersonBalanceHistoryViewModel> {
  /**
   * Holding providers defers every lookup to get(); whether a dependency is shared across view
   * models is up to the provider, not this class.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private final Provider<TransactionDetailRepository> transactionDetailRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  public PersonBalanceHistoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<TransactionDetailRepository> transactionDetailRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.transactionDetailRepositoryProvider = transactionDetailRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
  }

  @Override
  public PersonBalanceHistoryViewModel get() {
    // Providers are called in constructor order, once each per call, and nothing is stored
    // afterwards, so two calls give two independent view models.
    return newInstance(applicationProvider.get(), transactionsRepositoryProvider.get(), transactionDetailRepositoryProvider.get(), personRepositoryProvider.get());
  }

  public static PersonBalanceHistoryViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<TransactionDetailRepository> transactionDetailRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    // Returns a fresh factory each time without invoking any provider.
    return new PersonBalanceHistoryViewModel_Factory(applicationProvider, transactionsRepositoryProvider, transactionDetailRepositoryProvider, personRepositoryProvider);
  }

  public static PersonBalanceHistoryViewModel newInstance(Application application,
      TransactionsRepository transactionsRepository,
      TransactionDetailRepository transactionDetailRepository,
      PersonRepository personRepository) {
    // The order must match the constructor: application, transactions, transaction detail, then
    // the person repository.
    return new PersonBalanceHistoryViewModel(application, transactionsRepository, transactionDetailRepository, personRepository);
  }
}
