/*
 * Describes one additional report filter: which filter it is, whether it is checked, and optional
 * lists of grouping, sort and date choices. The constructors fill those lists or leave them null,
 * and the selected properties read back whichever option in each list is checked. Each read runs a
 * fresh search, so toggling isChecked on a list item changes the result without touching this
 * object.
 */
package com.lordanex.mobileapp.model

import android.content.Context
import com.lordanex.mobileapp.model.report_models.ReportDateFilter

class ReportAdditionalFilter {

    val additionalFilterEnum: ReportAdditionalFilterEnum
    val supportedGrouping: ArrayList<ReportGroupingOption>?
    val sortOptions: ArrayList<ReportSortOption>?
    val allowedDateFilters: ArrayList<ReportDateFilter>?
    var isChecked: Boolean

    constructor(
        additionalFilterEnum: ReportAdditionalFilterEnum,
        isChecked: Boolean,
        supportedGrouping: ArrayList<ReportGroupingOption>?,
        sortOptions: ArrayList<ReportSortOption>?,
        allowedDateFilters: ArrayList<ReportDateFilter>?
    ) {
        this.additionalFilterEnum = additionalFilterEnum
        this.isChecked = isChecked
        this.supportedGrouping = supportedGrouping
        this.sortOptions = sortOptions
        this.allowedDateFilters = allowedDateFilters
    }

    /**
     * Leaves all three option lists null, so every selected property returns null.
     */
    constructor(
        additionalFilterEnum: ReportAdditionalFilterEnum,
        isChecked: Boolean
    ) : this(
        additionalFilterEnum,
        isChecked,
        supportedGrouping = null,
        sortOptions = null,
        allowedDateFilters = null
    )

    constructor(
        additionalFilterEnum: ReportAdditionalFilterEnum,
        isChecked: Boolean,
        dateFilter: ArrayList<ReportDateFilter>
    ) : this(
        additionalFilterEnum,
        isChecked,
        supportedGrouping = null,
        sortOptions = null,
        allowedDateFilters = dateFilter
    )

    fun getTitleRes(): Int = additionalFilterEnum.titleRes

    fun getTitle(context: Context): String = context.getString(additionalFilterEnum.titleRes)

    /**
     * Returns the first checked date filter; with three filters where the second and third are
     * checked, the second wins, and null comes back when none is checked or the list is null.
     */
    val selectedDateFilter: ReportDateFilter? get() = allowedDateFilters?.find { it.isChecked }

    val selectedGroupingOption: ReportGroupingOption? get() =
        supportedGrouping?.find { it.isChecked }

    val selectedSortOption: ReportSortOption? get() = sortOptions?.find { it.isChecked }
}
