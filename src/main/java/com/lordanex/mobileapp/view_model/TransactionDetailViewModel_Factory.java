/*
 * Builds TransactionDetailViewModel objects for Dagger from four providers kept since
 * construction: the application, the transactions repository, the transaction detail repository
 * and the products repository. get pulls one value from each provider and passes them, in that
 * order, to newInstance, which calls the view model constructor. create is a static shortcut for
 * the constructor, and newInstance lets a caller that already holds the dependencies skip the
 * providers.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.repository.ProductsRepository;
import com.lordanex.mobileapp.repository.TransactionDetailRepository;
import com.lordanex.mobileapp.repository.TransactionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransactionDetailViewModel_Factory implements Factory<TransactionDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private final Provider<TransactionDetailRepository> transactionDetailRepositoryProvider;

  private final Provider<ProductsRepository> productRepositoryProvider;

  public TransactionDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<TransactionDetailRepository> transactionDetailRepositoryProvider,
      Provider<ProductsRepository> productRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.transactionDetailRepositoryProvider = transactionDetailRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public TransactionDetailViewModel get() {
    // Nothing is cached here, so each call asks every provider again and builds a new view model.
    // Whether the repositories are shared between view models depends on what the providers
    // return. Java evaluates the arguments left to right, so the application provider is queried
    // first.
    return newInstance(applicationProvider.get(), transactionsRepositoryProvider.get(), transactionDetailRepositoryProvider.get(), productRepositoryProvider.get());
  }

  public static TransactionDetailViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<TransactionDetailRepository> transactionDetailRepositoryProvider,
      Provider<ProductsRepository> productRepositoryProvider) {
    return new TransactionDetailViewModel_Factory(applicationProvider, transactionsRepositoryProvider, transactionDetailRepositoryProvider, productRepositoryProvider);
  }

  /**
   * The parameter order must match the TransactionDetailViewModel constructor. The four types all
   * differ, so a swapped argument fails to compile rather than passing the wrong repository.
   */
  public static TransactionDetailViewModel newInstance(Application application,
      TransactionsRepository transactionsRepository,
      TransactionDetailRepository transactionDetailRepository,
      ProductsRepository productRepository) {
    return new TransactionDetailViewModel(application, transactionsRepository, transactionDetailRepository, productRepository);
  }
}
