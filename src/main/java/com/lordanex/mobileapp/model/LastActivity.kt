/*
 * Snapshot of customer, product and transaction totals, printed as a readable text block.
 */
package com.lordanex.mobileapp.model

import com.lordanex.mobileapp.utils.DateTimeUtils

class LastActivity {
    /**
     * Fixed when the object is built, so the printed date is creation time, not the time toString
     * runs.
     */
    val lastActivityTime: Long = System.currentTimeMillis()
    var totalCustomers: String? = null
    var totalTransactions: String? = null
    var totalProducts: String? = null

    override fun toString(): String {
        return DateTimeUtils.toReadableDate(lastActivityTime) +
                "\ncustomers: $totalCustomers" +
                "\tProducts: $totalProducts" +
                "\tTransactions" + "$totalTransactions"
    }
}
