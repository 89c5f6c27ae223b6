/*
 * Builds CategoryViewModel instances for Dagger from the Application, a CategoryRepository and a
 * DeletedRecordsRepository. The factory keeps one provider per dependency. Each get call reads all
 * three providers in declaration order and forwards the values to newInstance, which calls the
 * constructor. create and newInstance are static entry points for wiring the factory or building
 * the view model directly.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.network.repository.DeletedRecordsRepository;
import com.lordanex.mobileapp.repository.CategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider;

  public CategoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.deletedRecordsRepositoryProvider = deletedRecordsRepositoryProvider;
  }

  @Override
  public CategoryViewModel get() {
    // Providers are read on every call, so each new view model receives whatever its providers
    // yield at that moment, shared or fresh depending on their scope. The argument order must
    // match the constructor's signature.
    return newInstance(applicationProvider.get(), categoryRepositoryProvider.get(), deletedRecordsRepositoryProvider.get());
  }

  public static CategoryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider) {
    return new CategoryViewModel_Factory(applicationProvider, categoryRepositoryProvider, deletedRecordsRepositoryProvider);
  }

  /**
   * Builds the view model from concrete dependencies, bypassing the providers entirely.
   */
  public static CategoryViewModel newInstance(Application application,
      CategoryRepository categoryRepository, DeletedRecordsRepository deletedRecordsRepository) {
    return new CategoryViewModel(application, categoryRepository, deletedRecordsRepository);
  }
}
