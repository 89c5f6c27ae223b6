/*
 * Builds ProductViewModelRevisionOne objects for Dagger from five providers: application,
 * category, products, warehouse and deleted-records repositories. The constructor only stores
 * them. Each get() resolves all five in constructor order and passes them to newInstance(), so
 * every call produces a new view model. create() is the static entry point used to wire the
 * factory, and newInstance() is the plain constructor call with resolved values.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.network.repository.DeletedRecordsRepository;
import com.lordanex.mobileapp.repository.CategoryRepository;
import com.lordanex.mobileapp.repository.ProductsRepository;
import com.lordanex.mobileapp.repository.WareHouseRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductViewModelRevisionOne_Factory implements Factory<ProductViewModelRevisionOne> {
  private final Provider<Application> applicationProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<WareHouseRepository> wareHouseRepositoryProvider;

  private final Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider;

  /**
   * Takes providers rather than values, so building the factory resolves no dependency.
   */
  public ProductViewModelRevisionOne_Factory(Provider<Application> applicationProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<WareHouseRepository> wareHouseRepositoryProvider,
      Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.wareHouseRepositoryProvider = wareHouseRepositoryProvider;
    this.deletedRecordsRepositoryProvider = deletedRecordsRepositoryProvider;
  }

  @Override
  public ProductViewModelRevisionOne get() {
    // Five provider calls, in the order the view model constructor expects: application first,
    // deleted-records repository last. If a provider throws, no view model is built.
    return newInstance(applicationProvider.get(), categoryRepositoryProvider.get(), productsRepositoryProvider.get(), wareHouseRepositoryProvider.get(), deletedRecordsRepositoryProvider.get());
  }

  /**
   * Same as the constructor, kept static so wiring code does not need to call new.
   */
  public static ProductViewModelRevisionOne_Factory create(
      Provider<Application> applicationProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<WareHouseRepository> wareHouseRepositoryProvider,
      Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider) {
    return new ProductViewModelRevisionOne_Factory(applicationProvider, categoryRepositoryProvider, productsRepositoryProvider, wareHouseRepositoryProvider, deletedRecordsRepositoryProvider);
  }

  /**
   * Usable without providers when all five dependencies are already resolved.
   */
  public static ProductViewModelRevisionOne newInstance(Application application,
      CategoryRepository categoryRepository, ProductsRepository productsRepository,
      WareHouseRepository wareHouseRepository, DeletedRecordsRepository deletedRecordsRepository) {
    return new ProductViewModelRevisionOne(application, categoryRepository, productsRepository, wareHouseRepository, deletedRecordsRepository);
  }
}
