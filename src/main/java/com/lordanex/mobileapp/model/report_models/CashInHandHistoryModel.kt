/*
 * Keeps a running cash-in-hand total for one period, labelled by startEndTimestamp. Each
 * transaction passed to updateWith adds its non-null slug to transactions and moves cashInHand by
 * its totalPaid.
 */
package com.lordanex.mobileapp.model.report_models

import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.utils.TransactionTypeHelper

class CashInHandHistoryModel(val startEndTimestamp: String) {

    //Add/subtract all the transactions with the transactions total paid

    var cashInHand: Double = 0.0
        private set
    val transactions: ArrayList<String> = arrayListOf()

    fun updateWith(dbTransaction: DbTransaction) {
        dbTransaction.slug?.let { transactions.add(it) }
        // Credit types add totalPaid and every other type subtracts it, e.g. starting at 0, a
        // credit of 100 then a debit of 30 leaves 70.
        cashInHand = if (
                TransactionTypeHelper.isCreditInCashInHand(dbTransaction.transactionType)
        ) cashInHand.plus(dbTransaction.totalPaid)
        else cashInHand.minus(dbTransaction.totalPaid)
    }
}
