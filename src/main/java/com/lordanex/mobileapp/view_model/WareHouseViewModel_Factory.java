/*
 * Builds WareHouseViewModel objects from two providers kept since construction: the application
 * and the warehouse repository. get resolves both, application first, and passes them to
 * newInstance, which calls the constructor. create is a static shortcut for the factory
 * constructor.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.repository.WareHouseRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WareHouseViewModel_Factory implements Factory<WareHouseViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WareHouseRepository> wareHouseRepositoryProvider;

  public WareHouseViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WareHouseRepository> wareHouseRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.wareHouseRepositoryProvider = wareHouseRepositoryProvider;
  }

  @Override
  public WareHouseViewModel get() {
    // Nothing is cached, so each call yields a new view model. Whether the repository is shared
    // depends on what its provider returns.
    return newInstance(applicationProvider.get(), wareHouseRepositoryProvider.get());
  }

  public static WareHouseViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WareHouseRepository> wareHouseRepositoryProvider) {
    return new WareHouseViewModel_Factory(applicationProvider, wareHouseRepositoryProvider);
  }

  /**
   * The argument order mirrors the WareHouseViewModel constructor: the application, then the
   * repository.
   */
  public static WareHouseViewModel newInstance(Application application,
      WareHouseRepository wareHouseRepository) {
    return new WareHouseViewModel(application, wareHouseRepository);
  }
}
