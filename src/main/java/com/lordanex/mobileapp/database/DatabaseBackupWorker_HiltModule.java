package com.lordanex.mobileapp.database;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * The map key must equal the worker's fully qualified class name. If the class is renamed or moved
 * without updating the key, this entry is never found.
 */
@dagger.Module
public interface DatabaseBackupWorker_HiltModule {
  /**
   * Binds {@link DatabaseBackupWorker_AssistedFactory} into the worker factory map under the
   * worker's class name.
   */
  @Binds
  @IntoMap
  @StringKey("com.lordanex.mobileapp.database.DatabaseBackupWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      DatabaseBackupWorker_AssistedFactory factory);
}
