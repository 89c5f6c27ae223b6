/*
 * Pairs an optional transaction with the balance before and after it and turns them into text.
 * toString puts a readable timestamp above both balances. getTransactionTypeStr builds a localized
 * label from the transaction's type: cash types use the amount paid, and other types use the bill
 * total. It falls back to the current-balance string when there is no transaction.
 */
package com.lordanex.mobileapp.model

import android.content.Context

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.TransactionTypeHelper

data class BalanceDetail(
    val transaction: DbTransaction?,
    val statingBalance: Double,
    val endingBalance: Double
) {
    override fun toString(): String {
        // dateTime stays null when the transaction or its timestamp is missing, so the first line
        // of the result reads "null".
        val dateTime =
            if (transaction != null && transaction.timestamp != null) {
                DateTimeUtils.toReadableDateAndTime(transaction.timestamp!!)
            } else {
                null
            }
        return "$dateTime\nStarting Balance $statingBalance Ending Balance $endingBalance"
    }

    fun getTransactionTypeStr(context: Context): String {
        if (transaction != null) {
            val isCashTransaction =
                TransactionTypeHelper.isCashTransaction(transaction.transactionType)
            if (isCashTransaction) {
                for (tte in TransactionTypeEnum.values()) {
                    if (tte.type == transaction.transactionType)
                        return String.format(
                            context.getString(R.string.transaction_of_str),
                            tte.getName(context),
                            transaction.totalPaid
                        )
                }
            } else {
                // A type that matches no enum entry falls through to the current-balance label.
                for (tte in TransactionTypeEnum.values()) {
                    if (tte.type == transaction.transactionType) return String.format(
                        context.getString(R.string.transaction_of_str),
                        tte.getName(context),
                        transaction.totalBill
                    )
                }
            }
        }
        return context.getString(R.string.current_balance)
    }
}
