/*
 * Forwards each transaction-detail data source call to the TransactionDetailDao that
 * DatabaseManager supplies, fetching the database again on every call. Every access is chained
 * with safe calls, so if getDatabase() returns null, reads give null and writes silently do
 * nothing. The upsert in addOrUpdate relies on the DAO's local id lookup to choose between update
 * and insert.
 */
package com.lordanex.mobileapp.database.datasource

import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.dao.TransactionDetailDao
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.datasource_interface.TransactionDetailDataSource

class TransactionDetailDataSourceImp(
    private val databaseManager: DatabaseManager
) : BaseLocalDbDataSource(), TransactionDetailDataSource {

    override suspend fun getTransactionDetail(transactionId: String?): List<TransactionDetail>? {
        return databaseManager.getDatabase()?.getTransactionDetailDao()?.getTransactionDetailForSlug(transactionId, -1)
    }

    // Updates details that already exist locally (matched by transaction, product and recipe slug), inserts the rest
    override suspend fun addOrUpdate(syncedTransactionDetail: List<TransactionDetail>?) {
        // A null list does nothing, and items are handled one at a time in list order.
        syncedTransactionDetail?.forEach {
            val transactionDetailDao: TransactionDetailDao? = databaseManager.getDatabase()?.getTransactionDetailDao()
            val localId = transactionDetailDao?.getLocalIdByTransactionSlugAndProductSlug(
                it.transactionSlug,
                it.productSlug,
                it.recipeSlug,
            )
            // A null, zero or negative id means no local match, so the item is inserted. For
            // example, a lookup returning 42 sends the item down the update branch with id 42.
            if (localId != null && localId > 0) {
                // Overwrites the incoming id with the local one so the update targets the existing
                // row rather than whatever id arrived with the item.
                it.id = localId
                databaseManager.getDatabase()?.getTransactionDetailDao()?.update(it)
            } else {
                databaseManager.getDatabase()?.getTransactionDetailDao()?.addNewTransactionDetail(it)
            }
        }
    }

    override suspend fun getRecipeIngredients(transactionSlug: String, recipeSlug: String): List<TransactionDetail>? =
        databaseManager.getDatabase()?.getTransactionDetailDao()?.getRecipeIngredients(transactionSlug, recipeSlug)

    override suspend fun calculateProfitForTransactionSlug(transactionSlug: String?): Double? {
        // The elvis turns both a missing database and a null DAO result into 0.0, so this method
        // never returns null despite its Double? type.
        return databaseManager.getDatabase()?.getTransactionDetailDao()?.calculateProfitForTransactionSlug(transactionSlug)
            ?: 0.0
    }

    override suspend fun getTransactionDetailToBeSync(businessSlug: String): List<TransactionDetail>? {
        return databaseManager.getDatabase()?.getTransactionDetailDao()?.getTransactionToBeSync(businessSlug)
    }

    override suspend fun clearAllData() {
        databaseManager.getDatabase()?.getTransactionDetailDao()?.clearAll()
    }

    override suspend fun clearAllBusinessData(businessSlug: String) {
        // Uses the clearAll overload that takes a business slug, whereas clearAllData calls the
        // no-argument overload.
        databaseManager.getDatabase()?.getTransactionDetailDao()?.clearAll(businessSlug)
    }
}
