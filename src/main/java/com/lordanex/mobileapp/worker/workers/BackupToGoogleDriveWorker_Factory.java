/*
 * Builds BackupToGoogleDriveWorker objects by combining two values known only at run time, the
 * Context and the WorkerParameters, with four injected dependencies: the entity media, Google
 * Drive and general repositories and the DatabaseManager. The assisted-factory adapter calls get
 * with the runtime pair. get resolves each provider at that moment and passes everything to
 * newInstance, which calls the worker constructor. The class implements no Factory interface,
 * since it cannot produce a worker without those two arguments.
 */
package com.lordanex.mobileapp.worker.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.network.repository.GoogleDriveRepository;
import com.lordanex.mobileapp.repository.EntityMediaRepository;
import com.lordanex.mobileapp.repository.GeneralRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackupToGoogleDriveWorker_Factory {
  private final Provider<EntityMediaRepository> mediaRepositoryProvider;

  private final Provider<GoogleDriveRepository> cloudFilesRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  // Keeps the providers unresolved, so the dependency lookups happen once per worker, inside get.
  public BackupToGoogleDriveWorker_Factory(Provider<EntityMediaRepository> mediaRepositoryProvider,
      Provider<GoogleDriveRepository> cloudFilesRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.cloudFilesRepositoryProvider = cloudFilesRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  public BackupToGoogleDriveWorker get(Context context, WorkerParameters params) {
    // Argument order follows the worker constructor: context and params first, then the four
    // dependencies in field order.
    return newInstance(context, params, mediaRepositoryProvider.get(), cloudFilesRepositoryProvider.get(), generalRepositoryProvider.get(), databaseManagerProvider.get());
  }

  public static BackupToGoogleDriveWorker_Factory create(
      Provider<EntityMediaRepository> mediaRepositoryProvider,
      Provider<GoogleDriveRepository> cloudFilesRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new BackupToGoogleDriveWorker_Factory(mediaRepositoryProvider, cloudFilesRepositoryProvider, generalRepositoryProvider, databaseManagerProvider);
  }

  // Lets callers supply every dependency themselves and bypass the providers entirely.
  public static BackupToGoogleDriveWorker newInstance(Context context, WorkerParameters params,
      EntityMediaRepository mediaRepository, GoogleDriveRepository cloudFilesRepository,
      GeneralRepository generalRepository, DatabaseManager databaseManager) {
    return new BackupToGoogleDriveWorker(context, params, mediaRepository, cloudFilesRepository, generalRepository, databaseManager);
  }
}
