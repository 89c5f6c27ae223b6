/*
 * Adapts the worker-creation contract to DatabaseBackupWorker_Factory. WorkManager's Hilt
 * integration calls create with the runtime Context and WorkerParameters, and this class forwards
 * both to the delegate, which adds the injected dependencies.
 */
package com.lordanex.mobileapp.database;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DatabaseBackupWorker_AssistedFactory_Impl implements DatabaseBackupWorker_AssistedFactory {
  private final DatabaseBackupWorker_Factory delegateFactory;

  DatabaseBackupWorker_AssistedFactory_Impl(DatabaseBackupWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DatabaseBackupWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static Provider<DatabaseBackupWorker_AssistedFactory> create(
      DatabaseBackupWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DatabaseBackupWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Wraps an Impl exactly like create does, but for Dagger's internal Provider type; each call
   * builds a new Impl, while the returned provider hands back that one instance.
   */
  public static dagger.internal.Provider<DatabaseBackupWorker_AssistedFactory> createFactoryProvider(
      DatabaseBackupWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DatabaseBackupWorker_AssistedFactory_Impl(delegateFactory));
  }
}
