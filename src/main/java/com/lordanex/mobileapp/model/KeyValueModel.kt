/*
 * Key and numeric value pair that can nest detail rows and travel as a Serializable.
 */
package com.lordanex.mobileapp.model

import com.lordanex.mobileapp.utils.NumberFormatter
import java.io.Serializable

class KeyValueModel(
    val key: String,
    val value: Double,
    val valuePrefix: String,
    val detail: ArrayList<KeyValueModel>?
) : Serializable {
    /**
     * Rounds through NumberFormatter under the given settings, then appends valuePrefix after a
     * space.
     */
    fun valueStr(transactionSettings: TransactionSettings): String = "${NumberFormatter.roundTo2Decimal(value, transactionSettings)} $valuePrefix"
}
