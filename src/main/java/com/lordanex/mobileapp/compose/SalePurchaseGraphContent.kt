package com.lordanex.mobileapp.compose

import androidx.compose.runtime.Composable
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardConfig

/**
 * Dashboard settings item content showing the sale/purchase graph section.
 */
internal fun salePurchaseGraphContent(dashboardConfig: DashboardConfig): @Composable () -> Unit = {
    SalePurchaseGraphSection(salePurchaseGraph = dashboardConfig.salePurchaseGraph)
}
