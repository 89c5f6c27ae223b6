package com.lordanex.mobileapp.compose

import androidx.compose.runtime.Composable
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardConfig

/**
 * Dashboard settings item content showing the parties summary section.
 */
internal fun partiesSummeryContent(dashboardConfig: DashboardConfig): @Composable () -> Unit = {
    PartiesSummerySection(partiesSummery = dashboardConfig.partiesSummery)
}
