/*
 * Builds IncomeAndExpenseTypeViewModel for Dagger from an Application and a PersonRepository.
 * create() stores the two providers, and get() pulls one value from each and hands them to
 * newInstance(), which calls the constructor directly.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.repository.PersonRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncomeAndExpenseTypeViewModel_Factory implements Factory<IncomeAndExpenseTypeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PersonRepository> typesRepositoryProvider;

  public IncomeAndExpenseTypeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PersonRepository> typesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.typesRepositoryProvider = typesRepositoryProvider;
  }

  @Override
  public IncomeAndExpenseTypeViewModel get() {
    // Each call asks both providers again and builds a new ViewModel, so whether the Application
    // or repository is shared between calls depends only on how those providers are scoped.
    return newInstance(applicationProvider.get(), typesRepositoryProvider.get());
  }

  public static IncomeAndExpenseTypeViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PersonRepository> typesRepositoryProvider) {
    return new IncomeAndExpenseTypeViewModel_Factory(applicationProvider, typesRepositoryProvider);
  }

  // Takes already-resolved objects, bypassing the providers.
  public static IncomeAndExpenseTypeViewModel newInstance(Application application,
      PersonRepository typesRepository) {
    return new IncomeAndExpenseTypeViewModel(application, typesRepository);
  }
}
