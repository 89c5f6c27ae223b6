package com.lordanex.mobileapp.compose

import androidx.compose.runtime.Composable
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardConfig

/**
 * Dashboard settings item content showing the purchase overview section.
 */
internal fun purchaseOverviewContent(dashboardConfig: DashboardConfig): @Composable () -> Unit = {
    PurchaseOverviewSection(
        purchaseOverview = dashboardConfig.purchaseOverview
    )
}
