/*
 * Pairs x-axis labels with one or more lists of y values.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard

data class GraphData(
    val xAxisValues: List<String>,
    val yAxisValues: List<List<Double>>
)
