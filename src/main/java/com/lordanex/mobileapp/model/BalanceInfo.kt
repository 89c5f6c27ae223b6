package com.lordanex.mobileapp.model

import com.lordanex.mobileapp.database.entities.PaymentMethod

/**
 * Holds totals of cash paid and cash received, each an amount-and-discount pair.
 */
class BalanceInfo(
    val totalCashPaid: CashPaidGetInfo,
    val totalCashReceived: CashPaidGetInfo,
    cashInHand: PaymentMethod
)
