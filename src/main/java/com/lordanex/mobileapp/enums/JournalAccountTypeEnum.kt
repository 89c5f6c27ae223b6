/*
 * Lists the kinds of journal account: expense, extra income, customer, vendor, investor and
 * payment method.
 */
package com.lordanex.mobileapp.enums

enum class JournalAccountTypeEnum {
    JOURNAL_ACCOUNT_EXPENSE,
    JOURNAL_ACCOUNT_EXTRA_INCOME,
    JOURNAL_ACCOUNT_CUSTOMER,
    JOURNAL_ACCOUNT_VENDOR,
    JOURNAL_ACCOUNT_INVESTOR,
    JOURNAL_ACCOUNT_PAYMENT_METHOD
}
