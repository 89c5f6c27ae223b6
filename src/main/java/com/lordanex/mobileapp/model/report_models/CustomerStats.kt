/*
 * Totals what one customer owes across transactions passed one at a time to updateWith. Every
 * transaction's non-null slug is recorded, but only four transaction types change the totals, and
 * totalPending is derived from them on each read.
 */
package com.lordanex.mobileapp.model.report_models

import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER

class CustomerStats(val selectedPerson: Party?) {
    var totalPurchase = 0.0
        private set
    var totalPaid = 0.0
        private set
    var totalDiscount = 0.0
        private set
    private var totalAdditionalCharges = 0.0
    private var totalTaxPaid = 0.0
    var transactions: ArrayList<String> = arrayListOf();
    /**
     * For example, a sale with bill 100, paid 60, discount 5, charges 2 and tax 3 gives 100 - 60 -
     * 5 + 2 + 3 = 40.
     */
    val totalPending: Double
        get() = totalPurchase - totalPaid - totalDiscount + totalAdditionalCharges + totalTaxPaid

    fun updateWith(tempTran: DbTransaction) {
        tempTran.slug?.let { transactions.add(it) }
        // Cash received raises totalPaid and cash paid back lowers it. Neither changes the bill
        // totals.
        if (tempTran.transactionType == TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type) {
            totalPaid += tempTran.totalPaid
        } else if (tempTran.transactionType == TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type) {
            totalPaid -= tempTran.totalPaid
        } else if (TRANSACTION_TYPE_CONSUMER_RETURN.type == tempTran.transactionType) {
            totalPurchase -= tempTran.totalBill
            totalPaid -= tempTran.totalPaid
            totalDiscount -= tempTran.flatDiscount
            totalAdditionalCharges -= tempTran.additionalCharges
            totalTaxPaid -= tempTran.flatTax
        } else if (TRANSACTION_TYPE_SALING_TO_CUSTOMER.type == tempTran.transactionType) {
            totalPurchase += tempTran.totalBill
            totalPaid += tempTran.totalPaid
            totalDiscount += tempTran.flatDiscount
            totalAdditionalCharges += tempTran.additionalCharges
            totalTaxPaid += tempTran.flatTax
        }
    }

}
