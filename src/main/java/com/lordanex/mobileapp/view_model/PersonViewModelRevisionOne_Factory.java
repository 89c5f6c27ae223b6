/*
 * Builds PersonViewModelRevisionOne objects for Dagger from three providers: application, person
 * repository and category repository. The constructor only stores the providers, and nothing is
 * resolved until get() runs. Each get() then builds a fresh view model. create() is the static
 * wiring entry point, and newInstance() makes the plain constructor call once the arguments are
 * resolved.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.repository.CategoryRepository;
import com.lordanex.mobileapp.repository.PersonRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonViewModelRevisionOne_Factory implements Factory<PersonViewModelRevisionOne> {
  private final Provider<Application> applicationProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public PersonViewModelRevisionOne_Factory(Provider<Application> applicationProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public PersonViewModelRevisionOne get() {
    // Each provider is asked in the view model constructor's argument order. Whether a call builds
    // a new dependency or reuses one depends on that provider's scope.
    return newInstance(applicationProvider.get(), personRepositoryProvider.get(), categoryRepositoryProvider.get());
  }

  public static PersonViewModelRevisionOne_Factory create(
      Provider<Application> applicationProvider, Provider<PersonRepository> personRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new PersonViewModelRevisionOne_Factory(applicationProvider, personRepositoryProvider, categoryRepositoryProvider);
  }

  /**
   * Callable directly when all three dependencies are already at hand, bypassing providers.
   */
  public static PersonViewModelRevisionOne newInstance(Application application,
      PersonRepository personRepository, CategoryRepository categoryRepository) {
    return new PersonViewModelRevisionOne(application, personRepository, categoryRepository);
  }
}
