/*
 * Builds JournalVoucherDetailViewModel for Dagger from an Application and a
 * TransactionsRepository. create() stores the two providers, and get() pulls one value from each
 * and hands them to newInstance(), which calls the constructor directly.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.repository.TransactionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JournalVoucherDetailViewModel_Factory implements Factory<JournalVoucherDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public JournalVoucherDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public JournalVoucherDetailViewModel get() {
    // Each call resolves both providers again and builds a new ViewModel, so whether the
    // Application or repository is shared between calls depends only on how those providers are
    // scoped.
    return newInstance(applicationProvider.get(), transactionsRepositoryProvider.get());
  }

  public static JournalVoucherDetailViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new JournalVoucherDetailViewModel_Factory(applicationProvider, transactionsRepositoryProvider);
  }

  // Takes already-resolved objects, bypassing the providers; the order follows the constructor.
  public static JournalVoucherDetailViewModel newInstance(Application application,
      TransactionsRepository transactionsRepository) {
    return new JournalVoucherDetailViewModel(application, transactionsRepository);
  }
}
