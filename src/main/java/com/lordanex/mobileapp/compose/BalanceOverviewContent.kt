package com.lordanex.mobileapp.compose

import androidx.compose.runtime.Composable
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardConfig

/**
 * Dashboard settings item content showing the balance overview section.
 */
internal fun balanceOverviewContent(dashboardConfig: DashboardConfig): @Composable () -> Unit = {
    BalanceOverviewSection(
        paymentOverview = dashboardConfig.balanceOverviewConfig
    )
}
