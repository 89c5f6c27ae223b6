/*
 * Builds DatabaseBackupWorker objects by combining two per-run values, the Context and
 * WorkerParameters supplied at creation time, with three dependencies pulled from providers. get
 * resolves each provider on every call and passes everything to newInstance. Each worker therefore
 * receives whatever instances those providers return at that moment, whether shared or fresh; this
 * class caches nothing.
 */
package com.lordanex.mobileapp.database;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lordanex.mobileapp.network.repository.FireStoreRepository;
import com.lordanex.mobileapp.repository.GeneralRepository;

import dagger.internal.Provider;

public final class DatabaseBackupWorker_Factory {
  private final Provider<DatabaseManager> databaseManagerProvider;

  private final Provider<FireStoreRepository> fireStoreRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  public DatabaseBackupWorker_Factory(Provider<DatabaseManager> databaseManagerProvider,
      Provider<FireStoreRepository> fireStoreRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
    this.fireStoreRepositoryProvider = fireStoreRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  /**
   * Providers are resolved in argument order: DatabaseManager first, then FireStoreRepository,
   * then GeneralRepository. A provider that throws stops creation before the worker is
   * constructed.
   */
  public DatabaseBackupWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, databaseManagerProvider.get(), fireStoreRepositoryProvider.get(), generalRepositoryProvider.get());
  }

  public static DatabaseBackupWorker_Factory create(
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<FireStoreRepository> fireStoreRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    return new DatabaseBackupWorker_Factory(databaseManagerProvider, fireStoreRepositoryProvider, generalRepositoryProvider);
  }

  /**
   * Builds the worker directly from objects already in hand, without consulting any provider.
   */
  public static DatabaseBackupWorker newInstance(Context context, WorkerParameters params,
      DatabaseManager databaseManager, FireStoreRepository fireStoreRepository,
      GeneralRepository generalRepository) {
    return new DatabaseBackupWorker(context, params, databaseManager, fireStoreRepository, generalRepository);
  }
}
