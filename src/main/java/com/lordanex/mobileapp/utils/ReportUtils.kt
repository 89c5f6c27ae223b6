/*
 * Groups report transactions into time buckets and labels them. getTimeStampKeyForTransaction
 * turns a transaction's timestamp into a key "startMillis-endMillis" spanning its day, week, month
 * or year in the device's default time zone and locale. convertDateToReadable later splits such a
 * key back into a short label for the same grouping. For weekly buckets under short date filters,
 * shouldInMonthBounds makes the week clip to the transaction's month, so those buckets stay inside
 * that month.
 */
package com.lordanex.mobileapp.utils

import android.text.format.DateFormat
import com.lordanex.mobileapp.activity.ReportsActivity
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.enums.ReportIntervalGroupingEnum
import com.lordanex.mobileapp.model.report_models.ReportDateFilter
import java.util.Calendar

object ReportUtils {

    /**
     * Three calendars start at the same instant: startCalendar and endCalendar are moved to the
     * bucket edges, while calendar keeps the original date for month comparisons. A null or
     * unlisted grouping returns an empty key.
     */
    fun getTimeStampKeyForTransaction(
        tempTran: DbTransaction,
        reportGroupingEnum: ReportIntervalGroupingEnum?,
        reportDateFilter: ReportDateFilter?
    ): String {
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        startCalendar.timeInMillis = NumberParser.toLong(tempTran.timestamp)
        endCalendar.timeInMillis = NumberParser.toLong(tempTran.timestamp)
        calendar.timeInMillis = NumberParser.toLong(tempTran.timestamp)
        when (reportGroupingEnum) {
            // The bounds are 00:00:00.000 and 23:59:59.999 of the same day, and one calendar is
            // reused after the start is captured.
            ReportIntervalGroupingEnum.DAILY -> {
                startCalendar[Calendar.HOUR_OF_DAY] = 0
                startCalendar[Calendar.MINUTE] = 0
                startCalendar[Calendar.SECOND] = 0
                startCalendar[Calendar.MILLISECOND] = 0

                val start = startCalendar.timeInMillis
                startCalendar[Calendar.HOUR_OF_DAY] = 23
                startCalendar[Calendar.MINUTE] = 59
                startCalendar[Calendar.SECOND] = 59
                startCalendar[Calendar.MILLISECOND] = 999
                return start.toString() + "-" + startCalendar.timeInMillis.toString()
            }
            ReportIntervalGroupingEnum.WEEKLY -> {
                // Moves to the locale's first day of the week within the same week. The time fields are
                // zeroed after this move.
                startCalendar.set(Calendar.DAY_OF_WEEK, startCalendar.firstDayOfWeek)
                startCalendar[Calendar.HOUR_OF_DAY] = 0
                startCalendar[Calendar.MINUTE] = 0
                startCalendar[Calendar.SECOND] = 0
                startCalendar[Calendar.MILLISECOND] = 0
                // This applies only for the filters in shouldInMonthBounds: if the week began in
                // an earlier month or year, the start moves to the 1st of the transaction's month.
                // Example: a Wednesday the 2nd with weeks starting Sunday would begin in the
                // previous month's last days, so it starts on the 1st instead.
                if (shouldInMonthBounds(reportDateFilter) && (startCalendar.get(Calendar.YEAR) < calendar.get(Calendar.YEAR) || startCalendar.get(Calendar.MONTH) < calendar.get(Calendar.MONTH))) {
                    startCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
                    startCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
                    startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.getActualMinimum(Calendar.DAY_OF_MONTH))
                }
                val start = startCalendar.timeInMillis
                endCalendar[Calendar.HOUR_OF_DAY] = 23
                endCalendar[Calendar.MINUTE] = 59
                endCalendar[Calendar.SECOND] = 59
                endCalendar[Calendar.MILLISECOND] = 999

                // Picks the last day of the week as the day before firstDayOfWeek: for Sunday (1)
                // it gives (1+5)%7+1 = 7, Saturday; for Monday (2) it gives (2+5)%7+1 = 1, Sunday.
                endCalendar.set(Calendar.DAY_OF_WEEK, (endCalendar.firstDayOfWeek + 5) % 7 + 1)
                // This mirrors the start clip: a week ending in a later month is cut at that
                // month's last day, keeping the 23:59:59.999 time.
                if (shouldInMonthBounds(reportDateFilter) && (endCalendar.get(Calendar.YEAR) > calendar.get(Calendar.YEAR) || endCalendar.get(Calendar.MONTH) > calendar.get(Calendar.MONTH))) {
                    endCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
                    endCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
                    endCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                }

                return start.toString() + "-" + endCalendar.timeInMillis.toString()
            }
            ReportIntervalGroupingEnum.MONTHLY -> {

                startCalendar[Calendar.HOUR_OF_DAY] = 0
                startCalendar[Calendar.MINUTE] = 0
                startCalendar[Calendar.SECOND] = 0
                startCalendar[Calendar.MILLISECOND] = 0

                // The time is zeroed before jumping to day 1, and the end is set to the month's
                // actual last day, so months of 28 to 31 days all fit.
                startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.getActualMinimum(Calendar.DAY_OF_MONTH))

                val start = startCalendar.timeInMillis
                startCalendar[Calendar.HOUR_OF_DAY] = 23
                startCalendar[Calendar.MINUTE] = 59
                startCalendar[Calendar.SECOND] = 59
                startCalendar[Calendar.MILLISECOND] = 999
                startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                return start.toString() + "-" + startCalendar.timeInMillis.toString()
            }
            ReportIntervalGroupingEnum.YEARLY -> {
                startCalendar[Calendar.HOUR_OF_DAY] = 0
                startCalendar[Calendar.MINUTE] = 0
                startCalendar[Calendar.SECOND] = 0
                startCalendar[Calendar.MILLISECOND] = 0

                // Same pattern with DAY_OF_YEAR, whose actual maximum is 366 in leap years.
                startCalendar.set(Calendar.DAY_OF_YEAR, startCalendar.getActualMinimum(Calendar.DAY_OF_YEAR))
                val start = startCalendar.timeInMillis
                startCalendar[Calendar.HOUR_OF_DAY] = 23
                startCalendar[Calendar.MINUTE] = 59
                startCalendar[Calendar.SECOND] = 59
                startCalendar[Calendar.MILLISECOND] = 999
                startCalendar.set(Calendar.DAY_OF_YEAR, startCalendar.getActualMaximum(Calendar.DAY_OF_YEAR))

                return start.toString() + "-" + startCalendar.timeInMillis.toString()
            }
            else -> {
                return ""
            }

        }
    }

    /**
     * True only for a non-null filter whose enum is one of the five short ranges listed; all other
     * filters, and null, leave weeks unclipped.
     */
    private fun shouldInMonthBounds(selectedDateFilter: ReportDateFilter?): Boolean {
        return if (selectedDateFilter == null) {
            false
        } else {
            (selectedDateFilter.dateFilterEnum == ReportsActivity.ReportDateFilterEnum.LAST_7_DAYS
                    || selectedDateFilter.dateFilterEnum == ReportsActivity.ReportDateFilterEnum.LAST_MONTH
                    || selectedDateFilter.dateFilterEnum == ReportsActivity.ReportDateFilterEnum.THIS_MONTH
                    || selectedDateFilter.dateFilterEnum == ReportsActivity.ReportDateFilterEnum.TODAY
                    || selectedDateFilter.dateFilterEnum == ReportsActivity.ReportDateFilterEnum.YESTERDAY)
        }
    }

    /**
     * Expects a key from getTimeStampKeyForTransaction; null input yields empty parts, which
     * toLong rejects with an exception. Single-point groupings are labelled by the end date: daily
     * "MMM dd", monthly "MMM yy", yearly "yyyy". Weekly shows both ends as "dd MMM-dd MMM".
     */
    fun convertDateToReadable(startEndTimestamp: String?, intervalGroupingEnum: ReportIntervalGroupingEnum?): String? {
        val splitted = startEndTimestamp?.split("-")
        val start = splitted?.get(0) ?: ""
        val end = splitted?.get(1) ?: ""
        val startLong = start.toLong()
        val endLong = end.toLong()
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        startCalendar.timeInMillis = startLong
        endCalendar.timeInMillis = endLong
        when (intervalGroupingEnum) {
            ReportIntervalGroupingEnum.DAILY -> {
                return DateFormat.format("MMM dd", endCalendar.timeInMillis).toString()
            }
            ReportIntervalGroupingEnum.WEEKLY -> {
                val sStart = DateFormat.format("dd MMM", startCalendar.timeInMillis)
                val sEnd = DateFormat.format("dd MMM", endCalendar.timeInMillis)
                return "$sStart-$sEnd"
            }
            ReportIntervalGroupingEnum.MONTHLY -> {
                return DateFormat.format("MMM yy", endCalendar.timeInMillis).toString()
            }
            ReportIntervalGroupingEnum.YEARLY -> {

                return DateFormat.format("yyyy", endCalendar.timeInMillis).toString()
            }
            else -> {
                return ""
            }

        }
    }
}
