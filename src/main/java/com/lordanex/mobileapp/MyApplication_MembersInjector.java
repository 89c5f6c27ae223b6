/*
 * Dagger members injector for MyApplication. injectMembers takes a HiltWorkerFactory from the
 * provider on each call and assigns it through injectWorkerFactory. Callers that already hold a
 * factory can also call injectWorkerFactory directly.
 */
package com.lordanex.mobileapp;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public MyApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public void injectMembers(MyApplication instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static MembersInjector<MyApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new MyApplication_MembersInjector(workerFactoryProvider);
  }

  public static void injectWorkerFactory(MyApplication instance, HiltWorkerFactory workerFactory) {
    // This is a direct field write, so workerFactory must be visible from this package.
    instance.workerFactory = workerFactory;
  }
}
