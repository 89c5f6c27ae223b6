/*
 * Notifies that one CustomerProductsStats row was chosen, passing it non-null.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.model.report_models.CustomerProductsStats

interface CustomerStatsSelectListener {
    fun onStatSelected(productStat: CustomerProductsStats)
}
