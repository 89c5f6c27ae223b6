/*
 * Formats and parses timestamps for display, file names, sync and the server, and shows a combined
 * date and time picker dialog. Most formatters take epoch milliseconds and return an empty string
 * for zero; the android DateFormat ones reject negatives too. Each call builds its own
 * SimpleDateFormat, and times are rendered in the device's default time zone.
 */
package com.lordanex.mobileapp.utils

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker

import androidx.appcompat.app.AlertDialog

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.interfaces.OnDateTimeSetListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import kotlin.jvm.JvmStatic

object DateTimeUtils {

    const val SERVER_DATETIME_FORMAT = "yyyy-MM-ddTHH:mm:ss.000Z"
    const val FORMAT_DAY_MONTH_YEAR = "dd MMM yy"

    const val FORMAT_DATETIME = "yyyy-MM-dd HH:mm:ss"
    /**
     * The quoted T is a literal and the pattern has no zone field, so
     * getCurrentDateTimeServerFormat and convertToServerDateFormat emit device-local time with no
     * offset or milliseconds.
     */
    const val FORMAT_DATE_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss"

    const val FORMAT_SYNC_DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    @JvmStatic
    fun toReadableDate(timeStamp: String?): String {
        // The string is read as epoch milliseconds by NumberParser before formatting.
        return toReadableDate(NumberParser.toLong(timeStamp))
    }

    @JvmStatic
    fun toReadableDate(timeStamp: Long?): String {
        // Null, zero or negative gives an empty string; otherwise it gives the day, the
        // abbreviated month in the device locale and a two-digit year.
        return if (timeStamp == null || timeStamp <= 0) ""
        else DateFormat.format(FORMAT_DAY_MONTH_YEAR, timeStamp).toString()
    }

    @JvmStatic
    fun toInAppPurchaseDateTime(timeStamp: Long?): String {
        return if (timeStamp == null || timeStamp <= 0) ""
        else DateFormat.format(FORMAT_DATETIME, timeStamp).toString()
    }

    @JvmStatic
    fun convertMilliToString(timeStamp: Long, outputDateTimeFormat: String): String {
        return if (timeStamp <= 0) ""
        else DateFormat.format(outputDateTimeFormat, timeStamp).toString()
    }

    @JvmStatic
    fun toReadableDateAndTime(timeStamp: Long): String {
        return if (timeStamp <= 0) ""
        else DateFormat.format("dd/MMM/yy HH:mm", timeStamp).toString()
    }

    @JvmStatic
    fun toReadableDateAndTime(timeStamp: String?): String {
        // A null string counts as zero; a non-numeric string makes toLong throw
        // NumberFormatException.
        val timeInMilli = timeStamp?.toLong() ?: 0
        return if (timeInMilli <= 0) ""
        else DateFormat.format("dd/MMM/yy HH:mm", timeInMilli).toString()
    }

    @JvmStatic
    fun toFileNameDateTime(timeStamp: Long): String {
        return if (timeStamp <= 0) ""
        else DateFormat.format("yyyyMMddHHmmss", timeStamp).toString()
    }

    /**
     * Presets both pickers from initialDatetime and passes the chosen moment to the listener when
     * the date_time_set view is clicked.
     */
    fun pickDateAndTime(context: Context, initialDatetime: Long, onDateSetListener: OnDateTimeSetListener) {
        val dialogView = View.inflate(context, R.layout.date_time_input_layout, null)

        val datePicker = dialogView.findViewById<DatePicker>(R.id.date_picker)
        val timePicker = dialogView.findViewById<TimePicker>(R.id.time_picker)
        val builder = AlertDialog.Builder(context)
        // The dialog is created before the click listener is attached so that the listener can
        // dismiss it.
        val alertDialog = builder.create()
        dialogView.findViewById<View>(R.id.date_time_set).setOnClickListener(View.OnClickListener {
            val year = datePicker.year
            val month = datePicker.month
            val day = datePicker.dayOfMonth
            val hour: Int = timePicker.currentHour
            val minute: Int = timePicker.currentMinute
            // DatePicker months are zero-based like GregorianCalendar's, so month passes through
            // unchanged; seconds and milliseconds come out as zero.
            val calendar = GregorianCalendar(year, month, day, hour, minute)
            onDateSetListener.onDateSelected(calendar.timeInMillis)
            alertDialog.dismiss()
        })
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = initialDatetime
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null)
        timePicker.hour = calendar.get(Calendar.HOUR_OF_DAY)
        timePicker.minute = calendar.get(Calendar.MINUTE)
        alertDialog.setView(dialogView)
        alertDialog.show()
    }

    @JvmStatic
    fun convertStringTODate(pDate: String?, format: String?): Date? {
        // Any parse failure, including a null input or format, is printed and returned as null
        // rather than thrown.
        return try {
            val inFormat = SimpleDateFormat(format)
            val date: Date? = inFormat.parse(pDate)
            date
        } catch (pE: Exception) {
            pE.printStackTrace()
            null
        }
    }


    fun convertInReadableFormat(selectedTimeInLong: Long): String {
        // Only exactly zero maps to an empty string; negative values are still formatted. English
        // locale fixes the month names and the AM/PM marker of this 12-hour pattern.
        if (selectedTimeInLong == 0L) return ""
        val inFormat = SimpleDateFormat("dd/MMM/yy hh:mm a", Locale.ENGLISH)
        return inFormat.format(Date(selectedTimeInLong))
    }

    fun convertInReadableDateFormat(selectedTimeInLong: Long): String {
        if (selectedTimeInLong == 0L) return ""
        val inFormat = SimpleDateFormat("dd/MMM/yy", Locale.ENGLISH)
        return inFormat.format(Date(selectedTimeInLong))
    }

    fun convertInReadableFormat(selectedTimeInLong: String?): String {
        return convertInReadableFormat(selectedTimeInLong?.toLong() ?: 0)
    }

    fun convertToDatabaseDateTimeFormat(timeInMilliseconds: String): String {
        if (timeInMilliseconds.toLong() == 0L) return ""
        val inFormat = SimpleDateFormat("yyyy/MM/dd hh:mm a", Locale.ENGLISH)
        return inFormat.format(Date(timeInMilliseconds.toLong()))
    }

    fun getCurrentDateTime(): String {
        val inFormat = SimpleDateFormat(FORMAT_DATETIME)
        // Returns the time 100 seconds (100 * 1000 ms) before now, in FORMAT_DATETIME.
        return inFormat.format(Date(System.currentTimeMillis() - (100 * 1000)))
    }

    fun getInitialDataTime(): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, 2022)
        // Day of year 0 is out of range; the lenient calendar rolls it back to the last day of the
        // year before, keeping the current time of day.
        calendar.set(Calendar.DAY_OF_YEAR, 0)
        return SimpleDateFormat(FORMAT_DATETIME).format(Date(calendar.timeInMillis))
    }

    fun convertToSyncDateTime(date: Date?): String {
        // A null date falls back to the getInitialDataTime value.
        return if (date == null) getInitialDataTime()
        else SimpleDateFormat(FORMAT_DATETIME).format(date)
    }

    fun getCurrentDateTimeServerFormat(): String {
        val dateFormat = SimpleDateFormat(FORMAT_DATE_TIME_ZONE, Locale.ENGLISH)
        return dateFormat.format(Date())
    }

    fun convertToServerDateFormat(timeStamp: Long): String {
        val dateFormat = SimpleDateFormat(FORMAT_DATE_TIME_ZONE, Locale.ENGLISH)
        return dateFormat.format(Date(timeStamp))
    }

}
