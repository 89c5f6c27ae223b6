/*
 * Delivers the list of found DbTransaction records in one call.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.DbTransaction

interface TransactionsDetailFondListener {
    fun onTransactionsDetailFound(transactionDetails: List<DbTransaction>)
}
