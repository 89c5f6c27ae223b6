/*
 * Creates TransactionPaymentViewModel objects from three providers kept since construction: the
 * application, the transactions repository and the database manager. get asks each provider for a
 * value in that order and hands them to newInstance, which calls the constructor. create wraps the
 * constructor for static use.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.repository.TransactionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransactionPaymentViewModel_Factory implements Factory<TransactionPaymentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public TransactionPaymentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public TransactionPaymentViewModel get() {
    // A new view model is built on every call, because no instance is stored. The arguments are
    // evaluated left to right, so the application provider is queried before the repository and
    // database manager providers.
    return newInstance(applicationProvider.get(), transactionsRepositoryProvider.get(), databaseManagerProvider.get());
  }

  public static TransactionPaymentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new TransactionPaymentViewModel_Factory(applicationProvider, transactionsRepositoryProvider, databaseManagerProvider);
  }

  /**
   * The argument order here mirrors the TransactionPaymentViewModel constructor: application,
   * repository, database manager.
   */
  public static TransactionPaymentViewModel newInstance(Application application,
      TransactionsRepository transactionsRepository, DatabaseManager databaseManager) {
    return new TransactionPaymentViewModel(application, transactionsRepository, databaseManager);
  }
}
