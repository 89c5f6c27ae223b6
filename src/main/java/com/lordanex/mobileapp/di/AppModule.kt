/*
 * Dagger module supplying EnvironmentVariables as an EnvironmentVariablesImpl, built once and
 * reused within the singleton-scoped component.
 */
package com.lordanex.mobileapp.di

import com.lordanex.mobileapp.EnvironmentVariables
import com.lordanex.mobileapp.EnvironmentVariablesImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {
    @Provides
    @Singleton
    fun provideEnvironmentVariables(): EnvironmentVariables = EnvironmentVariablesImpl()
}
