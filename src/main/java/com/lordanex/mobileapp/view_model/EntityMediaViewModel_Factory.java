/*
 * Builds EntityMediaViewModel instances for Dagger from four dependencies: the Application, a
 * DeletedRecordsRepository, an EntityMediaHelper and a DatabaseManager. Each dependency has its
 * own provider field. get reads all four providers, in the order they are declared, and forwards
 * the values to newInstance, which runs the constructor. The static create method wires a factory
 * from providers, and newInstance builds the view model without any providers.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.network.repository.DeletedRecordsRepository;
import com.lordanex.mobileapp.utils.EntityMediaHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EntityMediaViewModel_Factory implements Factory<EntityMediaViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider;

  private final Provider<EntityMediaHelper> entityMediaHelperProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public EntityMediaViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider,
      Provider<EntityMediaHelper> entityMediaHelperProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.deletedRecordsRepositoryProvider = deletedRecordsRepositoryProvider;
    this.entityMediaHelperProvider = entityMediaHelperProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public EntityMediaViewModel get() {
    // Every call re-reads each provider, so sharing of the helper or database manager across view
    // models depends on how those providers are scoped. The argument order must mirror the
    // constructor's parameter list.
    return newInstance(applicationProvider.get(), deletedRecordsRepositoryProvider.get(), entityMediaHelperProvider.get(), databaseManagerProvider.get());
  }

  public static EntityMediaViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider,
      Provider<EntityMediaHelper> entityMediaHelperProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new EntityMediaViewModel_Factory(applicationProvider, deletedRecordsRepositoryProvider, entityMediaHelperProvider, databaseManagerProvider);
  }

  /**
   * Accepts concrete dependencies, so callers can build the view model without providers.
   */
  public static EntityMediaViewModel newInstance(Application application,
      DeletedRecordsRepository deletedRecordsRepository, EntityMediaHelper entityMediaHelper,
      DatabaseManager databaseManager) {
    return new EntityMediaViewModel(application, deletedRecordsRepository, entityMediaHelper, databaseManager);
  }
}
