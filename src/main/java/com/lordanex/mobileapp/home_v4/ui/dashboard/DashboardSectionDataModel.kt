/*
 * Bundles a dashboard section's title, items and optional interval choices, plus a callback taking
 * an IntervalEnum.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard

data class DashboardSectionDataModel(
    val title: String,
    val sectionItems: List<SectionItem>,
    val options: List<IntervalEnum>?,
    val selectedOption: IntervalEnum?,
    val onOptionSelected: (IntervalEnum) -> Unit
) {
    /**
     * Each item pairs a title and numeric value with an Int icon.
     */
    data class SectionItem(
        val title: String,
        val data: Double,
        val icon: Int
    )
}
