/*
 * Holds one account line of a journal entry with its amount and numeric amount type, and turns
 * that type into a localized cash label. getPayGetCashLbl first asks isExpenseOrIncomeAccount
 * which wording set applies, then compares amountType with the GET_CASH value.
 */
package com.lordanex.mobileapp.model

import android.content.Context
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.enums.JournalAccountTypeEnum
import com.lordanex.mobileapp.enums.PayGetCashEnum

class JournalAccount(
    val transactionSlug: String?,
    val title: String,
    var amount: Double,
    var amountType: Int,
    val account: Any?,
    val accountType: JournalAccountTypeEnum
    ) {
    fun isExpenseOrIncomeAccount(): Boolean {
        return accountType == JournalAccountTypeEnum.JOURNAL_ACCOUNT_EXTRA_INCOME
                || accountType == JournalAccountTypeEnum.JOURNAL_ACCOUNT_EXPENSE
    }

    /**
     * An amountType other than GET_CASH's value gets add_cash for extra-income and expense
     * accounts, but pay_cash for every other account type.
     */
    fun getPayGetCashLbl(context: Context): String {
        return if (isExpenseOrIncomeAccount()) {
            if (amountType == PayGetCashEnum.GET_CASH.value) {
                context.getString(R.string.get_cash)
            } else {
                context.getString(R.string.add_cash)
            }
        } else {
            if (amountType == PayGetCashEnum.GET_CASH.value) {
                context.getString(R.string.get_cash)
            } else {
                context.getString(R.string.pay_cash)
            }
        }
    }
}
