/*
 * Delivers the finished ReportData, non-null, once a report is generated.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.model.report_models.ReportData

interface OnReportGeneratedListener {
    fun onReportGenerated(reportData: ReportData)
}
