/*
 * Passes the chosen ReportTypeFilter; the argument cannot be null.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.model.report_models.ReportTypeFilter

interface OnReportTypeSelected {

    fun onReportTypeSelected(reportType: ReportTypeFilter)
}
