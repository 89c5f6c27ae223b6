/*
 * Builds TransactionsViewModel objects from five providers kept since construction: the
 * application, the transactions repository, the deleted records repository, the person repository
 * and the database manager. get resolves all five in that order and passes them to newInstance,
 * which calls the view model constructor. create offers the same construction as a static method.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.network.repository.DeletedRecordsRepository;
import com.lordanex.mobileapp.repository.PersonRepository;
import com.lordanex.mobileapp.repository.TransactionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransactionsViewModel_Factory implements Factory<TransactionsViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the TransactionsRepository that becomes the constructor's second argument, named
   * mRepository there.
   */
  private final Provider<TransactionsRepository> mRepositoryProvider;

  private final Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public TransactionsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TransactionsRepository> mRepositoryProvider,
      Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.deletedRecordsRepositoryProvider = deletedRecordsRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public TransactionsViewModel get() {
    // No instance is stored, so every call asks all five providers again and returns a new view
    // model. Because Java evaluates arguments left to right, the application provider runs first
    // and the database manager provider runs last.
    return newInstance(applicationProvider.get(), mRepositoryProvider.get(), deletedRecordsRepositoryProvider.get(), personRepositoryProvider.get(), databaseManagerProvider.get());
  }

  public static TransactionsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TransactionsRepository> mRepositoryProvider,
      Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new TransactionsViewModel_Factory(applicationProvider, mRepositoryProvider, deletedRecordsRepositoryProvider, personRepositoryProvider, databaseManagerProvider);
  }

  /**
   * The parameter order must match the TransactionsViewModel constructor. Each of the five types
   * differs, so a reordered argument is a compile error rather than a silent mix-up.
   */
  public static TransactionsViewModel newInstance(Application application,
      TransactionsRepository mRepository, DeletedRecordsRepository deletedRecordsRepository,
      PersonRepository personRepository, DatabaseManager databaseManager) {
    return new TransactionsViewModel(application, mRepository, deletedRecordsRepository, personRepository, databaseManager);
  }
}
