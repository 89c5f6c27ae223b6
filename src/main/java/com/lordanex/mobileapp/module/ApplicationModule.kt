package com.lordanex.mobileapp.module

import android.app.Application

import com.lordanex.mobileapp.network.repository.FirebaseAuthRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Dagger module that tells Hilt how to provide the repositories
 * that our ViewModels depend on.
 */
@Module
class ApplicationModule {

    /**
     * One instance is shared across the whole component, built from the application context.
     */
    @Singleton
    @Provides
    fun provideFirebaseAuthRepository(appContext: Application): FirebaseAuthRepository {
        return FirebaseAuthRepository(appContext)
    }
}
