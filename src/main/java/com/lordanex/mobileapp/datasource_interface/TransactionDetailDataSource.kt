/*
 * Declares the suspending contract for TransactionDetail line items, read by transaction id, by
 * transaction and recipe slug, or per business, plus bulk upsert and clearing.
 */
package com.lordanex.mobileapp.datasource_interface

import com.lordanex.mobileapp.database.entities.TransactionDetail

interface TransactionDetailDataSource {
    suspend fun clearAllData()
    suspend fun clearAllBusinessData(businessSlug: String )
    /**
     * Returns a nullable list, so callers must handle null as well as empty.
     */
    suspend fun getTransactionDetailToBeSync(businessSlug: String): List<TransactionDetail>?
    suspend fun addOrUpdate(syncedTransactionDetail: List<TransactionDetail>?)
    suspend fun getTransactionDetail(transactionId: String?) : List<TransactionDetail>?
    suspend fun getRecipeIngredients(
        transactionSlug: String,
        recipeSlug: String
    ): List<TransactionDetail>?

    suspend fun calculateProfitForTransactionSlug(transactionSlug: String?): Double?
}
