package com.lordanex.mobileapp.extensions

import com.lordanex.mobileapp.database.entities.BaseEntity
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.model.JournalAccount
import kotlin.math.absoluteValue

fun List<DbTransaction>.buildJournalAccountsFromDbTransaction(): List<JournalAccount> {
    return map { dbTransaction ->
        val id = dbTransaction.slug
        // Customer wins over source account, then destination account. fkObject below uses the
        // same order so the name matches the object. Empty when all three are null.
        val name = dbTransaction.customer?.name
            ?: dbTransaction.paymentMethodFromAccount?.title
            ?: dbTransaction.paymentMethodToAccount?.title
            ?: ""
        // Stored unsigned; direction comes only from amountType.
        val amount = dbTransaction.totalPaid.absoluteValue
        val amountType = JournalVoucherExtensions.getAmountTypeTransactionType(dbTransaction).value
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
