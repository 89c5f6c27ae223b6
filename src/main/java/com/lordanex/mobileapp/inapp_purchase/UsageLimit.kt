/*
 * Immutable value holding one count of allowed transactions, compared by value.
 */
package com.lordanex.mobileapp.inapp_purchase

data class UsageLimit(
    val allowedTransactions: Int,
)
