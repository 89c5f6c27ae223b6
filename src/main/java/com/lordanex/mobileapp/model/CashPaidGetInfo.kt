/*
 * Immutable pair of a summed cash amount and its summed discount.
 */
package com.lordanex.mobileapp.model

data class CashPaidGetInfo(val totalAmount: Double, val totalDiscount: Double)
