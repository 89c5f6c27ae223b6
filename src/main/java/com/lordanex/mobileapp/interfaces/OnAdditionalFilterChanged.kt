/*
 * Passes the newly chosen ReportAdditionalFilter to the implementer as a non-null value.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.model.ReportAdditionalFilter

interface OnAdditionalFilterChanged {
    fun onAdditionalFilterSelected(additionalFilter: ReportAdditionalFilter)
}
