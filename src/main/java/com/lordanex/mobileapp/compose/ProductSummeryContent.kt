package com.lordanex.mobileapp.compose

import androidx.compose.runtime.Composable
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardConfig

/**
 * Dashboard settings item content showing the product summary section.
 */
internal fun productSummeryContent(dashboardConfig: DashboardConfig): @Composable () -> Unit = {
    ProductSummerySection(
        productSummery = dashboardConfig.productSummery
    )
}
