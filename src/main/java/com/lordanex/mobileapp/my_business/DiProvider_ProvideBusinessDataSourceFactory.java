/*
 * Supplies the IBusinessDataSource binding to Dagger. get takes a DatabaseManager from its
 * provider and passes it to provideBusinessDataSource on the single DiProvider.INSTANCE, and
 * create wraps the provider in a factory.
 */
package com.lordanex.mobileapp.my_business;

import com.lordanex.mobileapp.database.DatabaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DiProvider_ProvideBusinessDataSourceFactory implements Factory<IBusinessDataSource> {
  private final Provider<DatabaseManager> databaseManagerProvider;

  public DiProvider_ProvideBusinessDataSourceFactory(
      Provider<DatabaseManager> databaseManagerProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public IBusinessDataSource get() {
    return provideBusinessDataSource(databaseManagerProvider.get());
  }

  public static DiProvider_ProvideBusinessDataSourceFactory create(
      Provider<DatabaseManager> databaseManagerProvider) {
    return new DiProvider_ProvideBusinessDataSourceFactory(databaseManagerProvider);
  }

  public static IBusinessDataSource provideBusinessDataSource(DatabaseManager databaseManager) {
    // checkNotNullFromProvides throws if the DiProvider method returns null, so no consumer ever
    // receives a null data source.
    return Preconditions.checkNotNullFromProvides(DiProvider.INSTANCE.provideBusinessDataSource(databaseManager));
  }
}
