/*
 * Two extension functions bridge report settings. One converts a ReportAdditionalFilterEnum to a
 * ReportIntervalGroupingEnum. The other turns a grouping into its localized label through a
 * Context.
 */
package com.lordanex.mobileapp.enums

import android.content.Context
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.model.ReportAdditionalFilterEnum

fun ReportAdditionalFilterEnum.toReportDurationEnum(): ReportIntervalGroupingEnum {
    // Only the four period filters map directly; any other additional filter falls through to
    // MONTHLY.
    return when (this) {
        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_MONTHLY_REPORT -> ReportIntervalGroupingEnum.MONTHLY
        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_DAY_WISE_REPORT -> ReportIntervalGroupingEnum.DAILY
        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_YEARLY_REPORT -> ReportIntervalGroupingEnum.YEARLY
        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_WEEKLY_REPORT -> ReportIntervalGroupingEnum.WEEKLY
        else -> ReportIntervalGroupingEnum.MONTHLY
    }
}

fun ReportIntervalGroupingEnum.toString(context: Context):String{
    // The when lists every grouping with no else branch, so adding a grouping fails to compile
    // until it gets a label here.
    return when(this){
        ReportIntervalGroupingEnum.MONTHLY -> context.getString(R.string.monthly)
        ReportIntervalGroupingEnum.DAILY -> context.getString(R.string.daily)
        ReportIntervalGroupingEnum.WEEKLY -> context.getString(R.string.weekly)
        ReportIntervalGroupingEnum.YEARLY -> context.getString(R.string.yearly)
    }
}
