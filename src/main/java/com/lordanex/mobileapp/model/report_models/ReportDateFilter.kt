/*
 * Works out an inclusive start and end timestamp in milliseconds for the chosen report period,
 * from the device's current local time. Each read of startTimeStamp or endTimeStamp rebuilds the
 * calendars. Only CUSTOM_DATE uses the values stored by setStartAndEndDate.
 */
package com.lordanex.mobileapp.model.report_models

import android.content.Context
import com.lordanex.mobileapp.activity.ReportsActivity
import com.lordanex.mobileapp.activity.ReportsActivity.ReportDateFilterEnum.*
import java.util.Calendar

/**
 * A date range a report can cover. The range is worked out from the current time whenever it is
 * read; ALL_RECORD starts at 0, which means no date filter (its end only marks the range as chosen).
 */
class ReportDateFilter(
    val titleRes: Int,
    val dateFilterEnum: ReportsActivity.ReportDateFilterEnum,
    var isChecked: Boolean
) {
    /**
     * Both stay 0 until setStartAndEndDate is called.
     */
    private var customStart = 0L
    private var customEnd = 0L

    val startTimeStamp: Long
        get() = range().first

    val endTimeStamp: Long
        get() = range().second

    fun getTitle(context: Context): String = context.getString(titleRes)

    /**
     * The range picked for CUSTOM_DATE.
     */
    fun setStartAndEndDate(from: Long, to: Long) {
        customStart = from
        customEnd = to
    }

    private fun range(): Pair<Long, Long> {
        // Midnight at the start of today in the default time zone; month and year below are
        // derived from it.
        val day = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val month = (day.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        val year = (month.clone() as Calendar).apply { set(Calendar.MONTH, Calendar.JANUARY) }
        // Works on a clone, so day, month and year stay unchanged between branches.
        fun Calendar.plus(field: Int, amount: Int) = (clone() as Calendar).apply { add(field, amount) }.timeInMillis
        return when (dateFilterEnum) {
            // Each end is the next boundary minus 1 ms, so it is inclusive: TODAY on 15 March runs
            // from 15 March 00:00:00.000 to 23:59:59.999.
            TODAY -> day.timeInMillis to day.plus(Calendar.DAY_OF_MONTH, 1) - 1
            YESTERDAY -> day.plus(Calendar.DAY_OF_MONTH, -1) to day.timeInMillis - 1
            // Six days back plus today gives seven whole days.
            LAST_7_DAYS -> day.plus(Calendar.DAY_OF_MONTH, -6) to day.plus(Calendar.DAY_OF_MONTH, 1) - 1
            THIS_MONTH -> month.timeInMillis to month.plus(Calendar.MONTH, 1) - 1
            LAST_MONTH -> month.plus(Calendar.MONTH, -1) to month.timeInMillis - 1
            THIS_YEAR -> year.timeInMillis to year.plus(Calendar.YEAR, 1) - 1
            LAST_YEAR -> year.plus(Calendar.YEAR, -1) to year.timeInMillis - 1
            CUSTOM_DATE -> customStart to customEnd
            ALL_RECORD -> 0L to day.plus(Calendar.DAY_OF_MONTH, 1) - 1
        }
    }
}
