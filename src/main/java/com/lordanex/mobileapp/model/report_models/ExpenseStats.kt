/*
 * Sums totalPaid for one expense type, given as a Party, and lists the slugs of transactions added
 * through updateWith, skipping null slugs.
 */
package com.lordanex.mobileapp.model.report_models

import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party

class ExpenseStats(val expenseType: Party) {
    var totalAmount = 0.0
    var transactions: ArrayList<String> = arrayListOf()
    fun updateWith(transaction: DbTransaction) {
        totalAmount += transaction.totalPaid
        transaction.slug?.let { transactions.add(it) }
    }
}
