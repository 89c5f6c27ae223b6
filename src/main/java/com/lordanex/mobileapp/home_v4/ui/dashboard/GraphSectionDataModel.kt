/*
 * Holds a graph's point lists, x labels, interval dropdown choices, optional threshold value and
 * dropdown-selection callback.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard

data class GraphSectionDataModel(
    val title: String,
    val dataPoints: List<List<Double>>,
    val xAxisValues: List<String>,
    val dropDownOptions: List<IntervalEnum>,
    val selectedDropDownOption: IntervalEnum?,
    val thresholdLineValue: Float?,
    val onDropDownOptionSelected: (IntervalEnum) -> Unit
)
