/*
 * Rounds doubles to a configured number of decimal places and formats them with DecimalFormat
 * patterns from TransactionSettings. Quantities and amounts each have their own place count and
 * pattern. Without settings, quantities round to 5 places and amounts to 3.
 */
package com.lordanex.mobileapp.utils

import android.text.TextUtils
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.TransactionSettings
import java.math.BigDecimal
import java.text.DecimalFormat

object NumberFormatter {
    fun handleBigDecimalQuantityStr(amount: Double, transactionSettings: TransactionSettings?): String {
        val bigDecimal = roundTo2Decimal(amount, transactionSettings?.decimalPlacesInQuantity ?: 5)
        return getFormattedNumber(bigDecimal, transactionSettings?.quantityNumberPattern)
    }

    fun roundTo2DecimalQuantity(value: Double, transactionSettings: TransactionSettings?): Double {
        return handleBigDecimalQuantity(value, transactionSettings?.decimalPlacesInQuantity ?: 5)
    }

    fun handleBigDecimalQuantity(amount: Double, decimalPlaces: Int): Double {
        return roundTo2Decimal(amount, decimalPlaces).toDouble()
    }

    fun handleBigDecimal(amount: Double, transactionSettings: TransactionSettings?): String {
        val bigDecimal = roundTo2Decimal(amount, transactionSettings?.decimalPlacesInAmount ?: 3)
        return getFormattedNumber(bigDecimal, transactionSettings?.amountNumberPattern)
    }

    fun handleBigDecimal(amount: Double, currencyInfo: CurrencyInfo?, transactionSettings: TransactionSettings?): String {
        // With no currency info or a null symbol, the plain formatted amount is returned;
        // otherwise the symbol and a space are put in front.
        val symbol = currencyInfo?.symbol ?: return handleBigDecimal(amount, transactionSettings)
        return "$symbol ${handleBigDecimal(amount, transactionSettings)}"
    }


    fun roundTo2Decimal(d: Double, transactionSettings: TransactionSettings?): Double {
        return roundTo2Decimal(d, transactionSettings?.decimalPlacesInAmount ?: 3).toDouble()
    }

    /**
     * BigDecimal(d) keeps the double's exact binary value before scaling, and ROUND_HALF_DOWN
     * rounds a true tie toward zero. So 2.5 at 0 places gives 2, while 2.675 at 2 places gives
     * 2.67 because the stored double is slightly below 2.675. NaN and infinities become 0.
     */
    fun roundTo2Decimal(d: Double, decimalPlaces: Int): BigDecimal {
        return if (d.isNaN() || d.isInfinite())
            BigDecimal(0)
        else
            BigDecimal(d).setScale(decimalPlaces, BigDecimal.ROUND_HALF_DOWN)
    }

    fun getFormattedNumber(number: Double, pattern: String?): String {
        return DecimalFormat(pattern).format(number)!!
    }

    private fun getFormattedNumber(number: Int, pattern: String?): String {
        return DecimalFormat(pattern).format(number)!!
    }

    private fun getFormattedNumber(number: Long, pattern: String?): String {
        return DecimalFormat(pattern).format(number)!!
    }

    private fun getFormattedNumber(number: BigDecimal?, pattern: String?): String {
        // A missing pattern yields an empty string rather than a default format, so
        // handleBigDecimal with null settings returns an empty string.
        if (number == null || pattern == null) {
            return ""
        }
        val df = DecimalFormat(pattern)
        return df.format(number)!!
    }

    fun isEmpty(str: String?): Boolean {
        return TextUtils.isEmpty(str)
    }
}
