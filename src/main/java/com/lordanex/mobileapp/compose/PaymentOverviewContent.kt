package com.lordanex.mobileapp.compose

import androidx.compose.runtime.Composable
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardConfig

/**
 * Dashboard settings item content showing the payment overview section.
 */
internal fun paymentOverviewContent(dashboardConfig: DashboardConfig): @Composable () -> Unit = {
    PaymentOverviewSection(paymentOverview = dashboardConfig.paymentOverview)
}
