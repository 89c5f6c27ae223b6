package com.lordanex.mobileapp.model

import android.content.Context
import com.lordanex.mobileapp.model.report_models.ReportSortTypeEnum

/**
 * A sort order a report offers; isChecked marks the chosen one.
 */
class ReportSortOption(val sortOptions: ReportSortTypeEnum, var isChecked: Boolean) {
    fun getTitle(context: Context): String = context.getString(sortOptions.titleRes)
}
