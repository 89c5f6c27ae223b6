/*
 * Notifies which non-null ProductStats entry was selected.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.model.report_models.ProductStats

interface StatsSelectListener {
    fun onStatSelected(productStats: ProductStats)
}
