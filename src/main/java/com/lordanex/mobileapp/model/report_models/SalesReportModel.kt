/*
 * Totals a period's sales as transactions are fed into updateWith. A sale adds its bill, discount,
 * cash and quantity, and a consumer return subtracts them. Cash paid to or taken from customers
 * only adjusts cash received. The credit sale figure is computed on read.
 */
package com.lordanex.mobileapp.model.report_models

import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER

class SalesReportModel(val startEndTimestamp: String) {
    var totalEarned = 0.0
    var totalDiscount = 0.0
    var totalCashReceived = 0.0
    /**
     * Example: a sale with bill 100, discount 10 and 60 paid gives a credit sale of 100 - 60 - 10
     * = 30.
     */
    val totalCreditSale: Double  ; get() = totalEarned - totalCashReceived - totalDiscount
    var netSoldQuantity = 0.0
    val transactionIds = ArrayList<String>()

    fun updateWith(dbTransaction: DbTransaction) {
        // +1 for a sale, -1 for a consumer return, 0 for anything else
        var priceBol = 1.0
        dbTransaction.slug?.let { transactionIds.add(it) }
        if (TRANSACTION_TYPE_CONSUMER_RETURN.type == dbTransaction.transactionType) {
            priceBol *= -1
        } else if (TRANSACTION_TYPE_SALING_TO_CUSTOMER.type != dbTransaction.transactionType) {
            priceBol = 0.0
        }
        if (priceBol != 0.0) {
            totalEarned += priceBol * dbTransaction.totalBill
            totalDiscount += priceBol * dbTransaction.flatDiscount
            totalCashReceived += priceBol * dbTransaction.totalPaid
            netSoldQuantity += priceBol * dbTransaction.totalQuantitySold
        } else if (TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type == dbTransaction.transactionType) {
            totalCashReceived -= dbTransaction.totalPaid
        } else if (TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type == dbTransaction.transactionType) {
            totalCashReceived += dbTransaction.totalPaid
        }
    }
}
