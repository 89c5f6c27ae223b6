/*
 * Finds the balance before a transaction by undoing that transaction's signed chargeable amount.
 * The sign for each type comes from getChargeableAmountMultiplayer.
 */
package com.lordanex.mobileapp.utils

import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.enums.TransactionTypeEnum

object TransactionUtils {

    /**
     * Flips the signed amount to step back. For example, a sale (multiplier -1) with a chargeable
     * amount of 100 and an opening balance of 500 gives -1 × (-1 × 100) = 100, so the result is
     * 600.
     */
    fun getBackBalance(openingBalance: Double, dbTransaction: DbTransaction): Double {
        val backBalance =
            -1 * (getChargeableAmountMultiplayer(dbTransaction.transactionType) * dbTransaction.transactionPaymentInfo.chargeAbleAmount)
        return openingBalance + backBalance
    }

    /**
     * Sales, returns to vendor, cash received and investment deposits give -1. Every other code
     * gives 1, including unlisted ones.
     */
    fun getChargeableAmountMultiplayer(transactionType: Int): Int = when (transactionType) {
        (TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type) -> -1
        (TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type) -> 1
        (TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type) -> -1
        (TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type) -> 1
        (TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type) -> -1
        (TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type) -> 1
        (TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type) -> 1
        (TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type) -> -1
        (TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type) -> 1
        (TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type) -> -1
        else -> 1
    }
}
