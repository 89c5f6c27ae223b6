/*
 * Reports a selected index together with its optional ColumnValue.Column.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.model.report_models.ColumnValue

interface OnListItemSelected {
    fun onItemSelected(index: Int, column: ColumnValue.Column?)
}
