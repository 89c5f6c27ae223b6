/*
 * Delivers the list of TransactionDetail entities found, in one call.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.TransactionDetail

interface TransactionDetailFondListener {
    fun onTransactionDetailFound(transactionDetails: List<TransactionDetail>)
}
