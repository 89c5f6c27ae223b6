package com.lordanex.mobileapp.compose

import androidx.compose.runtime.Composable
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardConfig

/**
 * Dashboard settings item content showing the inventory summary section.
 */
internal fun inventorySummeryContent(dashboardConfig: DashboardConfig): @Composable () -> Unit = {
    InventorySummerySection(
        inventorySummery = dashboardConfig.inventorySummery
    )
}
