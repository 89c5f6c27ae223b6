/*
 * Edit, select and delete callbacks, each receiving the non-null PaymentMethod the implementer
 * acts on.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.PaymentMethod

interface PaymentMethodActionListener {
    fun onEditPaymentMethod(paymentMethod: PaymentMethod)
    fun onPaymentItemSelected(item: PaymentMethod)
    fun onDeletePayment(item: PaymentMethod)
}
