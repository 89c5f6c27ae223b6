/*
 * Creates AddNewJournalVoucherViewModel objects for Dagger from four providers kept as fields:
 * application, transactions repository, persons repository and database manager. A factory is made
 * through the constructor or create. After that, each get call reads every provider once and
 * passes the values to newInstance, which runs the view model's constructor. The factory caches
 * nothing, so every get returns a new view model. Whether the dependencies it receives are shared
 * depends on the providers passed in.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.repository.PersonRepository;
import com.lordanex.mobileapp.repository.TransactionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddNewJournalVoucherViewModel_Factory implements Factory<AddNewJournalVoucherViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private final Provider<PersonRepository> personsRepositoryProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public AddNewJournalVoucherViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<PersonRepository> personsRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.personsRepositoryProvider = personsRepositoryProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public AddNewJournalVoucherViewModel get() {
    // Every call resolves all four dependencies again from their providers before building the
    // view model.
    return newInstance(applicationProvider.get(), transactionsRepositoryProvider.get(), personsRepositoryProvider.get(), databaseManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; each call returns a new factory over the given
   * providers.
   */
  public static AddNewJournalVoucherViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<PersonRepository> personsRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new AddNewJournalVoucherViewModel_Factory(applicationProvider, transactionsRepositoryProvider, personsRepositoryProvider, databaseManagerProvider);
  }

  public static AddNewJournalVoucherViewModel newInstance(Application application,
      TransactionsRepository transactionsRepository, PersonRepository personsRepository,
      DatabaseManager databaseManager) {
    return new AddNewJournalVoucherViewModel(application, transactionsRepository, personsRepository, databaseManager);
  }
}
