/*
 * Reports a chosen date range as start and end Long values.
 */
package com.lordanex.mobileapp.interfaces

interface RangeSelectListener {
    fun onDateRangeSelected(startDate: Long, endDate: Long)
}
