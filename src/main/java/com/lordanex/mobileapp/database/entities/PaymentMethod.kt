/*
 * Holds a payment method's title, its current and opening amounts, and a checked flag. The amount
 * helpers pass the stored doubles through NumberFormatter, and one overload adds a currency
 * symbol.
 */
package com.lordanex.mobileapp.database.entities

import android.content.Context
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.utils.NumberFormatter
import java.io.Serializable

class PaymentMethod : BaseEntity(), Serializable {
    var id = 0
    var title = ""
    var description = ""
    var amount = 0.0
    var openingAmount = 0.0
    var statusId = 0
    var isChecked = false

    companion object {
        /**
         * Placeholder entry whose only set field is the create_new title.
         */
        fun dummyPaymentMethodForAddNew(context: Context): PaymentMethod {
            val dummyPaymentMethod = PaymentMethod()
            dummyPaymentMethod.title = context.getString(R.string.create_new)
            return dummyPaymentMethod
        }
    }

    fun getAmountStr(transactionSettings: TransactionSettings?): String {
        return NumberFormatter.handleBigDecimal(amount,transactionSettings)
    }

    fun getOpeningAmountStr(transactionSettings: TransactionSettings?): String {
        return NumberFormatter.handleBigDecimal(openingAmount,transactionSettings)
    }

    /**
     * With a null currencyInfo the result still begins with a single space before the number.
     */
    fun getAmountStr(currencyInfo: CurrencyInfo?,transactionSettings: TransactionSettings?): String {
        return (currencyInfo?.symbol ?: "") + " " +  NumberFormatter.handleBigDecimal(amount,transactionSettings)
    }

    override fun toString(): String {
        return title
    }

    /**
     * Always returns null, so a payment method never supplies an image.
     */
    override val thumbnailUrl: String? get() {
        return null
    }
}
