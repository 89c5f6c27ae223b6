/*
 * Builds YoutubePlayerViewModel instances. The factory keeps a Provider of the Application, and
 * each get asks that provider for a value and passes it to newInstance, which calls the
 * constructor; create only wraps a provider in a new factory.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YoutubePlayerViewModel_Factory implements Factory<YoutubePlayerViewModel> {
  private final Provider<Application> applicationProvider;

  public YoutubePlayerViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public YoutubePlayerViewModel get() {
    // Every call creates a new view model; nothing is cached at this level.
    return newInstance(applicationProvider.get());
  }

  public static YoutubePlayerViewModel_Factory create(Provider<Application> applicationProvider) {
    return new YoutubePlayerViewModel_Factory(applicationProvider);
  }

  public static YoutubePlayerViewModel newInstance(Application application) {
    return new YoutubePlayerViewModel(application);
  }
}
