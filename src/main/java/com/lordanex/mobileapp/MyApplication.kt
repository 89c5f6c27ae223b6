/*
 * Application entry point wired for Hilt. It starts Firebase and Crashlytics, builds an
 * AppUpdateHelper with the cloud function URL, and gives WorkManager a configuration that uses
 * Hilt's worker factory.
 */
package com.lordanex.mobileapp

import android.util.Log
import androidx.work.Configuration
import androidx.hilt.work.HiltWorkerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lordanex.mobileapp.update.AppUpdateHelper
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class MyApplication : Hilt_MyApplication(), Configuration.Provider {

    /**
     * This is not injected but assigned in onCreate, so reading it before then throws.
     */
    lateinit var appUpdateHelper: AppUpdateHelper

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        appUpdateHelper = AppUpdateHelper(this, EnvironmentVariablesImpl().getBaseUrlCloudFunction())
    }

    /**
     * Hilt injects workerFactory during super.onCreate, so the factory is set by the time
     * WorkManager asks for this configuration.
     */
    override val workManagerConfiguration: Configuration get() =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(Log.DEBUG)
            .build()
}
