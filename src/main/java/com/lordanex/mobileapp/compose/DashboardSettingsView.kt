/*
 * Builds a scrollable settings screen in which each dashboard block gets a card of checkboxes that
 * turn its parts on or off. DashboardSettingsView stacks nine section composables, and each one is
 * handed one nested config object read from the same DashboardConfig. Every section draws a header
 * checkbox followed by rows of item checkboxes. Each checkbox keeps its own remembered state for
 * drawing, and on every tap it writes the new value straight into a mutable field of its config
 * object. Nothing is collected or returned here: the save button only calls onSaveClick, so the
 * caller reads the edits from the DashboardConfig instance it passed in.
 */
package com.lordanex.mobileapp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardConfig
import com.lordanex.mobileapp.home_v4.ui.dashboard.ui.DashBoardCard

/**
 * Lays out the screen as a Scaffold whose floating button triggers onSaveClick, plus a column of
 * nine cards in a fixed order. Each card has a 20 dp spacer before it, and one more spacer follows
 * the last card. The column is the only scroll container on the screen.
 */
@Composable
fun DashboardSettingsView(
    dashboardConfig: DashboardConfig,
    onSaveClick: () -> Unit
) {
    // Remembered so the scroll position survives recomposition. The same state object backs the
    // column's verticalScroll on every pass.
    val scrollState = rememberScrollState()
    // In the column's modifier chain, verticalScroll comes first, so the Scaffold padding is
    // applied inside the scrolling content and moves with it. Background comes after padding, so
    // only the area inside that padding is painted with the activity background color.
    Scaffold(
        floatingActionButton = {
            SaveFloatingActionButton(onSaveClick)
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(padding)
                .background(colorResource(R.color.activity_background))
        ) {
            // Sale Purchase Graph
            Spacer(Modifier.height(20.dp))
            // Each DashBoardCard receives its section through the content lambda. The section gets
            // the object read from the matching dashboardConfig property, so its checkbox writes
            // land in that object.
            DashBoardCard(
                content = {
                    SalePurchaseGraphSection(dashboardConfig.saleRevenueAndCostAnalyticConfig)
                })
            // Profit Lose
            Spacer(Modifier.height(20.dp))
            DashBoardCard(
                content = {
                    ProfitLoseGraphSection(dashboardConfig.profitLoseAnalyticsConfig)
                })
            // Product Summery
            Spacer(Modifier.height(20.dp))
            DashBoardCard(
                content = {
                    ProductSummerySection(dashboardConfig.productSummeryConfig)
                })
            // Parties Summery
            Spacer(Modifier.height(20.dp))
            DashBoardCard(
                content = {
                    PartiesSummerySection(dashboardConfig.partiesSummeryConfig)
                })

            // Inventory Summery
            Spacer(Modifier.height(20.dp))
            DashBoardCard(
                content = {
                    InventorySummerySection(dashboardConfig.inventorySummeryConfig)
                })
            // Payment Overview
            Spacer(Modifier.height(20.dp))
            DashBoardCard(
                content = {
                    PaymentOverviewSection(dashboardConfig.paymentOverviewConfig)
                })

            // Balance Overview
            Spacer(Modifier.height(20.dp))
            DashBoardCard(
                content = {
                    BalanceOverviewSection(dashboardConfig.balanceOverviewConfig)
                })
            // Purchase Overview
            Spacer(Modifier.height(20.dp))
            DashBoardCard(
                content = {
                    PurchaseOverviewSection(dashboardConfig.purchaseOverviewConfig)
                })
            // Sales Overview
            Spacer(Modifier.height(20.dp))
            DashBoardCard(
                content = {
                    SalesOverviewSection(dashboardConfig.saleOverviewConfig)
                })

            // Trailing spacer keeps the last card from sitting flush against the bottom edge of
            // the scrolled content.
            Spacer(Modifier.height(20.dp))
        }

    }

}

/**
 * Circular floating button that forwards taps to onClick. It holds no state and never reads the
 * config.
 */
@Composable
fun SaveFloatingActionButton(onClick: () -> Unit) {
    // The handler is passed through without wrapping, so a tap calls the screen's onSaveClick
    // directly.
    FloatingActionButton(
        onClick = onClick,
        shape = CircleShape,
    ) {
    }

}

/**
 * The graph sections carry only the header checkbox, so this screen edits just showSection of the
 * graph configs.
 */
@Composable
fun SalePurchaseGraphSection(salePurchaseGraph: DashboardConfig.SalePurchaseGraphConfig) {
    // checked seeds the box from showSection. The listener writes every toggle back to the same
    // object, with no validation or batching.
    DashboardSectionCheckBox(
        modifier = Modifier,
        text = stringResource(R.string.sale_purchase_graph),
        checked = salePurchaseGraph.showSection,
        onCheckedChangeListener = { showSection ->
            salePurchaseGraph.showSection = showSection
        }
    )
}

/**
 * Same shape as SalePurchaseGraphSection; it toggles only profitLoseGraph.showSection.
 */
@Composable
fun ProfitLoseGraphSection(profitLoseGraph: DashboardConfig.ProfitLoseGraphConfig) {
    DashboardSectionCheckBox(
        modifier = Modifier,
        text = stringResource(R.string.profit_lose_graph),
        checked = profitLoseGraph.showSection,
        onCheckedChangeListener = { showSection ->
            profitLoseGraph.showSection = showSection
        }
    )
}

/**
 * Header checkbox on top, then four item toggles in two rows of two. The header writes showSection
 * and each item writes its own field, so the two kinds of flag never change each other.
 */
@Composable
fun ProductSummerySection(productSummery: DashboardConfig.ProductsSummeryConfig) {
    // fillMaxWidth gives the rows below a bounded width, which the weighted cells then divide
    // among themselves.
    Column(modifier = Modifier.fillMaxWidth()) {
        // The header receives a plain Modifier, so it takes its natural width rather than a share
        // of a row.
        DashboardSectionCheckBox(
            modifier = Modifier,
            text = stringResource(R.string.product_summary),
            checked = productSummery.showSection,
            onCheckedChangeListener = { showSection ->
                productSummery.showSection = showSection
            }
        )

        // Built once in the column scope and shared by every cell below, giving each cell weight
        // 1. Two cells in a row therefore split its width evenly; for example, 360 dp gives 180 dp
        // each. A row with one cell gives that cell all the width.
        val modifier = Modifier.weight(1f)
        Row() {
            //Total Products
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.lbl_total_products),
                checked = productSummery.showTotalProducts,
                onCheckedChangeListener = { showSection ->
                    productSummery.showTotalProducts = showSection
                }
            )


            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.product_category),
                checked = productSummery.showTotalProductCategories,
                onCheckedChangeListener = { showSection ->
                    productSummery.showTotalProductCategories = showSection
                }
            )

        }
        Row() {
            //Total Recipes
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.total_recipies),
                checked = productSummery.showTotalRecipes,
                onCheckedChangeListener = { showSection ->
                    productSummery.showTotalRecipes = showSection
                }
            )

            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.low_stock_products),
                checked = productSummery.showLowStockProducts,
                onCheckedChangeListener = { showSection ->
                    productSummery.showLowStockProducts = showSection
                }
            )

        }
    }
}

/**
 * Three toggles laid out as two cells, then one. The lone investor cell uses the same weight
 * modifier, so it spans its row rather than matching the width of the cells above it.
 */
@Composable
fun PartiesSummerySection(partiesSummery: DashboardConfig.PartiesSummeryConfig) {
    Column(modifier = Modifier.fillMaxWidth()) {
        DashboardSectionCheckBox(
            modifier = Modifier,
            text = stringResource(R.string.parties_summery),
            checked = partiesSummery.showSection,
            onCheckedChangeListener = { showSection ->
                partiesSummery.showSection = showSection
            }
        )
        val modifier = Modifier.weight(1f)
        // Customers and suppliers share this row. Each closure captures partiesSummery, so its
        // writes go to the object passed on the current composition.
        Row() {
            //Total customers
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.total_customers),
                checked = partiesSummery.showTotalCustomers,
                onCheckedChangeListener = { showSection ->
                    partiesSummery.showTotalCustomers = showSection
                }
            )

            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.total_supliers),
                checked = partiesSummery.showTotalSuppliers,
                onCheckedChangeListener = { showSection ->
                    partiesSummery.showTotalSuppliers = showSection
                }
            )
        }

        Row() {
            //Total Investor
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.total_investors),
                checked = partiesSummery.showTotalInvestors,
                onCheckedChangeListener = { showSection ->
                    partiesSummery.showTotalInvestors = showSection
                }
            )
        }
    }
}


/**
 * Only two item toggles, both in one row under the inventory header.
 */
@Composable
fun InventorySummerySection(inventorySummery: DashboardConfig.InventorySummeryConfig) {
    Column(modifier = Modifier.fillMaxWidth()) {
        DashboardSectionCheckBox(
            modifier = Modifier,
            text = stringResource(R.string.inventory_summery),
            checked = inventorySummery.showSection,
            onCheckedChangeListener = { showSection ->
                inventorySummery.showSection = showSection
            }
        )
        val modifier = Modifier.weight(1f)
        Row() {
            //Qty In Hand
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.quantity_in_hand),
                checked = inventorySummery.showQuantityInHand,
                onCheckedChangeListener = { showSection ->
                    inventorySummery.showQuantityInHand = showSection
                }
            )
            //Qty will be received
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.will_be_received),
                checked = inventorySummery.showQuantityWillBeReceived,
                onCheckedChangeListener = { showSection ->
                    inventorySummery.showQuantityWillBeReceived = showSection
                }
            )
        }
    }
}

/**
 * The paid and received toggles share the first row. The net toggle sits alone in the second row
 * and fills it through the shared weight.
 */
@Composable
fun PaymentOverviewSection(paymentOverview: DashboardConfig.PaymentOverviewConfig) {
    Column(modifier = Modifier.fillMaxWidth()) {
        DashboardSectionCheckBox(
            modifier = Modifier,
            text = stringResource(R.string.payment_overview),
            checked = paymentOverview.showSection,
            onCheckedChangeListener = { showSection ->
                paymentOverview.showSection = showSection
            }
        )
        val modifier = Modifier.weight(1f)
        Row() {
            //total paid
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.lbl_total_paid),
                checked = paymentOverview.showTotalPaid,
                onCheckedChangeListener = { showSection ->
                    paymentOverview.showTotalPaid = showSection
                }
            )
            //total Received
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.total_received_amount),
                checked = paymentOverview.showTotalReceived,
                onCheckedChangeListener = { showSection ->
                    paymentOverview.showTotalReceived = showSection
                }
            )
        }

        Row() {
            //Net Paid Received
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.net_paid),
                checked = paymentOverview.showNetPaidReceived,
                onCheckedChangeListener = { showSection ->
                    paymentOverview.showNetPaidReceived = showSection
                }
            )
        }
    }
}

/**
 * Four balance toggles in two rows of two. Each one writes a single field of the
 * BalanceOverviewConfig passed in.
 */
@Composable
fun BalanceOverviewSection(paymentOverview: DashboardConfig.BalanceOverviewConfig) {
    Column(modifier = Modifier.fillMaxWidth()) {
        DashboardSectionCheckBox(
            modifier = Modifier,
            text = stringResource(R.string.balance_overview),
            checked = paymentOverview.showSection,
            onCheckedChangeListener = { showSection ->
                paymentOverview.showSection = showSection
            }
        )
        val modifier = Modifier.weight(1f)
        Row() {
            //TotalAvailable
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.total_available),
                checked = paymentOverview.showTotalAvailable,
                onCheckedChangeListener = { showSection ->
                    paymentOverview.showTotalAvailable = showSection
                }
            )
            //Customer Balance
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.customers_balance),
                checked = paymentOverview.showCustomersBalance,
                onCheckedChangeListener = { showSection ->
                    paymentOverview.showCustomersBalance = showSection
                }
            )
        }

        Row() {
            //Vendor Balance
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.vendors_balance),
                checked = paymentOverview.showVendorBalance,
                onCheckedChangeListener = { showSection ->
                    paymentOverview.showVendorBalance = showSection
                }
            )
            //Investor Balance
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.investor_balance),
                checked = paymentOverview.showInvestorBalance,
                onCheckedChangeListener = { showSection ->
                    paymentOverview.showInvestorBalance = showSection
                }
            )
        }
    }
}

/**
 * Five toggles in rows of two, two and one. Only the return toggle in the last row spans the full
 * width.
 */
@Composable
fun PurchaseOverviewSection(purchaseOverview: DashboardConfig.PurchaseOverviewConfig) {
    Column(modifier = Modifier.fillMaxWidth()) {
        DashboardSectionCheckBox(
            modifier = Modifier,
            text = stringResource(R.string.purchase_overview),
            checked = purchaseOverview.showSection,
            onCheckedChangeListener = { showSection ->
                purchaseOverview.showSection = showSection
            }
        )
        val modifier = Modifier.weight(1f)
        // Count and cost share this row, so each gets half of its width.
        Row() {
            //No of Purchases
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.no_of_purchase),
                checked = purchaseOverview.showNoOfPurchases,
                onCheckedChangeListener = { showSection ->
                    purchaseOverview.showNoOfPurchases = showSection
                }
            )
            //Purchase Cost
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.purchase_cost),
                checked = purchaseOverview.showPurchaseCost,
                onCheckedChangeListener = { showSection ->
                    purchaseOverview.showPurchaseCost = showSection
                }
            )
        }
        Row() {
            //Purchase Order
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.purchase_order),
                checked = purchaseOverview.showPurchaseOrders,
                onCheckedChangeListener = { showSection ->
                    purchaseOverview.showPurchaseOrders = showSection
                }
            )
            //Tax Paid
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.tax_paid),
                checked = purchaseOverview.showTaxPaid,
                onCheckedChangeListener = { showSection ->
                    purchaseOverview.showTaxPaid = showSection
                }
            )
        }
        Row() {
            //Return To Vendor
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.return_to_vander),
                checked = purchaseOverview.showReturnedToVendor,
                onCheckedChangeListener = { showSection ->
                    purchaseOverview.showReturnedToVendor = showSection
                }
            )
        }
    }

}

/**
 * The largest section: seven toggles in rows of two, two, two and one, all under the sales
 * overview header.
 */
@Composable
fun SalesOverviewSection(salesOverview: DashboardConfig.SalesOverviewConfig) {
    Column(modifier = Modifier.fillMaxWidth()) {
        DashboardSectionCheckBox(
            modifier = Modifier,
            text = stringResource(R.string.sales_overview),
            checked = salesOverview.showSection,
            onCheckedChangeListener = { showSection ->
                salesOverview.showSection = showSection
            }
        )
        val modifier = Modifier.weight(1f)
        // Rows are filled in pairs. Adding an eighth toggle to the last row would make it split
        // evenly with the tax toggle instead of spanning alone.
        Row() {
            // Total Sale Order
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.total_sale_orders),
                checked = salesOverview.showTotalSaleOrders,
                onCheckedChangeListener = { showSection ->
                    salesOverview.showTotalSaleOrders = showSection
                }
            )
            //Total Sales
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.total_sales),
                checked = salesOverview.showTotalSales,
                onCheckedChangeListener = { showSection ->
                    salesOverview.showTotalSales = showSection
                }
            )
        }
        Row() {
            //Total Revenue
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.total_revenue),
                checked = salesOverview.showTotalRevenue,
                onCheckedChangeListener = { showSection ->
                    salesOverview.showTotalRevenue = showSection
                }
            )
            //Total cost
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.total_cost),
                checked = salesOverview.showTotalCost,
                onCheckedChangeListener = { showSection ->
                    salesOverview.showTotalCost = showSection
                }
            )
        }
        Row() {
            //Amount Received
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.amount_received),
                checked = salesOverview.showAmountReceived,
                onCheckedChangeListener = { showSection ->
                    salesOverview.showAmountReceived = showSection
                }
            )
            //Profit
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.total_profit),
                checked = salesOverview.showProfit,
                onCheckedChangeListener = { showSection ->
                    salesOverview.showProfit = showSection
                }
            )
        }
        Row() {
            //Tax received
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(R.string.tax_received),
                checked = salesOverview.showTaxReceived,
                onCheckedChangeListener = { showSection ->
                    salesOverview.showTaxReceived = showSection
                }
            )
        }
    }
}


/**
 * Item-level toggle: the checkbox, then a 14 sp label. It is placed in the caller's modifier, so
 * the section's weight sets its width. It copies checked into local state on first composition,
 * draws from that state afterwards, and reports each change upward through
 * onCheckedChangeListener.
 */
@Composable
fun DashboardCheckBox(
    modifier: Modifier,
    text: String,
    checked: Boolean,
    onCheckedChangeListener: (Boolean) -> Unit
) {
    // remember has no key, so checked is read only when this box first enters composition.
    // Example: the field is true, so the box starts checked. A tap sets both the local state and
    // the field to false. If the caller later passes true at the same position, the box still
    // shows unchecked until it leaves and re-enters composition.
    val checkedValue = remember {
        mutableStateOf(checked)
    }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The redraw comes from checkedValue alone. The listener only writes the config field,
        // after the local state has already changed.
        Checkbox(checked = checkedValue.value, onCheckedChange = {
            checkedValue.value = it
            onCheckedChangeListener(it)
        })
        // The color is passed as a resource id rather than a Color value.
        Heading1TextComponent(
            text = text,
            fontSize = 14.sp,
            textColor = R.color.colorBlack,
        )
    }
}

/**
 * Header toggle for a whole section: the label first at 18 sp, then the box, with a 20 dp start
 * inset. Its state handling matches DashboardCheckBox, including reading checked only on first
 * composition.
 */
@Composable
fun DashboardSectionCheckBox(
    modifier: Modifier,
    text: String,
    checked: Boolean,
    onCheckedChangeListener: (Boolean) -> Unit
) {
    // Each header box has its own remembered state, tied to its position in the composition. Two
    // sections calling this function never share that state.
    val checkedValue = remember {
        mutableStateOf(checked)
    }
    // The padding is appended to the caller's modifier, so anything the caller sets comes before
    // this inset in the chain.
    Row(
        modifier = modifier.padding(start = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label precedes the box here, the reverse of the order in DashboardCheckBox.
        Heading1TextComponent(
            text = text,
            fontSize = 18.sp,
            textColor = R.color.colorBlack,
        )
        // Clearing this box writes only showSection. The item checkboxes in the same section keep
        // their own states and stay visible and editable.
        Checkbox(checked = checkedValue.value, onCheckedChange = {
            checkedValue.value = it
            onCheckedChangeListener(it)
        }, enabled = true)
    }
}

@Preview
@Composable
fun DashboardSettingsPreview() {
    Surface() {
    }

}
