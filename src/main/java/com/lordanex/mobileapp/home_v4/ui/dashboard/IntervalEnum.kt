/*
 * Defines the dashboard periods, each with a label and a graph bucket size, and converts a period
 * into millisecond bounds in the device's default time zone.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard

import androidx.annotation.StringRes
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.enums.ReportIntervalGroupingEnum
import java.util.Calendar

/**
 * A dashboard period; groupInterval is the bucket size its graphs use.
 */
enum class IntervalEnum(@StringRes val titleRes: Int, val groupInterval: ReportIntervalGroupingEnum) {
    LAST_7_DAYS(R.string.last_seven_days, ReportIntervalGroupingEnum.DAILY),
    LAST_15_DAYS(R.string.last_15_days, ReportIntervalGroupingEnum.DAILY),
    THIS_MONTH(R.string.this_month, ReportIntervalGroupingEnum.WEEKLY),
    LAST_MONTH(R.string.last_month, ReportIntervalGroupingEnum.WEEKLY),
    THIS_YEAR(R.string.this_year, ReportIntervalGroupingEnum.MONTHLY),
    LAST_YEAR(R.string.last_year, ReportIntervalGroupingEnum.MONTHLY),
    ALL_RECORD(R.string.all_record, ReportIntervalGroupingEnum.YEARLY);

    /**
     * From the first millisecond of the period to now, or to the end of a past month or year.
     */
    fun toInterval(): DashboardConfig.Interval {
        val c = Calendar.getInstance()
        // Captured before the time is cut to midnight, so for current periods the end is the
        // moment of the call.
        var to = c.timeInMillis
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        when (this) {
            // Today counts as one of the days: on the 10th, LAST_7_DAYS starts at 00:00 on the
            // 4th.
            LAST_7_DAYS -> c.add(Calendar.DAY_OF_YEAR, -6)
            LAST_15_DAYS -> c.add(Calendar.DAY_OF_YEAR, -14)
            THIS_MONTH -> c.set(Calendar.DAY_OF_MONTH, 1)
            LAST_MONTH -> {
                c.set(Calendar.DAY_OF_MONTH, 1)
                // Taken at midnight on this month's 1st, so the end is the last millisecond of the
                // previous month. On the 20th, for example, the range covers that whole previous
                // month.
                to = c.timeInMillis - 1
                c.add(Calendar.MONTH, -1)
            }
            THIS_YEAR -> c.set(Calendar.DAY_OF_YEAR, 1)
            LAST_YEAR -> {
                c.set(Calendar.DAY_OF_YEAR, 1)
                to = c.timeInMillis - 1
                c.add(Calendar.YEAR, -1)
            }
            // The start is epoch millisecond 0; the end stays the current time.
            ALL_RECORD -> c.timeInMillis = 0
        }
        return DashboardConfig.Interval(c.timeInMillis, to)
    }
}
