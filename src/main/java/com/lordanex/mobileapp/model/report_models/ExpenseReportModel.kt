/*
 * Sums the totalPaid of transactions passed to updateWith for one period named by
 * startEndTimestamp, keeping each non-null slug.
 */
package com.lordanex.mobileapp.model.report_models

import com.lordanex.mobileapp.database.entities.DbTransaction

class ExpenseReportModel(val startEndTimestamp: String) {
    var totalExpenseAmount = 0.0
    val transactionIds: ArrayList<String> = arrayListOf()
    fun updateWith(transaction: DbTransaction) {
        totalExpenseAmount += transaction.totalPaid
        transaction.slug?.let { transactionIds.add(it) }
    }

}
