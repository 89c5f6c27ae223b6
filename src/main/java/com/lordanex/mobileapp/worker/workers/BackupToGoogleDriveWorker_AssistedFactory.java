package com.lordanex.mobileapp.worker.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory interface for BackupToGoogleDriveWorker
 */
@AssistedFactory
public interface BackupToGoogleDriveWorker_AssistedFactory extends WorkerAssistedFactory<BackupToGoogleDriveWorker> {
}
