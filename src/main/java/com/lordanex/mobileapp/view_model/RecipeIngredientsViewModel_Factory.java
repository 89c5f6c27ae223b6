/*
 * Builds RecipeIngredientsViewModel for Dagger: create stores providers for the application, the
 * recipe-ingredients repository and the products repository, and each get call reads all three and
 * passes the values to newInstance, which calls the constructor.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.repository.ProductsRepository;
import com.lordanex.mobileapp.repository.RecipeIngredientsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecipeIngredientsViewModel_Factory implements Factory<RecipeIngredientsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RecipeIngredientsRepository> recipeIngredientsRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public RecipeIngredientsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RecipeIngredientsRepository> recipeIngredientsRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.recipeIngredientsRepositoryProvider = recipeIngredientsRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public RecipeIngredientsViewModel get() {
    return newInstance(applicationProvider.get(), recipeIngredientsRepositoryProvider.get(), productsRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is read until get is called, so creating the dependencies
   * is deferred.
   */
  public static RecipeIngredientsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<RecipeIngredientsRepository> recipeIngredientsRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new RecipeIngredientsViewModel_Factory(applicationProvider, recipeIngredientsRepositoryProvider, productsRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold the three dependencies.
   */
  public static RecipeIngredientsViewModel newInstance(Application application,
      RecipeIngredientsRepository recipeIngredientsRepository,
      ProductsRepository productsRepository) {
    return new RecipeIngredientsViewModel(application, recipeIngredientsRepository, productsRepository);
  }
}
