/*
 * Accumulates cash totals per transaction type, split into money received and money paid out. Each
 * updateWith call adds one transaction's totalPaid to the counter for its type. Calling it over a
 * list gives running sums. The counters start at zero and nothing in the class resets them, so
 * each new total needs a fresh instance.
 */
package com.lordanex.mobileapp.model

import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.enums.TransactionTypeEnum

class CashInHandStats {

    /**
     * Counters for cash coming in.
     */
    var receivedCashFromSale = 0.0
    var cashReceivedFromCustomer = 0.0
    var cashReceivedFromEIncome = 0.0
    var cashReceivedFromVendor = 0.0
    var receivedCashOfReturnToVendor = 0.0

    /**
     * Counters for cash going out.
     */
    var paidCashOfPurchase = 0.0
    var cashPaidToVendor = 0.0
    var cashPaidToCustomer = 0.0
    var cashPaidForExpenses = 0.0
    var paidCashOfCustomerReturn = 0.0

    fun updateWith(dbTransaction: DbTransaction?) {
        // A null transaction, or a type not listed here, matches no branch and changes nothing.
        // Only totalPaid is added, never totalBill. For example, an expense with totalPaid 50.0
        // raises cashPaidForExpenses from 0.0 to 50.0.
        when (dbTransaction?.transactionType) {
            TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type -> {
                paidCashOfCustomerReturn += dbTransaction.totalPaid
            }
            TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type -> {
                receivedCashFromSale += dbTransaction.totalPaid
            }
            TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type -> {
                paidCashOfPurchase += dbTransaction.totalPaid
            }
            TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type -> {
                receivedCashOfReturnToVendor += dbTransaction.totalPaid
            }
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type -> {
                cashPaidToVendor += dbTransaction.totalPaid
            }
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type -> {
                cashReceivedFromVendor += dbTransaction.totalPaid
            }
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type -> {
                cashPaidToCustomer += dbTransaction.totalPaid
            }
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type -> {
                cashReceivedFromCustomer += dbTransaction.totalPaid
            }
            TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type -> {
                cashPaidForExpenses += dbTransaction.totalPaid
            }
            TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME.type -> {
                cashReceivedFromEIncome += dbTransaction.totalPaid
            }
        }
    }
}
