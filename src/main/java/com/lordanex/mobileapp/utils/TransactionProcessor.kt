/*
 * Declares suspend operations for saving inventory, ledger and manufacture transactions and for
 * deleting transactions by slug, so every call must come from a coroutine. Inventory and
 * manufacture saves return a NetworkResponse wrapping an InvoiceInfoContainer, while the ledger
 * save returns a nullable DbTransaction.
 */
package com.lordanex.mobileapp.utils

import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.model.JournalAccount
import com.lordanex.mobileapp.model.TransactionPaymentInfo
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.receipt.InvoiceInfoContainer
import com.lordanex.mobileapp.response_model.NetworkResponse
import java.util.ArrayList

interface TransactionProcessor {


    /**
     * Payment info is nullable here, so implementations must handle its absence.
     */
    suspend fun saveTransaction(
        inventoryTransaction: DbTransaction,
        transactionPaymentInfo1: TransactionPaymentInfo?,
        transactionSettings: TransactionSettings
    ): NetworkResponse<InvoiceInfoContainer>

    suspend fun saveLedgerTransaction(
        journalTransaction: DbTransaction,
        selectedAccounts: ArrayList<JournalAccount>,
        transactionSettings: TransactionSettings
    ): DbTransaction?


    suspend fun saveManufactureTransaction(
        customTransaction: DbTransaction,
        selectedRecipie: TransactionDetail,
        ingredientsList: ArrayList<TransactionDetail>,
        additionalCharges: Double,
        transactionSettings: TransactionSettings
    ): NetworkResponse<InvoiceInfoContainer>

        /**
         * The soft flag is passed through unchanged, and its effect depends on the implementation.
         */
        suspend fun deleteTransaction(transactionSlug: String, soft: Boolean)

        /**
         * Takes only a slug and a flag, so any lookup of child transactions happens inside the
         * implementation.
         */
        suspend fun deleteChildTransactionsOf(slug: String, softDelete: Boolean)
}
