/*
 * Produces PersonViewModel objects for Dagger from an application provider and a person repository
 * provider. Providers are stored at construction and resolved only inside get(), which hands both
 * values to newInstance(). Every get() yields a new view model. create() is the static way to
 * build the factory.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.repository.PersonRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonViewModel_Factory implements Factory<PersonViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  public PersonViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.personRepositoryProvider = personRepositoryProvider;
  }

  @Override
  public PersonViewModel get() {
    // The application is resolved before the repository, matching the view model constructor's
    // parameter order.
    return newInstance(applicationProvider.get(), personRepositoryProvider.get());
  }

  public static PersonViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    return new PersonViewModel_Factory(applicationProvider, personRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static PersonViewModel newInstance(Application application,
      PersonRepository personRepository) {
    return new PersonViewModel(application, personRepository);
  }
}
