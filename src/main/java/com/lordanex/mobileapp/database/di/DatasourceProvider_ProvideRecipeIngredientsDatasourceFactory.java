/*
 * Supplies RecipeIngredientsDataSource via DatasourceProvider.provideRecipeIngredientsDatasource,
 * passing the DatabaseManager that get obtains from its provider on each call. The factory caches
 * no instance. A null from the module is turned into an exception by checkNotNullFromProvides
 * before anything is injected.
 */
package com.lordanex.mobileapp.database.di;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.datasource_interface.RecipeIngredientsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatasourceProvider_ProvideRecipeIngredientsDatasourceFactory implements Factory<RecipeIngredientsDataSource> {
  private final DatasourceProvider module;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public DatasourceProvider_ProvideRecipeIngredientsDatasourceFactory(DatasourceProvider module,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.module = module;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public RecipeIngredientsDataSource get() {
    return provideRecipeIngredientsDatasource(module, databaseManagerProvider.get());
  }

  /**
   * Builds a factory from the module and provider without touching either; nothing is resolved
   * until get runs.
   */
  public static DatasourceProvider_ProvideRecipeIngredientsDatasourceFactory create(
      DatasourceProvider module, Provider<DatabaseManager> databaseManagerProvider) {
    return new DatasourceProvider_ProvideRecipeIngredientsDatasourceFactory(module, databaseManagerProvider);
  }

  public static RecipeIngredientsDataSource provideRecipeIngredientsDatasource(
      DatasourceProvider instance, DatabaseManager databaseManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecipeIngredientsDatasource(databaseManager));
  }
}
