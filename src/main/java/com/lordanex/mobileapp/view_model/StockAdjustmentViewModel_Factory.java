/*
 * Builds StockAdjustmentViewModel for Dagger from five dependencies: the application, the
 * warehouse, products and person repositories, and a DatabaseManager. create stores their
 * providers, and each get call reads all five and hands the values to newInstance, which calls the
 * constructor in that same order.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.repository.PersonRepository;
import com.lordanex.mobileapp.repository.ProductsRepository;
import com.lordanex.mobileapp.repository.WareHouseRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StockAdjustmentViewModel_Factory implements Factory<StockAdjustmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WareHouseRepository> wareHouseRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  /**
   * Supplies the PersonRepository, passed as the fourth constructor argument.
   */
  private final Provider<PersonRepository> personsRepositoryProvider;

  /**
   * Supplies the DatabaseManager, the last constructor argument.
   */
  private final Provider<DatabaseManager> databaseManagerProvider;

  public StockAdjustmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WareHouseRepository> wareHouseRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<PersonRepository> personsRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.wareHouseRepositoryProvider = wareHouseRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.personsRepositoryProvider = personsRepositoryProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public StockAdjustmentViewModel get() {
    return newInstance(applicationProvider.get(), wareHouseRepositoryProvider.get(), productsRepositoryProvider.get(), personsRepositoryProvider.get(), databaseManagerProvider.get());
  }

  /**
   * Only keeps the providers, deferring creation of all five dependencies until get.
   */
  public static StockAdjustmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WareHouseRepository> wareHouseRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<PersonRepository> personsRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new StockAdjustmentViewModel_Factory(applicationProvider, wareHouseRepositoryProvider, productsRepositoryProvider, personsRepositoryProvider, databaseManagerProvider);
  }

  /**
   * Direct construction for callers that already hold all five dependencies; the argument order
   * matches the constructor.
   */
  public static StockAdjustmentViewModel newInstance(Application application,
      WareHouseRepository wareHouseRepository, ProductsRepository productsRepository,
      PersonRepository personsRepository, DatabaseManager databaseManager) {
    return new StockAdjustmentViewModel(application, wareHouseRepository, productsRepository, personsRepository, databaseManager);
  }
}
