package com.lordanex.mobileapp.model

import android.content.Context

/**
 * A grouping a report can be built by; isChecked marks the chosen one.
 */
class ReportGroupingOption(val reportGroupingOption: ReportGroupingEnum, var isChecked: Boolean) {
    fun getTitle(context: Context): String = context.getString(reportGroupingOption.titleRes)
}
