/*
 * Creates AddNewTransactionViewModelRv1 objects for Dagger from five stored providers:
 * application, the persons, products and transactions repositories, and the database manager. The
 * constructor or create captures the providers. Each get call then reads all five once and
 * forwards them to newInstance, which calls the view model's constructor. Nothing is cached here,
 * so every get yields a new view model.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.repository.PersonRepository;
import com.lordanex.mobileapp.repository.ProductsRepository;
import com.lordanex.mobileapp.repository.TransactionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddNewTransactionViewModelRv1_Factory implements Factory<AddNewTransactionViewModelRv1> {
  private final Provider<Application> applicationProvider;

  private final Provider<PersonRepository> personsRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public AddNewTransactionViewModelRv1_Factory(Provider<Application> applicationProvider,
      Provider<PersonRepository> personsRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.personsRepositoryProvider = personsRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public AddNewTransactionViewModelRv1 get() {
    // Arguments follow newInstance's parameter order, which is not the journal-voucher factory's
    // order: here persons comes before transactions.
    return newInstance(applicationProvider.get(), personsRepositoryProvider.get(), productsRepositoryProvider.get(), transactionsRepositoryProvider.get(), databaseManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it builds a new factory on each call and keeps the same
   * five-provider order.
   */
  public static AddNewTransactionViewModelRv1_Factory create(
      Provider<Application> applicationProvider,
      Provider<PersonRepository> personsRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new AddNewTransactionViewModelRv1_Factory(applicationProvider, personsRepositoryProvider, productsRepositoryProvider, transactionsRepositoryProvider, databaseManagerProvider);
  }

  /**
   * Direct construction from resolved dependencies, used by get and by any caller that already
   * holds them.
   */
  public static AddNewTransactionViewModelRv1 newInstance(Application application,
      PersonRepository personsRepository, ProductsRepository productsRepository,
      TransactionsRepository transactionsRepository, DatabaseManager databaseManager) {
    return new AddNewTransactionViewModelRv1(application, personsRepository, productsRepository, transactionsRepository, databaseManager);
  }
}
