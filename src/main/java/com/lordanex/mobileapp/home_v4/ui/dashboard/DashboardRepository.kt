/*
 * Builds the rows for each dashboard card: each row is a title, a numeric value and an icon. Each
 * public suspend method receives a Context for resolving strings, the business slug, and a config
 * object for one section. For every enabled flag it runs one query against the transaction,
 * payment-method, product, party or category sources, and appends a row in a fixed order. The two
 * graph methods skip row building and forward the config's date range and grouping interval to the
 * transaction source. The repository keeps no state between calls beyond its injected
 * dependencies, so the methods can be called in any order.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard

import android.app.Application
import android.content.Context
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.datasource_interface.PaymentMethodDataSource
import com.lordanex.mobileapp.datasource_interface.ProductsDataSource
import com.lordanex.mobileapp.datasource_interface.TransactionDataSource
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.repository.BaseRepository
import com.lordanex.mobileapp.repository.CategoryRepository
import com.lordanex.mobileapp.repository.PersonRepository
import com.lordanex.mobileapp.utils.TransactionTypeHelper
import javax.inject.Inject
import kotlin.math.abs

/**
 * Receives all of its data sources through injection. The Application is passed only to
 * BaseRepository, and the private title helper later reads its context from that base class.
 */
class DashboardRepository @Inject constructor(
    context: Application,
    private val transactionDataSource: TransactionDataSource,
    private val paymentMethodDataSource: PaymentMethodDataSource,
    private val productsDataSource: ProductsDataSource,
    private val partiesDataSource: PersonRepository,
    private val categoryRepository: CategoryRepository
) : BaseRepository(context) {

    /**
     * Returns up to four rows, always in this order: total available, customers, vendors,
     * investors. A row is added only when its flag is set, so an all-false config gives an empty
     * list. Each party row shows the magnitude of the balance and moves its sign into the title.
     * For example, a customer total of -250.0 gives the "receivable from" title with data 250.0.
     */
    suspend fun getBalanceOverview(
        context: Context,
        businessSlug: String,
        dashboardConfig: DashboardConfig.BalanceOverviewConfig
    ): List<DashboardSectionDataModel.SectionItem> {
        val itemList = arrayListOf<DashboardSectionDataModel.SectionItem>()

        // The cash-in-hand total is used exactly as returned, with no abs() and no null fallback,
        // unlike the party rows below.
        if (dashboardConfig.showTotalAvailable) {
            itemList.add(
                DashboardSectionDataModel.SectionItem(
                    title = context.getString(R.string.total_balance),
                    data = paymentMethodDataSource.getTotalCashInHandSync(businessSlug),
                    icon = R.drawable.ic_dashboard_sigma
                )
            )
        }

        if (dashboardConfig.showCustomersBalance) {
            // Customers and walk-in customers are combined into a single balance, so the row shows
            // their net total, not two separate figures.
            val balance = partiesDataSource.getTotalBalanceSync(
                UserTypeEnum.makeList(
                    UserTypeEnum.USER_TYPE_CUSTOMER,
                    UserTypeEnum.WALK_IN_CUSTOMER
                )
            )
            itemList.add(
                DashboardSectionDataModel.SectionItem(
                    title = getBalancePayableReceivableStr(
                        balance,
                        context.getString(R.string.customers)
                    ),
                    data = abs(balance),
                    icon = R.drawable.ic_dashboard_customers
                )
            )
        }

        if (dashboardConfig.showVendorBalance) {
            // Vendors and the default vendor are combined in the same way as the customer types
            // above. They share one signed total before abs() is applied.
            val balance = partiesDataSource.getTotalBalanceSync(
                UserTypeEnum.makeList(
                    UserTypeEnum.USER_TYPE_VENDOR,
                    UserTypeEnum.DEFAULT_VENDOR
                )
            )

            itemList.add(
                DashboardSectionDataModel.SectionItem(
                    title = getBalancePayableReceivableStr(
                        balance,
                        context.getString(R.string.vendors)
                    ),
                    data = abs(balance),
                    icon = R.drawable.ic_dashboard_supliers
                )
            )
        }

        if (dashboardConfig.showInvestorBalance) {
            // Only the investor type is queried here, so this row has a single-type total.
            val balance = partiesDataSource.getTotalBalanceSync(
                UserTypeEnum.makeList(
                    UserTypeEnum.USER_TYPE_INVESTOR
                )
            )
            itemList.add(
                DashboardSectionDataModel.SectionItem(
                    title = getBalancePayableReceivableStr(
                        balance,
                        context.getString(R.string.investor)
                    ),
                    data = abs(balance),
                    icon = R.drawable.ic_dashboard_investors
                )
            )
        }

        return itemList
    }

    /**
     * Chooses the title template from the balance's sign and fills in the party label. Only an
     * exact 0.0 counts as settled; any positive value means payable and any negative value means
     * receivable. Strings come from the inherited context, not from the Context passed to the
     * public methods.
     */
    private fun getBalancePayableReceivableStr(balanceToShow: Double, partyType: String): String {
        return if (balanceToShow == 0.0) {
            String.format(context.getString(R.string.settled_up_party), partyType)
        } else if (balanceToShow > 0.0) {
            String.format(context.getString(R.string.balance_payable_to), partyType)
        } else {
            String.format(context.getString(R.string.balance_receivable_from), partyType)
        }
    }

    /**
     * Unlike the other overviews, both payment totals are fetched on every call, even when their
     * own rows are turned off. This is needed because the net row is built from both values.
     */
    suspend fun getPaymentOverview(
        context: Context,
        businessSlug: String,
        dashboardConfig: DashboardConfig.PaymentOverviewConfig
    ): List<DashboardSectionDataModel.SectionItem> {
        val itemList = arrayListOf<DashboardSectionDataModel.SectionItem>()

        val amountPaid =
            transactionDataSource.getPaymentPaid(businessSlug, dashboardConfig.duration)
        val amountReceived =
            transactionDataSource.getPaymentReceived(businessSlug, dashboardConfig.duration)
        // A positive net means more came in than went out. For example, received 500 and paid 800
        // gives -300, which shows as "net paid" with data 300.
        val netAmount = amountReceived - amountPaid

        if (dashboardConfig.showTotalReceived)
            itemList.add(
                DashboardSectionDataModel.SectionItem(
                    title = context.getString(
                        R.string.total_received_amount
                    ),
                    data = amountReceived,
                    icon = R.drawable.ic_payment_received
                )
            )
        if (dashboardConfig.showTotalPaid)
            itemList.add(
                DashboardSectionDataModel.SectionItem(
                    title = context.getString(
                        R.string.total_paid
                    ),
                    data = amountPaid,
                    icon = R.drawable.ic_dashboard_cash_out
                )
            )
        // The title test is strictly greater than zero, so a net of exactly 0 gets the "net paid"
        // title with data 0.
        if (dashboardConfig.showNetPaidReceived)
            itemList.add(
                DashboardSectionDataModel.SectionItem(
                    title = if (netAmount > 0) context.getString(R.string.net_received) else context.getString(
                        R.string.net_paid
                    ),
                    data = abs(netAmount),
                    icon = R.drawable.ic_dashboard_cash_out
                )
            )

        return itemList
    }

    /**
     * Every query here is scoped to the config's fromMilli to toMilli range. Each query runs only
     * when its flag is on, so turned-off rows cost no data access. A null result from the data
     * source becomes 0.0, so every row added has a numeric value.
     */
    suspend fun getSalesOverviewInfo(
        context: Context,
        businessSlug: String,
        dashboardConfig: DashboardConfig.SalesOverviewConfig
    ): ArrayList<DashboardSectionDataModel.SectionItem> {
        val sectionList = arrayListOf<DashboardSectionDataModel.SectionItem>()

        // Counts transactions of the sale-order types. The next row counts the separate sale
        // types, so the two counts come from different type lists.
        if (dashboardConfig.showTotalSaleOrders) {
            sectionList.add(
                DashboardSectionDataModel.SectionItem(
                    title = context.getString(R.string.total_sale_orders),
                    data = transactionDataSource.getTotalTransactionsCount(
                        businessSlug,
                        dashboardConfig.duration.fromMilli,
                        dashboardConfig.duration.toMilli,
                        TransactionTypeHelper.getSaleOrderTransactionTypes()
                    ) ?: 0.0,
                    icon = R.drawable.ic_dashboard_total_sales
                )
            )
        }

        if (dashboardConfig.showTotalSales) {
            sectionList.add(
                DashboardSectionDataModel.SectionItem(
                    title = context.getString(R.string.total_sale),
                    data = transactionDataSource.getTotalTransactionsCount(
                        businessSlug,
                        dashboardConfig.duration.fromMilli,
                        dashboardConfig.duration.toMilli,
                        TransactionTypeHelper.getSaleTransactionTypes()
                    ) ?: 0.0,
                    icon = R.drawable.ic_dashboard_total_sales
                )
            )
        }

        // Revenue and tax received below use the same sale type list as the total-sales count. All
        // three figures therefore cover the same set of transactions.
        if (dashboardConfig.showTotalRevenue) {
            sectionList.add(
                DashboardSectionDataModel.SectionItem(
                    title = context.getString(R.string.total_revenue),
                    data = transactionDataSource.getTotalRevenue(
                        businessSlug,
                        dashboardConfig.duration.fromMilli,
                        dashboardConfig.duration.toMilli,
                        TransactionTypeHelper.getSaleTransactionTypes()
                    ) ?: 0.0,
                    icon = R.drawable.ic_dashboard_total_revenue
                )
            )
        }

        // Cost and profit take no type list; which transactions they cover is decided inside the
        // data source.
        if (dashboardConfig.showTotalCost) {
            sectionList.add(
                DashboardSectionDataModel.SectionItem(
                    title = context.getString(R.string.total_cost),
                    data = transactionDataSource.getTotalCost(
                        businessSlug,
                        dashboardConfig.duration.fromMilli,
                        dashboardConfig.duration.toMilli
                    ) ?: 0.0,
                    icon = R.drawable.ic_total_cost
                )
            )
        }

        if (dashboardConfig.showProfit) {
            sectionList.add(
                DashboardSectionDataModel.SectionItem(
                    title = context.getString(R.string.total_profit),
                    data = transactionDataSource.getTotalProfit(
                        businessSlug,
                        dashboardConfig.duration.fromMilli,
                        dashboardConfig.duration.toMilli
                    ) ?: 0.0,
                    icon = R.drawable.ic_dashboard_profit
                )
            )
        }

        // Amount received from sales is its own query. It is not derived from the revenue figure
        // above, so the two can differ when sales are only partly paid.
        if (dashboardConfig.showAmountReceived) {
            sectionList.add(
                DashboardSectionDataModel.SectionItem(
                    title = context.getString(R.string.amount_received),
                    data = transactionDataSource.getAmountReceivedFromSale(
                        businessSlug,
                        dashboardConfig.duration.fromMilli,
                        dashboardConfig.duration.toMilli
                    ) ?: 0.0,
                    icon = R.drawable.ic_payment_received
                )
            )
        }

        if (dashboardConfig.showTaxReceived) {
            sectionList.add(
                DashboardSectionDataModel.SectionItem(
                    title = context.getString(R.string.tax_received),
                    data = transactionDataSource.getTotalTax(
                        businessSlug,
                        dashboardConfig.duration.fromMilli,
                        dashboardConfig.duration.toMilli,
                        TransactionTypeHelper.getSaleTransactionTypes()
                    ) ?: 0.0,
                    icon = R.drawable.ic_tax
                )
            )
        }

        return sectionList
    }

    /**
     * Mirrors the sales overview for purchases. The rows come in this order: count, cost, orders,
     * returns, tax. Each query is limited to the config's date range, and a null result falls back
     * to 0.0.
     */
    suspend fun getPurchaseOverviewInfo(
        context: Context,
        businessSlug: String,
        dashboardConfig: DashboardConfig.PurchaseOverviewConfig
    ): ArrayList<DashboardSectionDataModel.SectionItem> {
        val sectionList = arrayListOf<DashboardSectionDataModel.SectionItem>()

        if (dashboardConfig.showNoOfPurchases) {
            sectionList.add(
                DashboardSectionDataModel.SectionItem(
                    title = context.getString(R.string.no_of_purchase),
                    data = transactionDataSource.getTotalTransactionsCount(
                        businessSlug,
                        dashboardConfig.duration.fromMilli,
                        dashboardConfig.duration.toMilli,
                        TransactionTypeHelper.getPurchaseTransactionTypes()
                    ) ?: 0.0,
                    icon = R.drawable.ic_dashboard_no_of_purchase
                )
            )
        }

        // Purchase cost reuses the revenue sum query, called here with the purchase type list
        // instead of the sale list.
        if (dashboardConfig.showPurchaseCost) {
            sectionList.add(
                DashboardSectionDataModel.SectionItem(
                    title = context.getString(R.string.purchase_cost),
                    data = transactionDataSource.getTotalRevenue(
                        businessSlug,
                        dashboardConfig.duration.fromMilli,
                        dashboardConfig.duration.toMilli,
                        TransactionTypeHelper.getPurchaseTransactionTypes()
                    ) ?: 0.0,
                    icon = R.drawable.ic_dashboard_cash_out
                )
            )
        }

        // Purchase orders and returns to vendor are counts over their own type lists, not amounts.
        if (dashboardConfig.showPurchaseOrders) {
            sectionList.add(
                DashboardSectionDataModel.SectionItem(
                    title = context.getString(R.string.purchase_order),
                    data = transactionDataSource.getTotalTransactionsCount(
                        businessSlug,
                        dashboardConfig.duration.fromMilli,
                        dashboardConfig.duration.toMilli,
                        TransactionTypeHelper.getPurchaseOrderTransactionTypes()
                    ) ?: 0.0,
                    icon = R.drawable.ic_dashboard_no_of_purchase
                )
            )
        }

        if (dashboardConfig.showReturnedToVendor) {
            sectionList.add(
                DashboardSectionDataModel.SectionItem(
                    title = context.getString(R.string.return_to_vander),
                    data = transactionDataSource.getTotalTransactionsCount(
                        businessSlug,
                        dashboardConfig.duration.fromMilli,
                        dashboardConfig.duration.toMilli,
                        TransactionTypeHelper.getReturnToVendorTransactionTypes()
                    ) ?: 0.0,
                    icon = R.drawable.ic_dashboard_returns
                )
            )
        }

        // Tax paid uses the same purchase type list as the purchase count and cost, so all three
        // cover the same transactions.
        if (dashboardConfig.showTaxPaid) {
            sectionList.add(
                DashboardSectionDataModel.SectionItem(
                    title = context.getString(R.string.tax_paid),
                    data = transactionDataSource.getTotalTax(
                        businessSlug,
                        dashboardConfig.duration.fromMilli,
                        dashboardConfig.duration.toMilli,
                        TransactionTypeHelper.getPurchaseTransactionTypes(),
                    ) ?: 0.0,
                    icon = R.drawable.ic_tax
                )
            )
        }

        return sectionList
    }

    /**
     * Neither inventory row uses a date range. Both show current totals, whatever duration the
     * other sections are set to.
     */
    suspend fun getInventorySummery(
        context: Context,
        businessSlug: String,
        inventorySummery: DashboardConfig.InventorySummeryConfig
    ): ArrayList<DashboardSectionDataModel.SectionItem> {
        val sectionList = arrayListOf<DashboardSectionDataModel.SectionItem>()

        if (inventorySummery.showQuantityInHand) {
            sectionList.add(
                DashboardSectionDataModel.SectionItem(
                    title = context.getString(R.string.quantity_in_hand),
                    data = productsDataSource.getTotalQuantityInHand(businessSlug) ?: 0.0,
                    icon = R.drawable.ic_dashboard_qty_in_hand
                )
            )
        }

        // Incoming quantity is measured over the purchase-order transaction types, with null
        // treated as 0.0.
        if (inventorySummery.showQuantityWillBeReceived) {
            sectionList.add(
                DashboardSectionDataModel.SectionItem(
                    title = context.getString(R.string.will_be_received),
                    data = transactionDataSource.getQuantityWillBeReceived(
                        businessSlug,
                        TransactionTypeHelper.getPurchaseOrderTransactionTypes()
                    ) ?: 0.0,
                    icon = R.drawable.ic_dashboard_will_be_received
                )
            )
        }

        return sectionList
    }

    /**
     * Each count queries a single user type. Walk-in customers and the default vendor, which are
     * included in the balance overview, are left out of these totals. A nullable count falls back
     * to 0 and is converted to Double to match the row's data type.
     */
    suspend fun getPartiesSummary(
        context: Context,
        businessSlug: String,
        partiesSummery: DashboardConfig.PartiesSummeryConfig
    ): ArrayList<DashboardSectionDataModel.SectionItem> {
        val sectionList = arrayListOf<DashboardSectionDataModel.SectionItem>()

        if (partiesSummery.showTotalCustomers) {
            sectionList.add(
                DashboardSectionDataModel.SectionItem(
                    title = context.getString(R.string.total_customers),
                    data = (partiesDataSource.getTotalParties(
                        businessSlug,
                        UserTypeEnum.USER_TYPE_CUSTOMER.type
                    ) ?: 0).toDouble(),
                    icon = R.drawable.ic_dashboard_customers
                )
            )
        }

        if (partiesSummery.showTotalSuppliers) {
            sectionList.add(
                DashboardSectionDataModel.SectionItem(
                    title = context.getString(R.string.total_supliers),
                    data = (partiesDataSource.getTotalParties(
                        businessSlug,
                        UserTypeEnum.USER_TYPE_VENDOR.type
                    ) ?: 0).toDouble(),
                    icon = R.drawable.ic_dashboard_supliers
                )
            )
        }

        if (partiesSummery.showTotalInvestors) {
            sectionList.add(
                DashboardSectionDataModel.SectionItem(
                    title = context.getString(R.string.total_investors),
                    data = (partiesDataSource.getTotalParties(
                        businessSlug,
                        UserTypeEnum.USER_TYPE_INVESTOR.type
                    ) ?: 0).toDouble(),
                    icon = R.drawable.ic_dashboard_no_of_investors
                )
            )
        }

        return sectionList
    }

    suspend fun getProductsSummery(
        context: Context,
        businessSlug: String,
        productSummery: DashboardConfig.ProductsSummeryConfig
    ): ArrayList<DashboardSectionDataModel.SectionItem> {
        val sectionList = arrayListOf<DashboardSectionDataModel.SectionItem>()

        // The data source returns a list of rows, and their outOfStockProductsCount values are
        // summed. For example, rows of 2 and 3 give 5. A null list skips the loop and leaves the
        // total at 0.
        if (productSummery.showLowStockProducts) {
            var outOfStockProducts = 0
            productsDataSource.getOutOfStockProductsCount(businessSlug)?.forEach {
                outOfStockProducts += it.outOfStockProductsCount
            }
            sectionList.add(
                DashboardSectionDataModel.SectionItem(
                    title =context.getString(R.string.low_stock_products),
                    data = outOfStockProducts.toDouble(),
                    icon = R.drawable.ic_dashboard_customers
                )
            )
        }

        // A null category count becomes 0 before it is converted, so the row is always added when
        // its flag is set.
        if (productSummery.showTotalProductCategories) {
            sectionList.add(
                DashboardSectionDataModel.SectionItem(
                    title = context.getString(R.string.total_product_categories),
                    data = (categoryRepository.getTotalProductCategories(businessSlug) ?: 0).toDouble(),
                    icon = R.drawable.ic_dashboard_supliers
                )
            )
        }

        // The product total is converted from its nullable integer result in the same way as the
        // category count.
        if (productSummery.showTotalProducts) {
            sectionList.add(
                DashboardSectionDataModel.SectionItem(
                    title = context.getString(R.string.lbl_total_products),
                    data = (productsDataSource.getTotalProducts(businessSlug) ?: 0).toDouble(),
                    icon = R.drawable.ic_dashboard_supliers
                )
            )
        }

        return sectionList
    }

    /**
     * Passes the config's range and its intervalEnum.groupInterval, the bucket size, straight to
     * the transaction source. The GraphData it gets back is returned unchanged.
     */
    suspend fun getProfitLoseGraphData(
        context: Context,
        businessSlug: String,
        profitLoseGraphConfig: DashboardConfig.DashboardSectionConfig
    ): GraphData {
        return transactionDataSource.getProfitLoseGraphData(
            context,
            businessSlug,
            profitLoseGraphConfig.duration.fromMilli,
            profitLoseGraphConfig.duration.toMilli,
            profitLoseGraphConfig.intervalEnum.groupInterval
        )
    }

    /**
     * Forwards the same three values as the profit/loss graph, but to the sale/purchase graph
     * query, and returns its result as is.
     */
    suspend fun getSalePurchaseGraphData(
        context: Context,
        businessSlug: String,
        salePurchaseConfig: DashboardConfig.DashboardSectionConfig
    ): GraphData {
        return transactionDataSource.getSalePurchaseGraphData(
            context,
            businessSlug,
            salePurchaseConfig.duration.fromMilli,
            salePurchaseConfig.duration.toMilli,
            salePurchaseConfig.intervalEnum.groupInterval
        )
    }
}
