/*
 * Turns stored transactions into journal voucher rows. The object holds two lookups: one gives the
 * account kind for a transaction type, and the other tells whether cash is paid or received. The
 * list extension combines them with a display name, an absolute amount and a linked entity for
 * each transaction.
 */
package com.lordanex.mobileapp.extensions

import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.enums.JournalAccountTypeEnum
import com.lordanex.mobileapp.enums.JournalAccountTypeEnum.*
import com.lordanex.mobileapp.enums.PayGetCashEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum.*
import com.lordanex.mobileapp.database.entities.BaseEntity
import com.lordanex.mobileapp.model.JournalAccount
import kotlin.math.absoluteValue

object JournalVoucherExtensions {
    /**
     * Paired pay and get types share one account kind. Any type not listed, including sales and
     * purchases, falls back to the customer account.
     */
    fun getJournalAccountTypeFromTrType(transactionType: Int): JournalAccountTypeEnum {
        return when (transactionType) {
            TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type,
            TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type -> JOURNAL_ACCOUNT_CUSTOMER

            TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type,
            TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type -> JOURNAL_ACCOUNT_VENDOR

            TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type,
            TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type -> JOURNAL_ACCOUNT_INVESTOR

            TRANSACTION_TYPE_EXPENSE.type -> JOURNAL_ACCOUNT_EXPENSE
            TRANSACTION_TYPE_EXTRA_INCOME.type -> JOURNAL_ACCOUNT_EXTRA_INCOME
            TRANSACTION_TYPE_CASH_TRANSFER.type -> JOURNAL_ACCOUNT_PAYMENT_METHOD
            else -> JOURNAL_ACCOUNT_CUSTOMER
        }
    }

    fun getAmountTypeTransactionType(dbTransaction: DbTransaction): PayGetCashEnum {
        // Any type not listed below falls to PAY_CASH.
        return when (dbTransaction.transactionType) {
            TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type,
            TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type,
            TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type -> PayGetCashEnum.PAY_CASH

            TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type,
            TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type,
            TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type -> PayGetCashEnum.GET_CASH

            TRANSACTION_TYPE_EXPENSE.type,
            TRANSACTION_TYPE_EXTRA_INCOME.type -> {
                // Expense and extra income tell direction by sign: a positive totalPaid means cash
                // paid, and zero or negative means cash received.
                if (dbTransaction.totalPaid > 0) {
                    PayGetCashEnum.PAY_CASH
                } else {
                    PayGetCashEnum.GET_CASH
                }
            }

            TRANSACTION_TYPE_CASH_TRANSFER.type -> {
                if (dbTransaction.paymentMethodFromAccount != null) {
                    PayGetCashEnum.GET_CASH //you will receive cash into selected payment method when account is from.
                } else PayGetCashEnum.PAY_CASH
            }

            else -> PayGetCashEnum.PAY_CASH
        }
    }
}

fun List<DbTransaction>.buildJournalAccountsFromDbTransaction(): List<JournalAccount> {
    return map { dbTransaction ->
        val id = dbTransaction.slug
        // The name comes from the first non-null value among the customer name, the source account
        // title and the target account title; otherwise it is an empty string.
        val name = dbTransaction.customer?.name
            ?: dbTransaction.paymentMethodFromAccount?.title
            ?: dbTransaction.paymentMethodToAccount?.title
            ?: ""
        // The amount is stored unsigned because the direction is carried by amountType.
        val amount = dbTransaction.totalPaid.absoluteValue
        val amountType = JournalVoucherExtensions.getAmountTypeTransactionType(dbTransaction).value
        // Uses the same precedence as the name but tests the objects themselves, so a customer
        // with a null name still becomes the linked object while the name comes from an account
        // title.
        val fkObject: BaseEntity? = if (dbTransaction.customer != null) {
            dbTransaction.customer
        } else if (dbTransaction.paymentMethodFromAccount != null) {
            dbTransaction.paymentMethodFromAccount
        } else if (dbTransaction.paymentMethodToAccount != null) {
            dbTransaction.paymentMethodToAccount
        } else null
        JournalAccount(
            id, name, amount, amountType,
            fkObject,
            JournalVoucherExtensions.getJournalAccountTypeFromTrType(dbTransaction.transactionType)
        )
    }
}
