package com.lordanex.mobileapp.compose

import androidx.compose.runtime.Composable
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardConfig

/**
 * Dashboard settings item content showing the profit/loss graph section.
 */
internal fun profitLoseGraphContent(dashboardConfig: DashboardConfig): @Composable () -> Unit = {
    ProfitLoseGraphSection(profitLoseGraph = dashboardConfig.profitLoseGraph)
}
