/*
 * Holds which dashboard sections and figures are shown and the period each section covers. Every
 * section class extends DashboardSectionConfig, which adds showSection and intervalEnum with
 * defaults of true and THIS_MONTH. Every figure flag also defaults to true, so a config built with
 * no arguments shows everything for the current month.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard

/**
 * Per-business dashboard layout, stored as JSON. The *Config-named getters are the names the
 * settings screen uses for the same sections.
 */
class DashboardConfig(
    var balanceOverviewConfig: BalanceOverviewConfig = BalanceOverviewConfig(),
    var paymentOverview: PaymentOverviewConfig = PaymentOverviewConfig(),
    var salesOverview: SalesOverviewConfig = SalesOverviewConfig(),
    var purchaseOverview: PurchaseOverviewConfig = PurchaseOverviewConfig(),
    var inventorySummery: InventorySummeryConfig = InventorySummeryConfig(),
    var partiesSummery: PartiesSummeryConfig = PartiesSummeryConfig(),
    var productSummery: ProductsSummeryConfig = ProductsSummeryConfig(),
    var salePurchaseGraph: SalePurchaseGraphConfig = SalePurchaseGraphConfig(),
    var profitLoseGraph: ProfitLoseGraphConfig = ProfitLoseGraphConfig()
) {
    /**
     * These are computed aliases with no backing field. Each read returns the current section
     * object, so reassigning paymentOverview is also seen through paymentOverviewConfig.
     */
    val paymentOverviewConfig get() = paymentOverview
    val saleOverviewConfig get() = salesOverview
    val purchaseOverviewConfig get() = purchaseOverview
    val inventorySummeryConfig get() = inventorySummery
    val partiesSummeryConfig get() = partiesSummery
    val productSummeryConfig get() = productSummery
    val saleRevenueAndCostAnalyticConfig get() = salePurchaseGraph
    val profitLoseAnalyticsConfig get() = profitLoseGraph

    /**
     * Millisecond bounds as built by IntervalEnum.toInterval(). fromMilli is the period start;
     * toMilli is either the time of the read or one millisecond before the next period begins.
     */
    class Interval(val fromMilli: Long, val toMilli: Long)

    /**
     * duration is worked out from intervalEnum on each read, so a stored config always covers
     * the current period.
     */
    open class DashboardSectionConfig(
        var showSection: Boolean = true,
        var intervalEnum: IntervalEnum = IntervalEnum.THIS_MONTH
    ) {
        /**
         * Recomputed from the clock on every read, so two reads that straddle midnight or a month
         * change can return different bounds.
         */
        val duration: Interval get() = intervalEnum.toInterval()
    }

    /**
     * Subclass constructors take no showSection or intervalEnum argument, so every section starts
     * visible and set to THIS_MONTH.
     */
    class BalanceOverviewConfig(
        var showTotalAvailable: Boolean = true,
        var showCustomersBalance: Boolean = true,
        var showVendorBalance: Boolean = true,
        var showInvestorBalance: Boolean = true
    ) : DashboardSectionConfig()

    class PaymentOverviewConfig(
        var showTotalReceived: Boolean = true,
        var showTotalPaid: Boolean = true,
        var showNetPaidReceived: Boolean = true
    ) : DashboardSectionConfig()

    class SalesOverviewConfig(
        var showTotalSales: Boolean = true,
        var showTotalSaleOrders: Boolean = true,
        var showTotalRevenue: Boolean = true,
        var showTotalCost: Boolean = true,
        var showProfit: Boolean = true,
        var showAmountReceived: Boolean = true,
        var showTaxReceived: Boolean = true
    ) : DashboardSectionConfig()

    class PurchaseOverviewConfig(
        var showNoOfPurchases: Boolean = true,
        var showPurchaseOrders: Boolean = true,
        var showPurchaseCost: Boolean = true,
        var showReturnedToVendor: Boolean = true,
        var showTaxPaid: Boolean = true
    ) : DashboardSectionConfig()

    class InventorySummeryConfig(
        var showQuantityInHand: Boolean = true,
        var showQuantityWillBeReceived: Boolean = true
    ) : DashboardSectionConfig()

    class PartiesSummeryConfig(
        var showTotalCustomers: Boolean = true,
        var showTotalSuppliers: Boolean = true,
        var showTotalInvestors: Boolean = true
    ) : DashboardSectionConfig()

    class ProductsSummeryConfig(
        var showTotalProducts: Boolean = true,
        var showTotalProductCategories: Boolean = true,
        var showLowStockProducts: Boolean = true,
        var showTotalRecipes: Boolean = true
    ) : DashboardSectionConfig()

    /**
     * The graph sections have no per-figure flags; they carry only showSection and intervalEnum.
     */
    class SalePurchaseGraphConfig : DashboardSectionConfig()

    class ProfitLoseGraphConfig : DashboardSectionConfig()
}
