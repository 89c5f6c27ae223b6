/*
 * Dagger module that supplies one IBusinessDataSource per singleton scope, built as
 * BusinessDataSourceImpl from the injected DatabaseManager.
 */
package com.lordanex.mobileapp.my_business

import com.lordanex.mobileapp.database.DatabaseManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object DiProvider {
    @Provides
    @Singleton
    fun provideBusinessDataSource(databaseManager: DatabaseManager): IBusinessDataSource {
        return BusinessDataSourceImpl(databaseManager)
    }
}
