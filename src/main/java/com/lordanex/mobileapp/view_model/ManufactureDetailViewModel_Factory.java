/*
 * Builds ManufactureDetailViewModel for Dagger from four providers: the application and the
 * transactions, transaction-detail and products repositories. The instance form stores the
 * providers and, on each get(), pulls one value from each and passes them to newInstance, which
 * calls the constructor directly. The static create and newInstance let callers wire the factory,
 * or build the object without a factory, using the same argument order.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.repository.ProductsRepository;
import com.lordanex.mobileapp.repository.TransactionDetailRepository;
import com.lordanex.mobileapp.repository.TransactionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ManufactureDetailViewModel_Factory implements Factory<ManufactureDetailViewModel> {
  /**
   * Providers are kept instead of their values, so each dependency is resolved only when get()
   * runs, and whether it is shared or fresh is decided by the provider.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private final Provider<TransactionDetailRepository> transactionDetailRepositoryProvider;

  private final Provider<ProductsRepository> productRepositoryProvider;

  public ManufactureDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<TransactionDetailRepository> transactionDetailRepositoryProvider,
      Provider<ProductsRepository> productRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.transactionDetailRepositoryProvider = transactionDetailRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ManufactureDetailViewModel get() {
    // Each provider is called once, in constructor-parameter order, and nothing is cached here, so
    // two get() calls give two separate view models.
    return newInstance(applicationProvider.get(), transactionsRepositoryProvider.get(), transactionDetailRepositoryProvider.get(), productRepositoryProvider.get());
  }

  public static ManufactureDetailViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<TransactionDetailRepository> transactionDetailRepositoryProvider,
      Provider<ProductsRepository> productRepositoryProvider) {
    // Returns a new factory on every call; none of the providers is invoked until get() runs.
    return new ManufactureDetailViewModel_Factory(applicationProvider, transactionsRepositoryProvider, transactionDetailRepositoryProvider, productRepositoryProvider);
  }

  public static ManufactureDetailViewModel newInstance(Application application,
      TransactionsRepository transactionsRepository,
      TransactionDetailRepository transactionDetailRepository,
      ProductsRepository productRepository) {
    // The argument order must match the ViewModel constructor: application, transactions,
    // transaction detail, then products.
    return new ManufactureDetailViewModel(application, transactionsRepository, transactionDetailRepository, productRepository);
  }
}
