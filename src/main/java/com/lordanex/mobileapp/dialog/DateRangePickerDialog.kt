/*
 * Full-screen dialog that wraps a DateRangeCalendarView and reports the chosen period as a pair of
 * epoch-millisecond bounds. Calendar callbacks record the start and end as the user taps, and
 * Reset clears both. OK turns them into a range for the listener, or shows a toast when nothing is
 * picked.
 */
package com.lordanex.mobileapp.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.interfaces.RangeSelectListener
import com.lordanex.mobileapp.range_picker.customviews.DateRangeCalendarView
import java.util.Calendar

class DateRangePickerDialog(var c: Context, private val rangeSelectedListener: RangeSelectListener?) : Dialog(c, android.R.style.Theme_Light_NoTitleBar_Fullscreen) {

    private var calendar: DateRangeCalendarView? = null
    /**
     * A null end with a non-null start means only one day has been picked so far.
     */
    private var selectedStartRange: Calendar? = null
    private var selectedEndRange: Calendar? = null

    companion object {
        /**
         * 24 × 60 × 60 × 1000 milliseconds.
         */
        const val ONE_DAY_MILLI_SECONDS = 86400000L
    }

    
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.lyt_date_range_picker_dialog)
        calendar = findViewById(R.id.calendar)
        calendar?.let {
            it.setCalendarListener(object : DateRangeCalendarView.CalendarListener {
                override fun onFirstDateSelected(startDate: Calendar) {
                    selectedStartRange = startDate
                    selectedEndRange = null
                }

                override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {
                    selectedStartRange = startDate
                    selectedEndRange = endDate
                }
            })
        }

        val btnReset = findViewById<View?>(R.id.btnReset)
        btnReset?.setOnClickListener {
            calendar?.resetAllSelectedViews()
            selectedStartRange = null
            selectedEndRange = null
        }

        findViewById<View?>(R.id.btnOk)?.let {
            it.setOnClickListener {
                // The dialog closes before the listener runs, even when no date is picked and the
                // toast appears. With no listener, OK only closes the dialog.
                rangeSelectedListener?.let {
                    dismiss()
                    val tempEndRange = selectedEndRange
                    val tempStartRange = selectedStartRange
                    when {
                        // With one date only, the range runs from that Calendar's time to exactly
                        // 24 hours later. For example, a start of 1,000,000 ms gives an end of
                        // 87,400,000 ms.
                        tempEndRange == null && tempStartRange != null ->
                            rangeSelectedListener.onDateRangeSelected(tempStartRange.timeInMillis, tempStartRange.timeInMillis + ONE_DAY_MILLI_SECONDS)

                        // With two dates, the end is pushed to 23:59:59.999 on its day so the
                        // whole last day falls inside the range. This changes the Calendar object
                        // received from the view.
                        tempStartRange != null -> {
                            tempEndRange!!.set(Calendar.HOUR_OF_DAY, 23);
                            tempEndRange.set(Calendar.MINUTE, 59);
                            tempEndRange.set(Calendar.SECOND, 59);
                            tempEndRange.set(Calendar.MILLISECOND, 999);
                            rangeSelectedListener.onDateRangeSelected(tempStartRange.timeInMillis, tempEndRange.timeInMillis)
                        }
                        else -> Toast.makeText(c, c.getString(R.string.please_select_two_dates), Toast.LENGTH_SHORT).show()
                    }
                }
                dismiss()
            }
        }

    }
}
