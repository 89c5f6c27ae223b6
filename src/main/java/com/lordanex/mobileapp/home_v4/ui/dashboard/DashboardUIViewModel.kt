/*
 * Backs the home dashboard by reading the saved dashboard settings for the active business, asking
 * DashboardRepository for each enabled section, and publishing each result as a NetworkResponse in
 * the matching field of homeUiState for the screen to observe. loadDashboardData is the entry
 * point: it rereads the settings, then runs the section loaders one after another in a single
 * coroutine, while hidden sections get a no-data response instead. Every overview and graph
 * carries a callback that writes the picked interval into the shared dashboardConfig, saves it and
 * reruns only that section's loader. The two menu builders return new option lists on each call.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardConfig.BalanceOverviewConfig
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardConfig.DashboardSectionConfig
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardConfig.InventorySummeryConfig
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardConfig.PartiesSummeryConfig
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardConfig.PaymentOverviewConfig
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardConfig.ProductsSummeryConfig
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardConfig.PurchaseOverviewConfig
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardConfig.SalesOverviewConfig
import com.lordanex.mobileapp.model.OptionMenu
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.MenuItemsProvider
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Gets its repository through injection, and that repository supplies every section's data; all
 * loads run in viewModelScope, so they are cancelled when this model is cleared.
 */
class DashboardUIViewModel @Inject constructor(
    application: Application,
    private val dashboardRepository: DashboardRepository,

    ) : BaseModuleViewModel(application) {

    /**
     * A single holder for all nine section streams whose fields are reassigned but which is itself
     * never replaced, because it is a val, so observers attached once keep receiving every update.
     * List sections move through loading to a built section or a no_data_found message, graphs go
     * straight to a built section, and hidden sections get a no-data response.
     */
    val homeUiState: HomeUiState = HomeUiState()
    /**
     * Read again on every load, for the business active at that moment, so the choices made in
     * the dashboard settings apply. Interval picks are written into this same object and then
     * saved.
     */
    private var dashboardConfig = loadDashboardConfig()


    /**
     * Reads the stored settings keyed by the business active at call time; the slug is passed
     * without a null check, so what comes back for no active business is up to the preference
     * helper.
     */
    private fun loadDashboardConfig(): DashboardConfig {
        return userPreferenceHelper.getDashboardConfig(getActiveBusinessSlug());
    }

    fun getAddNewTransactionOptions(): ArrayList<OptionMenu> {
        // Rebuilt for the business and settings of this moment; an empty list stands in for null.
        MenuItemsProvider.init(getApplication())
        return MenuItemsProvider.INSTANCE?.getAddNewTransactionOptions() ?: arrayListOf()
    }

    /**
     * Builds the fixed menu of other options: eleven entries always, in the order they are added,
     * plus a twelfth Database entry only when the backup resource flag is true. Labels are read
     * from the given context, so they follow that context's resources and locale.
     */
    fun getOtherOptions(context: Context): ArrayList<OptionMenu> {
        val optionsModels = ArrayList<OptionMenu>()
        optionsModels.add(
            OptionMenu(
                context.getString(R.string.transactions),
                MenuTypeEnum.MENU_TYPE_TRANSACTIONS,
                R.drawable.ic_dashboard_transactions
            )
        )
        optionsModels.add(
            OptionMenu(
                context.getString(R.string.customers),
                MenuTypeEnum.MENU_TYPE_CUSTOMERS,
                R.drawable.ic_dashboard_customers
            )
        )
        optionsModels.add(
            OptionMenu(
                context.getString(R.string.vendors),
                MenuTypeEnum.MENU_TYPE_VENDORS,
                R.drawable.ic_dashboard_supliers
            )
        )
        optionsModels.add(
            OptionMenu(
                context.getString(R.string.products),
                MenuTypeEnum.MENU_TYPE_PRODUCTS,
                R.drawable.ic_dashboard_products
            )
        )
        optionsModels.add(
            OptionMenu(
                context.getString(R.string.services),
                MenuTypeEnum.MENU_TYPE_SERVICES,
                R.drawable.ic_dashboard_services
            )
        )
        optionsModels.add(
            OptionMenu(
                context.getString(R.string.recipies),
                MenuTypeEnum.MENU_TYPE_RECIPES,
                R.drawable.ic_dashboard_recipe
            )
        )
        optionsModels.add(
            OptionMenu(
                context.getString(R.string.warehouse),
                MenuTypeEnum.MENU_TYPE_WARE_HOUSE,
                R.drawable.ic_dashboard_warehouse
            )
        )
        optionsModels.add(
            OptionMenu(
                context.getString(R.string.reports),
                MenuTypeEnum.MENU_TYPE_REPORTS,
                R.drawable.ic_dashboard_reports
            )
        )
        // Shown with the payment method label while carrying MENU_TYPE_BALANCE as its type, so
        // code that reacts to this entry goes by that enum value.
        optionsModels.add(
            OptionMenu(
                context.getString(R.string.payment_method),
                MenuTypeEnum.MENU_TYPE_BALANCE,
                R.drawable.ic_dashboard_payment_method
            )
        )
        optionsModels.add(
            OptionMenu(
                context.getString(R.string.settings),
                MenuTypeEnum.MENU_TYPE_SETTINGS,
                R.drawable.ic_settings
            )
        )
        optionsModels.add(
            OptionMenu(
                context.getString(R.string.my_business),
                MenuTypeEnum.MENU_TYPE_MY_BUSINESS,
                R.drawable.ic_dashboard_business
            )
        )
        // Appended last, so in builds where the flag is false the list keeps the same eleven
        // entries in the same order and just ends one item sooner.
        if (isBackupEnabled()) {
            optionsModels.add(
                OptionMenu(
                    context.getString(R.string.database),
                    MenuTypeEnum.MENU_TYPE_DATABASE,
                    R.drawable.ic_database
                )
            )
        }
        return optionsModels
    }

    /**
     * Reads a boolean resource, so the answer is fixed per build and resource configuration and
     * cannot be changed by a user setting at runtime.
     */
    private fun isBackupEnabled(): Boolean = getApplication<Application>().resources.getBoolean(
        R.bool.is_google_drive_backup_enabled
    )

    fun handleMenuSelection(dashboardFragment: DashboardFragment, it: MenuTypeEnum, nothing: Void?) {

    }

    /**
     * Refreshes every section once, in a fixed order, inside one coroutine: each loader is a
     * suspend call that is awaited before the next one starts, so a slow repository call delays
     * every section after it. Calling this again launches a separate coroutine that can overlap an
     * earlier one and write to the same fields.
     */
    fun loadDashboardData(context: Context) {
        viewModelScope.launch {
            // Replaces the shared settings object before any loader builds its picker callback, so
            // the callbacks built in this run edit the same object that the section configs below
            // were read from.
            dashboardConfig = loadDashboardConfig()
            val config = dashboardConfig
            // With no active business nothing below runs, so every section keeps whatever value it
            // held before; the settings were still reread one step above.
            val businessSlug = getActiveBusinessSlug() ?: return@launch
            //Balance Overview
            if (config.balanceOverviewConfig.showSection) {
                loadBalanceOverview(context, businessSlug, config.balanceOverviewConfig)
            } else {
                // A hidden section is set to the no-data response rather than loading or an error,
                // which is how it differs from a shown section whose query came back empty and
                // gets the no_data_found message.
                homeUiState.balanceOverview.value = NetworkResponse.buildNoData()
            }
            //Payment Overview
            if (config.paymentOverview.showSection) {
                loadPaymentMethodOverview(context, businessSlug, config.paymentOverview)
            } else {
                homeUiState.paymentOverview.value = NetworkResponse.buildNoData()
            }
            //Sale Overview
            if (config.salesOverview.showSection) {
                loadSaleOverviewInfo(context, businessSlug, config.salesOverview)
            } else {
                homeUiState.salesOverview.value = NetworkResponse.buildNoData()
            }
            //Purchase Overview
            if (config.purchaseOverview.showSection) {
                loadPurchaseOverviewInfo(context, businessSlug, config.purchaseOverview)
            } else {
                homeUiState.purchaseOverview.value = NetworkResponse.buildNoData()
            }
            //Inventory Summery
            if (config.inventorySummery.showSection) {
                loadInventorySummery(context, businessSlug, config.inventorySummery)
            } else {
                homeUiState.inventorySummery.value = NetworkResponse.buildNoData()
            }
            //Parties Summery
            if (config.partiesSummery.showSection) {
                loadPartiesSummery(context, businessSlug, config.partiesSummery)
            } else {
                homeUiState.partiesSummery.value = NetworkResponse.buildNoData()
            }
            //Products Summery
            if (config.productSummery.showSection) {
                loadProductsSummery(context, businessSlug, config.productSummery)
            } else {
                homeUiState.productsSummery.value = NetworkResponse.buildNoData()
            }
            // The two graphs come last, so they start only after all seven overview and summary
            // sections have finished loading.
            if (config.salePurchaseGraph.showSection) {
                loadSalePurchaseGraphData(context, businessSlug, config.salePurchaseGraph)
            } else {
                homeUiState.salePurchaseGraph.value = NetworkResponse.buildNoData()
            }
            if (config.profitLoseGraph.showSection) {
                loadProfitLoseGraphData(context, businessSlug, config.profitLoseGraph)
            } else {
                homeUiState.profitLoseGraph.value = NetworkResponse.buildNoData()
            }
        }

    }

    /**
     * Builds the sale and purchase chart from the repository's x-axis and y-axis values. Unlike
     * the list sections it posts no loading state first and has no empty check, so an empty result
     * still becomes a built section.
     */
    private suspend fun loadSalePurchaseGraphData(
        context: Context, businessSlug: String, salePurchase: DashboardSectionConfig
    ) {
        val graphData = dashboardRepository.getSalePurchaseGraphData(
            context, businessSlug, salePurchase
        )

        homeUiState.salePurchaseGraph.value = NetworkResponse.build(
            GraphSectionDataModel(
                title = context.getString(R.string.sale_purchase),
                dataPoints = graphData.yAxisValues,
                xAxisValues = graphData.xAxisValues,
                dropDownOptions = getDashBoardSectionOptions(),
                selectedDropDownOption = salePurchase.intervalEnum,
                0f,
                onDropDownOptionSelected = { durationOptionsEnum ->
                    dashboardConfig.salePurchaseGraph.intervalEnum = durationOptionsEnum
                    updateDashboardConfig(dashboardConfig)
                    viewModelScope.launch {
                        // Runs in a new coroutine because the picker callback is a plain function
                        // and cannot suspend. It passes the section config captured when this
                        // chart was built, which was read from the dashboardConfig of that load.
                        loadSalePurchaseGraphData(context, businessSlug, salePurchase)
                    }
                },
            )
        )
    }

    /**
     * Same flow as the sale and purchase chart, applied to profit and loss: there is no loading
     * state and no empty check, and a pick is stored in profitLoseGraph of the shared settings
     * before the reload.
     */
    private suspend fun loadProfitLoseGraphData(
        context: Context,
        businessSlug: String,
        profitLoseGraphConfig: DashboardSectionConfig,
    ) {
        val profitLoseGraphData = dashboardRepository.getProfitLoseGraphData(
            context, businessSlug, profitLoseGraphConfig
        )
        val dashboardSectionData = profitLoseGraphData

        homeUiState.profitLoseGraph.value = NetworkResponse.build(
            GraphSectionDataModel(
                title = context.getString(R.string.profit_lost),
                dataPoints = dashboardSectionData.yAxisValues,
                xAxisValues = dashboardSectionData.xAxisValues,
                dropDownOptions = getDashBoardSectionOptions(),
                selectedDropDownOption = profitLoseGraphConfig.intervalEnum,
                0f,
                onDropDownOptionSelected = { durationOptionsEnum ->
                    dashboardConfig.profitLoseGraph.intervalEnum = durationOptionsEnum
                    updateDashboardConfig(dashboardConfig)
                    viewModelScope.launch {
                        // Reloads with the config captured at build time; the interval written
                        // just above is what the saved settings now hold for this chart.
                        loadProfitLoseGraphData(context, businessSlug, profitLoseGraphConfig)
                    }
                },
            )
        )
    }

    /**
     * Writes the whole settings object, not only the section that changed, under the business slug
     * active at the moment of saving.
     */
    private fun updateDashboardConfig(dashboardConfig: DashboardConfig) {
        userPreferenceHelper.saveDashboardConfig(getActiveBusinessSlug(), dashboardConfig)
    }

    /**
     * Summary sections share one shape: post loading, fetch, then publish a built section, or a
     * local no_data_found message when the list is empty. Products, parties and inventory offer no
     * interval picker, so their options and selection are null and their callback does nothing.
     */
    private suspend fun loadProductsSummery(
        context: Context,
        businessSlug: String,
        productSummery: ProductsSummeryConfig
    ) {
        homeUiState.productsSummery.value = NetworkResponse.buildLoading()
        val dashboardSectionDataModels = dashboardRepository.getProductsSummery(
            context, businessSlug, productSummery
        )
        if (dashboardSectionDataModels.isNotEmpty()) {
            val dashboardSectionData = DashboardSectionDataModel(
                title = context.getString(R.string.products_summery),
                sectionItems = dashboardSectionDataModels,
                options = null,
                selectedOption = null,
                onOptionSelected = {
                }
            )
            homeUiState.productsSummery.value = NetworkResponse.build(
                dashboardSectionData
            )
        } else {
            homeUiState.productsSummery.value = NetworkResponse.buildErrorMsgLocal(
                context.getString(R.string.no_data_found)
            )
        }
    }

    /**
     * Same flow as the products loader. If the repository returns an empty list, the field goes
     * from loading straight to the no_data_found message and never to a built section.
     */
    private suspend fun loadPartiesSummery(
        context: Context, businessSlug: String, partiesSummery: PartiesSummeryConfig
    ) {
        homeUiState.partiesSummery.value = NetworkResponse.buildLoading()
        val dashboardSectionDataModels = dashboardRepository.getPartiesSummary(
            context, businessSlug, partiesSummery
        )
        if (dashboardSectionDataModels.isNotEmpty()) {
            val dashboardSectionData = DashboardSectionDataModel(
                title = context.getString(R.string.parties_summery),
                sectionItems = dashboardSectionDataModels,
                options = null,
                selectedOption = null,
                onOptionSelected = {
                }
            )
            homeUiState.partiesSummery.value = NetworkResponse.build(
                dashboardSectionData
            )
        } else {
            homeUiState.partiesSummery.value = NetworkResponse.buildErrorMsgLocal(
                context.getString(R.string.no_data_found)
            )
        }
    }

    /**
     * Same shape again; only the title resource, the repository call and the target field differ
     * from the two summary loaders above.
     */
    private suspend fun loadInventorySummery(
        context: Context, businessSlug: String, inventorySummery: InventorySummeryConfig
    ) {
        homeUiState.inventorySummery.value = NetworkResponse.buildLoading()
        val dashboardSectionDataModels = dashboardRepository.getInventorySummery(
            context, businessSlug, inventorySummery
        )
        if (dashboardSectionDataModels.isNotEmpty()) {
            val dashboardSectionData = DashboardSectionDataModel(
                title = context.getString(R.string.inventory_summery),
                sectionItems = dashboardSectionDataModels,
                options = null,
                selectedOption = null,
                onOptionSelected = {
                }
            )
            homeUiState.inventorySummery.value = NetworkResponse.build(
                dashboardSectionData
            )
        } else {
            homeUiState.inventorySummery.value = NetworkResponse.buildErrorMsgLocal(
                context.getString(R.string.no_data_found)
            )
        }
    }

    /**
     * Overview sections add an interval picker: the seven choices come from
     * getDashBoardSectionOptions, and the current pick is taken from this section's saved
     * interval.
     */
    private suspend fun loadPurchaseOverviewInfo(
        context: Context, businessSlug: String, purchaseOverview: PurchaseOverviewConfig
    ) {
        //Purchase Overview
        homeUiState.purchaseOverview.value = NetworkResponse.buildLoading()
        val purchaseOverviewRes =
            dashboardRepository.getPurchaseOverviewInfo(
                context, businessSlug, purchaseOverview
            )
        if (purchaseOverviewRes.isNotEmpty()) {
            val purchaseOverviewSection = DashboardSectionDataModel(
                title = context.getString(R.string.purchase_overview),
                sectionItems = purchaseOverviewRes,
                options = getDashBoardSectionOptions(),
                selectedOption = purchaseOverview.intervalEnum,
                onOptionSelected = { durationOptionsEnum ->
                    dashboardConfig.purchaseOverview.intervalEnum = durationOptionsEnum
                    updateDashboardConfig(dashboardConfig)
                    viewModelScope.launch {
                        // Rerunning this loader posts loading again, so the field goes back to
                        // loading while the chosen interval is fetched, then to a built section or
                        // the no_data_found message.
                        loadPurchaseOverviewInfo(context, businessSlug, purchaseOverview)
                    }
                }
            )
            homeUiState.purchaseOverview.value = NetworkResponse.build(
                purchaseOverviewSection
            )
        } else {
            homeUiState.purchaseOverview.value = NetworkResponse.buildErrorMsgLocal(
                context.getString(R.string.no_data_found)
            )
        }
    }

    /**
     * The sales counterpart of the purchase loader. For example, choosing THIS_YEAR stores
     * THIS_YEAR in dashboardConfig.salesOverview, saves the whole settings object and reruns this
     * loader.
     */
    private suspend fun loadSaleOverviewInfo(
        context: Context, businessSlug: String, salesOverview: SalesOverviewConfig
    ) {
        homeUiState.salesOverview.value = NetworkResponse.buildLoading()
        val saleOverviewRes =
            dashboardRepository.getSalesOverviewInfo(
                context, businessSlug, salesOverview
            )
        if (saleOverviewRes.isNotEmpty()) {
            val saleOverviewSection = DashboardSectionDataModel(
                title = context.getString(R.string.sales_overview),
                sectionItems = saleOverviewRes,
                options = getDashBoardSectionOptions(),
                selectedOption = salesOverview.intervalEnum,
                onOptionSelected = { durationOptionsEnum ->
                    dashboardConfig.salesOverview.intervalEnum = durationOptionsEnum
                    updateDashboardConfig(dashboardConfig)

                    viewModelScope.launch {
                        loadSaleOverviewInfo(context, businessSlug, salesOverview)
                    }
                },
            )
            homeUiState.salesOverview.value = NetworkResponse.build(
                saleOverviewSection
            )
        } else {
            homeUiState.salesOverview.value = NetworkResponse.buildErrorMsgLocal(
                context.getString(R.string.no_data_found)
            )
        }
    }

    /**
     * Offers the same seven interval choices as the other overviews and saves a pick into
     * balanceOverviewConfig, but passes null as the displayed selection instead of the saved
     * interval.
     */
    private suspend fun loadBalanceOverview(
        context: Context, businessSlug: String, balanceOverview: BalanceOverviewConfig
    ) {
        homeUiState.balanceOverview.value = NetworkResponse.buildLoading()
        val balanceOverviewRes =
            dashboardRepository.getBalanceOverview(
                context, businessSlug, balanceOverview
            )
        if (balanceOverviewRes.isNotEmpty()) {
            val balanceOverviewSection = DashboardSectionDataModel(
                title = context.getString(R.string.balance_overview),
                sectionItems = balanceOverviewRes,
                options = getDashBoardSectionOptions(),
                selectedOption = null,
                onOptionSelected = { durationOptionsEnum ->
                    dashboardConfig.balanceOverviewConfig.intervalEnum = durationOptionsEnum
                    updateDashboardConfig(dashboardConfig)

                    viewModelScope.launch {
                        loadBalanceOverview(context, businessSlug, balanceOverview)
                    }
                }
            )

            homeUiState.balanceOverview.value = NetworkResponse.build(
                balanceOverviewSection
            )
        } else {
            homeUiState.balanceOverview.value = NetworkResponse.buildErrorMsgLocal(
                context.getString(R.string.no_data_found)
            )
        }
    }

    /**
     * Same as the sales loader, but picks are stored in paymentOverview, and the section title
     * comes from the payment_overview resource.
     */
    private suspend fun loadPaymentMethodOverview(
        context: Context, businessSlug: String, paymentOverview: PaymentOverviewConfig
    ) {
        homeUiState.paymentOverview.value = NetworkResponse.buildLoading()
        val paymentOverviewRes =
            dashboardRepository.getPaymentOverview(
                context, businessSlug, paymentOverview
            )
        if (paymentOverviewRes.isNotEmpty()) {
            val paymentOverviewSection = DashboardSectionDataModel(
                title = context.getString(R.string.payment_overview),
                sectionItems = paymentOverviewRes,
                options = getDashBoardSectionOptions(),
                selectedOption = paymentOverview.intervalEnum,
                onOptionSelected = { durationOptionsEnum ->
                    dashboardConfig.paymentOverview.intervalEnum = durationOptionsEnum
                    updateDashboardConfig(dashboardConfig)

                    viewModelScope.launch {
                        loadPaymentMethodOverview(context, businessSlug, paymentOverview)
                    }
                }
            )

            homeUiState.paymentOverview.value = NetworkResponse.build(
                paymentOverviewSection
            )
        } else {
            homeUiState.paymentOverview.value = NetworkResponse.buildErrorMsgLocal(
                context.getString(R.string.no_data_found)
            )
        }
    }

    /**
     * Builds a new list on each call, in the order listed and ending with ALL_RECORD; every
     * overview and graph picker in this model offers exactly these seven values.
     */
    private fun getDashBoardSectionOptions(): List<IntervalEnum> {
        return listOf(
            IntervalEnum.LAST_7_DAYS,
            IntervalEnum.LAST_15_DAYS,
            IntervalEnum.THIS_MONTH,
            IntervalEnum.LAST_MONTH,
            IntervalEnum.THIS_YEAR,
            IntervalEnum.LAST_YEAR,
            IntervalEnum.ALL_RECORD,
        )
    }
}
