package com.lordanex.mobileapp.range_picker.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.LayoutCalendarDayBinding
import com.lordanex.mobileapp.databinding.LayoutCalendarMonthBinding
import com.lordanex.mobileapp.databinding.LayoutCalendarWeekBinding
import com.lordanex.mobileapp.databinding.LayoutCalendarWeekDaysBinding
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * One month of the date range picker: a row of week day titles over six weeks of day cells.
 * Days are at midnight; the selected start and end are marked with a circle, the days between them
 * with the range colour.
 */
class DateRangeMonthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * The R.styleable.DateRangeMonthView attributes, read once (an AttributeSet is valid only while
     * inflating).
     */
    class Style(context: Context, attrs: AttributeSet?) {
        val defaultDateColor: Int
        val disableDateColor: Int
        val selectedDateColor: Int
        val selectedDateCircleColor: Int
        val rangeColor: Int
        val rangeDateColor: Int
        val weekColor: Int
        val titleColor: Int
        val headerBg: android.graphics.drawable.Drawable?
        val textSizeDate: Float
        val textSizeWeek: Float
        val textSizeTitle: Float
        val enablePastDate: Boolean
        val editable: Boolean
        val weekOffset: Int

        init {
            val a = context.obtainStyledAttributes(attrs, R.styleable.DateRangeMonthView)
            val sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f, context.resources.displayMetrics)
            defaultDateColor = a.getColor(R.styleable.DateRangeMonthView_default_date_color, Color.BLACK)
            disableDateColor = a.getColor(R.styleable.DateRangeMonthView_disable_date_color, Color.LTGRAY)
            selectedDateColor = a.getColor(R.styleable.DateRangeMonthView_selected_date_color, Color.WHITE)
            selectedDateCircleColor = a.getColor(R.styleable.DateRangeMonthView_selected_date_circle_color, Color.DKGRAY)
            rangeColor = a.getColor(R.styleable.DateRangeMonthView_range_color, Color.LTGRAY)
            rangeDateColor = a.getColor(R.styleable.DateRangeMonthView_range_date_color, Color.BLACK)
            weekColor = a.getColor(R.styleable.DateRangeMonthView_week_color, Color.GRAY)
            titleColor = a.getColor(R.styleable.DateRangeMonthView_title_color, Color.BLACK)
            headerBg = a.getDrawable(R.styleable.DateRangeMonthView_header_bg)
            textSizeDate = a.getDimension(R.styleable.DateRangeMonthView_text_size_date, 14 * sp)
            textSizeWeek = a.getDimension(R.styleable.DateRangeMonthView_text_size_week, 12 * sp)
            textSizeTitle = a.getDimension(R.styleable.DateRangeMonthView_text_size_title, 18 * sp)
            enablePastDate = a.getBoolean(R.styleable.DateRangeMonthView_enable_past_date, true)
            editable = a.getBoolean(R.styleable.DateRangeMonthView_editable, true)
            weekOffset = a.getInt(R.styleable.DateRangeMonthView_week_offset, 0) % 7
            a.recycle()
        }
    }

    internal var style = Style(context, attrs)
    /** Any day of the month shown. */
    internal var month: Calendar = Calendar.getInstance()
    internal var onDateClick: ((Calendar) -> Unit)? = null
    private val weekTitles: LinearLayout
    private val days = ArrayList<CustomTextView>()

    init {
        orientation = VERTICAL
        val inflater = LayoutInflater.from(context)
        weekTitles = LayoutCalendarWeekDaysBinding.inflate(inflater, this, true).llTitleWeekContainer
        val weeks = LayoutCalendarMonthBinding.inflate(inflater, this, true).llDaysContainer
        repeat(7) { weekTitles.addView(cell(), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
        repeat(6) {
            val week = LayoutCalendarWeekBinding.inflate(inflater, weeks, true).root
            repeat(7) {
                val day = LayoutCalendarDayBinding.inflate(inflater, week, true).root
                day.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                days.add(cell().also { day.addView(it, RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) })
            }
        }
    }

    private fun cell() = CustomTextView(context).apply {
        gravity = Gravity.CENTER
        val pad = (8 * resources.displayMetrics.density).toInt()
        setPadding(0, pad, 0, pad)
    }

    internal fun drawMonth(start: Calendar?, end: Calendar?) {
        val names = DateFormatSymbols.getInstance().shortWeekdays
        for (i in 0 until 7) (weekTitles.getChildAt(i) as CustomTextView).apply {
            text = names[(i + style.weekOffset) % 7 + 1]
            setTextColor(style.weekColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, style.textSizeWeek)
        }
        val today = midnight(Calendar.getInstance())
        val day = midnight(month.clone() as Calendar)
        day.set(Calendar.DAY_OF_MONTH, 1)
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - 1 - style.weekOffset + 7) % 7))
        val circle = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(style.selectedDateCircleColor)
        }
        for (cell in days) {
            val date = day.clone() as Calendar
            val inMonth = date.get(Calendar.MONTH) == month.get(Calendar.MONTH)
            val enabled = inMonth && style.editable && (style.enablePastDate || !date.before(today))
            val selected = inMonth && (start?.timeInMillis == date.timeInMillis || end?.timeInMillis == date.timeInMillis)
            val inRange = inMonth && start != null && end != null && date.after(start) && date.before(end)
            cell.text = if (inMonth) date.get(Calendar.DAY_OF_MONTH).toString() else ""
            cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.textSizeDate)
            cell.setTextColor(
                when {
                    selected -> style.selectedDateColor
                    inRange -> style.rangeDateColor
                    enabled -> style.defaultDateColor
                    else -> style.disableDateColor
                }
            )
            cell.background = if (selected) circle else if (inRange) ColorDrawable(style.rangeColor) else null
            cell.setOnClickListener(if (enabled) View.OnClickListener { onDateClick?.invoke(date) } else null)
            cell.isClickable = enabled
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    companion object {
        internal fun midnight(calendar: Calendar): Calendar = calendar.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }
}
