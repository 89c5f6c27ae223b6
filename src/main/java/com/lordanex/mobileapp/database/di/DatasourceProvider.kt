/*
 * Dagger module that builds the database access layer: one DatabaseManager created from the
 * application context, and one data source per record type, each wrapping that same manager.
 * Dagger matches each provider by its return type, so callers ask for the data source interfaces
 * and receive the implementations built here. Singleton scope keeps one instance of every binding
 * per component, so all data sources share one DatabaseManager. The person data source is the one
 * binding that depends on other data sources, so Dagger builds the deleted records and transaction
 * sources before it.
 */
package com.lordanex.mobileapp.database.di

import android.content.Context
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.datasource.CategoriesDataSourceImp
import com.lordanex.mobileapp.database.datasource.DeletedRecordsDataSourceImp
import com.lordanex.mobileapp.database.datasource.PaymentMethodDataSourceImp
import com.lordanex.mobileapp.database.datasource.PersonDataSource
import com.lordanex.mobileapp.database.datasource.PersonDataSourceImp
import com.lordanex.mobileapp.database.datasource.ProductQuantitiesDataSourceImp
import com.lordanex.mobileapp.database.datasource.ProductsDataSourceImp
import com.lordanex.mobileapp.database.datasource.QuantityUnitDataSourceImp
import com.lordanex.mobileapp.database.datasource.RecipeIngredientsDataSourceImp
import com.lordanex.mobileapp.database.datasource.TransactionDataSourceImp
import com.lordanex.mobileapp.database.datasource.TransactionDetailDataSourceImp
import com.lordanex.mobileapp.database.datasource.WareHouseDataSourceImp
import com.lordanex.mobileapp.datasource_interface.CategoryDataSource
import com.lordanex.mobileapp.datasource_interface.DeletedRecordsDataSource
import com.lordanex.mobileapp.datasource_interface.PaymentMethodDataSource
import com.lordanex.mobileapp.datasource_interface.ProductQuantitiesDataSource
import com.lordanex.mobileapp.datasource_interface.ProductsDataSource
import com.lordanex.mobileapp.datasource_interface.QuantityUnitDataSource
import com.lordanex.mobileapp.datasource_interface.RecipeIngredientsDataSource
import com.lordanex.mobileapp.datasource_interface.TransactionDataSource
import com.lordanex.mobileapp.datasource_interface.TransactionDetailDataSource
import com.lordanex.mobileapp.datasource_interface.WareHouseDataSource
import com.lordanex.mobileapp.model.TransactionSettings
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DatasourceProvider {

    /**
     * Takes the application context rather than an activity context, so the single shared manager
     * does not hold on to a screen that may be destroyed.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext applicationContext: Context): DatabaseManager {
        return DatabaseManager(applicationContext)
    }

    /**
     * Return types are the interfaces, so a second provider returning the same interface in this
     * graph would be a duplicate binding error at compile time.
     */
    @Provides
    @Singleton
    fun provideTransactionDatasource(databaseManager: DatabaseManager): TransactionDataSource {
        return TransactionDataSourceImp(databaseManager)
    }

    @Provides
    @Singleton
    fun provideCategoryDataSource(databaseManager: DatabaseManager): CategoryDataSource {
        return CategoriesDataSourceImp(databaseManager)
    }

    @Provides
    @Singleton
    fun provideDeletedRecordsDatasource(databaseManager: DatabaseManager): DeletedRecordsDataSource {
        return DeletedRecordsDataSourceImp(databaseManager)
    }

    @Provides
    @Singleton
    fun providePaymentMethodDatasource(databaseManager: DatabaseManager): PaymentMethodDataSource {
        return PaymentMethodDataSourceImp(databaseManager)
    }

    /**
     * The deleted records and transaction sources arrive as the singletons from this module, so
     * PersonDataSourceImp works on the same instances as every other consumer; transactionSettings
     * is also resolved by Dagger from the graph.
     */
    @Provides
    @Singleton
    fun providePersonDatasource(
        databaseManager: DatabaseManager,
        deletedRecordsDataSource: DeletedRecordsDataSource,
        transactionDataSource: TransactionDataSource,
        transactionSettings: TransactionSettings
    ): PersonDataSource {
        return PersonDataSourceImp(
            databaseManager,
            deletedRecordsDataSource,
            transactionDataSource,
            transactionSettings
        )
    }

    @Provides
    @Singleton
    fun provideProductQuantitiesDatasource(databaseManager: DatabaseManager): ProductQuantitiesDataSource {
        return ProductQuantitiesDataSourceImp(databaseManager)
    }

    @Provides
    @Singleton
    fun provideProductDatasource(databaseManager: DatabaseManager): ProductsDataSource {
        return ProductsDataSourceImp(databaseManager)
    }

    @Provides
    @Singleton
    fun provideQuantityUnitDatasource(databaseManager: DatabaseManager): QuantityUnitDataSource {
        return QuantityUnitDataSourceImp(databaseManager)
    }

    @Provides
    @Singleton
    fun provideRecipeIngredientsDatasource(databaseManager: DatabaseManager): RecipeIngredientsDataSource {
        return RecipeIngredientsDataSourceImp(databaseManager)
    }

    @Provides
    @Singleton
    fun provideTransactionDetailDatasource(databaseManager: DatabaseManager): TransactionDetailDataSource {
        return TransactionDetailDataSourceImp(databaseManager)
    }

    /**
     * Like the others, it receives the shared DatabaseManager, so every data source works against
     * one manager instance.
     */
    @Provides
    @Singleton
    fun provideWareHouseDatasource(databaseManager: DatabaseManager): WareHouseDataSource {
        return WareHouseDataSourceImp(databaseManager)
    }

}
