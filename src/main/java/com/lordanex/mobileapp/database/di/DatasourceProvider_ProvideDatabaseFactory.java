/*
 * Supplies the DatabaseManager that the other data-source factories in this package take through
 * their providers, built by DatasourceProvider.provideDatabase from the application Context. Each
 * get call reads the Context provider and invokes the module again. This class itself does no
 * caching, so any sharing of one manager must come from how the factory is used.
 */
package com.lordanex.mobileapp.database.di;

import android.content.Context;

import com.lordanex.mobileapp.database.DatabaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatasourceProvider_ProvideDatabaseFactory implements Factory<DatabaseManager> {
  private final DatasourceProvider module;

  private final Provider<Context> applicationContextProvider;

  public DatasourceProvider_ProvideDatabaseFactory(DatasourceProvider module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public DatabaseManager get() {
    return provideDatabase(module, applicationContextProvider.get());
  }

  public static DatasourceProvider_ProvideDatabaseFactory create(DatasourceProvider module,
      Provider<Context> applicationContextProvider) {
    return new DatasourceProvider_ProvideDatabaseFactory(module, applicationContextProvider);
  }

  /**
   * A null returned by the module throws here rather than being injected.
   */
  public static DatabaseManager provideDatabase(DatasourceProvider instance,
      Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(applicationContext));
  }
}
