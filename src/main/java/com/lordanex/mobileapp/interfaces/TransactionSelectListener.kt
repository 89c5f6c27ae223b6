/*
 * Holds a selection callback plus an options request that also carries the position of the
 * DbTransaction.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.DbTransaction

interface TransactionSelectListener {
    fun onTransactionSelected(selectedTransaction: DbTransaction)
    fun onShowTransactionOptions(selectedTransaction: DbTransaction, position: Int)
}
