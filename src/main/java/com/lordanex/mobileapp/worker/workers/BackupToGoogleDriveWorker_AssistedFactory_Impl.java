/*
 * Adapts BackupToGoogleDriveWorker_Factory to the BackupToGoogleDriveWorker_AssistedFactory
 * interface. create(context, params) forwards both runtime arguments to the delegate's get, which
 * adds the injected dependencies and builds the worker. The two static methods each wrap a new
 * adapter in an InstanceFactory, one typed as a javax.inject Provider and the other as a
 * dagger.internal Provider, and that provider hands out the single adapter instance.
 */
package com.lordanex.mobileapp.worker.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackupToGoogleDriveWorker_AssistedFactory_Impl implements BackupToGoogleDriveWorker_AssistedFactory {
  private final BackupToGoogleDriveWorker_Factory delegateFactory;

  BackupToGoogleDriveWorker_AssistedFactory_Impl(BackupToGoogleDriveWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BackupToGoogleDriveWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static Provider<BackupToGoogleDriveWorker_AssistedFactory> create(
      BackupToGoogleDriveWorker_Factory delegateFactory) {
    return InstanceFactory.create(new BackupToGoogleDriveWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BackupToGoogleDriveWorker_AssistedFactory> createFactoryProvider(
      BackupToGoogleDriveWorker_Factory delegateFactory) {
    return InstanceFactory.create(new BackupToGoogleDriveWorker_AssistedFactory_Impl(delegateFactory));
  }
}
