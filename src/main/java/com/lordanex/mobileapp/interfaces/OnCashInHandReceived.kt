/*
 * Delivers a list of PaymentMethod entities for cash in hand.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.PaymentMethod

interface OnCashInHandReceived {
    fun onCashInHandReceived(paymentMethods: List<PaymentMethod>)
}
