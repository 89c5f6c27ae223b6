/*
 * Registers the backup worker's assisted factory in a multibound map keyed by the worker's fully
 * qualified class name, so a Hilt worker factory can look it up by that string.
 */
package com.lordanex.mobileapp.worker.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module that binds BackupToGoogleDriveWorker's assisted factory into the worker factory map
 */
@dagger.Module
public interface BackupToGoogleDriveWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.lordanex.mobileapp.worker.workers.BackupToGoogleDriveWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      BackupToGoogleDriveWorker_AssistedFactory factory);
}
