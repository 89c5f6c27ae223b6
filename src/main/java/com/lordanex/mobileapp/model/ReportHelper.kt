/*
 * Supplies the fixed set of date-range choices for reports. Each choice pairs a label string
 * resource with a ReportsActivity.ReportDateFilterEnum value and a boolean flag.
 */
package com.lordanex.mobileapp.model

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.ReportsActivity
import com.lordanex.mobileapp.model.report_models.ReportDateFilter

object ReportHelper {
    /**
     * Builds a fresh list on every call, so a caller can change entries without affecting later
     * calls. The list keeps the order of the adds below.
     */
    fun getDateFilters(): ArrayList<ReportDateFilter> {
            val dateFilters = ArrayList<ReportDateFilter>()
            dateFilters.add(ReportDateFilter(R.string.today, ReportsActivity.ReportDateFilterEnum.TODAY, false))
            dateFilters.add(ReportDateFilter(R.string.yesterday, ReportsActivity.ReportDateFilterEnum.YESTERDAY, false))
            dateFilters.add(ReportDateFilter(R.string.last_seven_days, ReportsActivity.ReportDateFilterEnum.LAST_7_DAYS, false))
            dateFilters.add(ReportDateFilter(R.string.this_month, ReportsActivity.ReportDateFilterEnum.THIS_MONTH, false))
            dateFilters.add(ReportDateFilter(R.string.last_month, ReportsActivity.ReportDateFilterEnum.LAST_MONTH, false))
            // THIS_YEAR is the only entry built with the third argument set to true; every other
            // entry passes false.
            dateFilters.add(ReportDateFilter(R.string.this_year, ReportsActivity.ReportDateFilterEnum.THIS_YEAR, true))
            dateFilters.add(ReportDateFilter(R.string.last_year, ReportsActivity.ReportDateFilterEnum.LAST_YEAR, false))
            dateFilters.add(ReportDateFilter(R.string.custome, ReportsActivity.ReportDateFilterEnum.CUSTOM_DATE, false))
            dateFilters.add(ReportDateFilter(R.string.all_record, ReportsActivity.ReportDateFilterEnum.ALL_RECORD, false))
            return dateFilters
    }
}
