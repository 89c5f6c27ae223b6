package com.lordanex.mobileapp.database;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory that creates {@link DatabaseBackupWorker} instances for WorkManager.
 */
@AssistedFactory
public interface DatabaseBackupWorker_AssistedFactory
        extends WorkerAssistedFactory<DatabaseBackupWorker> {}
