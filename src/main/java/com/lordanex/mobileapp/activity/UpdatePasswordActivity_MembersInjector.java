/*
 * Injects the firebaseEventsRepository field of UpdatePasswordActivity from a Provider of
 * FirebaseEventsRepository. Each injectMembers call asks the provider for a value and hands it to
 * the static injectFirebaseEventsRepository, which assigns the field directly, so that field must
 * not be private. create only wraps the provider it is given.
 */
package com.lordanex.mobileapp.activity;

import com.lordanex.mobileapp.repository.FirebaseEventsRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UpdatePasswordActivity_MembersInjector implements MembersInjector<UpdatePasswordActivity> {
  private final Provider<FirebaseEventsRepository> firebaseEventsRepositoryProvider;

  public UpdatePasswordActivity_MembersInjector(
      Provider<FirebaseEventsRepository> firebaseEventsRepositoryProvider) {
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
  }

  @Override
  public void injectMembers(UpdatePasswordActivity instance) {
    injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
  }

  public static MembersInjector<UpdatePasswordActivity> create(
      Provider<FirebaseEventsRepository> firebaseEventsRepositoryProvider) {
    return new UpdatePasswordActivity_MembersInjector(firebaseEventsRepositoryProvider);
  }

  public static void injectFirebaseEventsRepository(UpdatePasswordActivity instance,
      FirebaseEventsRepository firebaseEventsRepository) {
    instance.firebaseEventsRepository = firebaseEventsRepository;
  }
}
