/*
 * Shows a horizontally paged calendar of months and tracks a start and end date chosen by taps.
 * MonthAdapter creates a DateRangeMonthView for each page and gives it the shared style, its month
 * and onDateClicked. It keeps the view in pages while the page is attached. Each tap updates start
 * and end, tells the listener, and redraws every attached month with the new selection.
 */
package com.lordanex.mobileapp.range_picker.customviews

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lordanex.mobileapp.databinding.LayoutCalendarContainerBinding
import com.lordanex.mobileapp.databinding.LayoutCalendarNavBinding
import com.lordanex.mobileapp.databinding.LayoutPagerMonthBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Month-by-month calendar for picking a date range. The first tap picks the start; a tap on the
 * same or a later day picks the end; any other tap starts over. Styled by the
 * R.styleable.DateRangeMonthView attributes.
 */
class DateRangeCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * onFirstDateSelected is called when a tap starts a new range, and onDateRangeSelected when a
     * tap completes one.
     */
    interface CalendarListener {
        fun onFirstDateSelected(startDate: Calendar)
        fun onDateRangeSelected(startDate: Calendar, endDate: Calendar)
    }

    private val style = DateRangeMonthView.Style(context, attrs)
    private val nav: LayoutCalendarNavBinding
    private val pager: ViewPager
    /**
     * Only months the pager currently holds are listed, so refresh redraws just those; other
     * months draw the selection when they are created.
     */
    private val pages = ArrayList<DateRangeMonthView>()
    private var listener: CalendarListener? = null
    private var start: Calendar? = null
    private var end: Calendar? = null

    init {
        orientation = VERTICAL
        val inflater = LayoutInflater.from(context)
        nav = LayoutCalendarNavBinding.inflate(inflater, this, true)
        pager = LayoutCalendarContainerBinding.inflate(inflater, this, true).vpCalendar
        style.headerBg?.let { nav.rlHeaderCalendar.background = it }
        nav.tvYearTitle.setTextColor(style.titleColor)
        nav.tvYearTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.textSizeTitle)
        pager.adapter = MonthAdapter()
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showTitle(position)
        })
        // Page PAST_MONTHS is the current month, so the pager opens there with 120 months behind
        // and 12 ahead.
        pager.currentItem = PAST_MONTHS
        showTitle(PAST_MONTHS)
        nav.imgVNavLeft.setOnClickListener { pager.currentItem = pager.currentItem - 1 }
        nav.imgVNavRight.setOnClickListener { pager.currentItem = pager.currentItem + 1 }
    }

    fun setCalendarListener(calendarListener: CalendarListener) {
        listener = calendarListener
    }

    fun resetAllSelectedViews() {
        start = null
        end = null
        refresh()
    }

    /**
     * Month start at midnight, offset from today: position 120 is this month, 119 the month
     * before, and 0 is ten years back.
     */
    private fun monthAt(position: Int): Calendar = DateRangeMonthView.midnight(Calendar.getInstance()).apply {
        set(Calendar.DAY_OF_MONTH, 1)
        add(Calendar.MONTH, position - PAST_MONTHS)
    }

    private fun showTitle(position: Int) {
        nav.tvYearTitle.text = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(monthAt(position).time)
    }

    /**
     * The listener gets copies, so it may change them without moving the selection.
     */
    private fun onDateClicked(date: Calendar) {
        val first = start
        // A new range starts when nothing is picked, when a range is already complete, or when the
        // tap is before the start. Tapping the start date again gives a one-day range, because
        // before is false for an equal date.
        if (first == null || end != null || date.before(first)) {
            start = date
            end = null
            listener?.onFirstDateSelected(date.clone() as Calendar)
        } else {
            end = date
            listener?.onDateRangeSelected(first.clone() as Calendar, date.clone() as Calendar)
        }
        refresh()
    }

    private fun refresh() = pages.forEach { it.drawMonth(start, end) }

    private inner class MonthAdapter : PagerAdapter() {
        /**
         * 120 past months, 12 future months and the current month give 133 pages.
         */
        override fun getCount() = PAST_MONTHS + FUTURE_MONTHS + 1

        /**
         * instantiateItem returns the page's root view, so the view itself is the page key.
         */
        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = LayoutPagerMonthBinding.inflate(LayoutInflater.from(context), container, true)
            binding.cvEventCalendarView.let {
                it.style = style
                it.month = monthAt(position)
                it.onDateClick = ::onDateClicked
                it.drawMonth(start, end)
                pages.add(it)
            }
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Rebinding the root reaches the same month view, so it leaves pages and stops
            // receiving redraws.
            pages.remove(LayoutPagerMonthBinding.bind(obj as View).cvEventCalendarView)
            container.removeView(obj)
        }
    }

    private companion object {
        const val PAST_MONTHS = 120
        const val FUTURE_MONTHS = 12
    }
}
