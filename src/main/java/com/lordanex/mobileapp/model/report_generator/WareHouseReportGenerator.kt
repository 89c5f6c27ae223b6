/*
 * Stock report generator whose warehouse name comes from the warehouse selected in the applied
 * filters.
 */
package com.lordanex.mobileapp.model.report_generator

import android.content.Context
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider
import com.lordanex.mobileapp.model.report_models.ReportInfoHolder

class WareHouseReportGenerator(
    reportInfoHolder: ReportInfoHolder,
    reportAttributes: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>,
) : StockReportGenerator(reportInfoHolder, reportAttributes) {
    /**
     * Returns an empty string when no warehouse is selected or its title is null.
     */
    override fun getWareHouseName(context: Context): String {
        return reportInfoHolder.appliedFilters.selectedWarehouse?.title ?: ""
    }

}
