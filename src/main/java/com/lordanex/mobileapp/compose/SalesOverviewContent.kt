package com.lordanex.mobileapp.compose

import androidx.compose.runtime.Composable
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardConfig

/**
 * Dashboard settings item content showing the sales overview section.
 */
internal fun salesOverviewContent(dashboardConfig: DashboardConfig): @Composable () -> Unit = {
    SalesOverviewSection(
        salesOverview = dashboardConfig.salesOverview
    )
}
