/*
 * Returns the selected date and time as one Long value.
 */
package com.lordanex.mobileapp.interfaces

interface OnDateTimeSetListener {
    fun onDateSelected(selectedTimeInLong: Long)
}
