/*
 * Lists, stores and syncs transactions through TransactionDataSource, scoping listings and
 * customer queries to the active business held by BaseRepository.
 */
package com.lordanex.mobileapp.repository

import android.app.Application

import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.datasource_interface.TransactionDataSource
import com.lordanex.mobileapp.enums.SyncStatusEnum
import com.lordanex.mobileapp.model.AppliedFilters

import javax.inject.Inject

class TransactionsRepository @Inject constructor(
    context: Application,
    private val transactionDataSource: TransactionDataSource
) : BaseRepository(context) {

    /**
     * A null filter ends the call with null before the data source is reached; otherwise the
     * active business from userPreferenceHelper is passed along with the page arguments.
     */
    suspend fun getAllTransactionWithDetail(
        appliedFilters: AppliedFilters?,
        pageSize: Int,
        pageNo: Int
    ): List<DbTransaction>? {
        return transactionDataSource.getAllTransactionWithDetail(
            appliedFilters ?: return null,
            pageSize,
            pageNo,
            userPreferenceHelper.activeBusiness
        )
    }

    suspend fun allCustomerTransactions(
        customerSlug: String?,
    ): List<DbTransaction>{
        // A null customer slug returns an empty list without querying.
        return transactionDataSource.getAllCustomerTransactions(
            customerSlug ?: return emptyList(),
            getActiveBusinessSlug()
        )
    }

    suspend fun addOrUpdate(syncedTransactions: List<DbTransaction>) {
        transactionDataSource.addOrUpdate(syncedTransactions)
    }

    /**
     * Builds a filter that leaves out detail models, includes journal child transactions and
     * matches the SYNC_STATUS_SYNCED value. It passes -1 for both page arguments and reverses the
     * order of the returned list.
     */
    suspend fun getTransactionToBeSync(): List<DbTransaction>? {
        val appliedFilters = AppliedFilters()
        appliedFilters.addDetailsModels = false
        appliedFilters.showJournalChildTransactions = true
        appliedFilters.syncStatus = SyncStatusEnum.SYNC_STATUS_SYNCED.value
        return getAllTransactionWithDetail(appliedFilters, -1, -1)?.reversed()
    }

    /**
     * A null or empty slug returns null without querying the data source.
     */
    suspend fun getChildTransactionsOf(slug: String?): List<DbTransaction>? {
        slug.let {
            if (!it.isNullOrEmpty()) {
                return transactionDataSource.getChildTransactionsOf(it)

            }
        }
        return null
    }
}
