/*
 * Builds report data for a reports screen. init first fills the list of report types the user has
 * permission for; the screen then checks one type and, optionally, one of its additional filters.
 * proceedForReportGeneration validates that choice, fetches transactions, products or parties from
 * the repositories, and passes them to the report generator picked by the type's enum. Validation,
 * the entity setters and the payment-method step all write into one shared, mutable
 * appliedFilters, which the repository queries then read. Results arrive through LiveData posted
 * from a viewModelScope coroutine. The cash-in-hand history path opens a payment methods screen
 * instead, storing the attributes so generatePaymentMethodReport can finish the report later.
 */
package com.lordanex.mobileapp.view_model

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.PaymentMethodsActivity
import com.lordanex.mobileapp.activity.ReportsActivity.ReportTypeFilterEnum
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.enums.PartiesFilterEnum
import com.lordanex.mobileapp.enums.PermissionEnum.*
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.model.AppliedFilters
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.ReportAdditionalFilter
import com.lordanex.mobileapp.model.ReportAdditionalFilterEnum
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttribute
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.model.report_generator.AvgProfitLoseReportGenerator
import com.lordanex.mobileapp.model.report_generator.BalanceReportGenerator
import com.lordanex.mobileapp.model.report_generator.BalanceSheetGenerator
import com.lordanex.mobileapp.model.report_generator.CashInHandReportGenerator
import com.lordanex.mobileapp.model.report_generator.ExtraIncomeOrExpenseReportGenerator
import com.lordanex.mobileapp.model.report_generator.PersonReportGenerator
import com.lordanex.mobileapp.model.report_generator.ProductReportGenerator
import com.lordanex.mobileapp.model.report_generator.PurchaseCostProfitLoseGenerator
import com.lordanex.mobileapp.model.report_generator.PurchaseReportGenerator
import com.lordanex.mobileapp.model.report_generator.SalesReportGenerator
import com.lordanex.mobileapp.model.report_generator.StockReportGenerator
import com.lordanex.mobileapp.model.report_generator.TopCustomersReportGenerator
import com.lordanex.mobileapp.model.report_generator.WareHouseReportGenerator
import com.lordanex.mobileapp.model.report_models.ReportData
import com.lordanex.mobileapp.model.report_models.ReportDateFilter
import com.lordanex.mobileapp.model.report_models.ReportInfoHolder
import com.lordanex.mobileapp.model.report_models.ReportTypeFilter
import com.lordanex.mobileapp.repository.PaymentMethodRepository
import com.lordanex.mobileapp.repository.PersonRepository
import com.lordanex.mobileapp.repository.ProductsRepository
import com.lordanex.mobileapp.repository.TransactionsRepository
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.PermissionHelper
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

import kotlinx.coroutines.launch

/**
 * Abstract base for the reports view model. It holds the repositories each report path queries,
 * and subclasses supply the subscription check. Callers must run init before requesting a report,
 * because the currency info and the report type list are only set there.
 */
abstract class ReportsActivityViewModelBase(
    application: Application,
    private val personRepository: PersonRepository,
    private val productsRepository: ProductsRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val transactionsRepository: TransactionsRepository
    ):
    BaseModuleViewModel(application) {
    /**
     * Returns the currency cached by init for every slug, ignoring businessSlug. Calling this
     * before init throws UninitializedPropertyAccessException because the lateinit field is still
     * unset.
     */
    override fun getCurrencyInfo(businessSlug: String?): CurrencyInfo {
        return currencyInfo
    }

    /**
     * Read by getCurrencyInfo and passed into every ReportInfoHolder. The !! in init makes init
     * throw if the parent class finds no currency for the active business.
     */
    private lateinit var currencyInfo: CurrencyInfo

    /**
     * Appends one ReportTypeFilter per granted report permission, in a fixed order, so a user with
     * only the sale and expense permissions gets exactly two options. The list is never cleared,
     * so calling init a second time adds the same entries again.
     */
    fun init(context: Context) {
        currencyInfo = super.getCurrencyInfo(activeBusinessSlug)!!
        if(PermissionHelper.isPermissionGranted(PERMISSION_REPORTS_SALE, context)){
            // Each option pairs a localized label with the enum that later picks the generator in
            // generateReportAsync and the fetch branch in fetchDataAndProceedForReportGeneration.
            reportTypeOptionsList.add(ReportTypeFilter(context.getString(R.string.sales_report), ReportTypeFilterEnum.SALE_REPORT))
        }
        if(PermissionHelper.isPermissionGranted(PERMISSION_REPORTS_PURCHASE_REPORT, context)){
            reportTypeOptionsList.add(ReportTypeFilter(context.getString(R.string.purchase_report), ReportTypeFilterEnum.PURCHASE_REPORT))
        }
        if(PermissionHelper.isPermissionGranted(PERMISSION_REPORTS_STOCK_REPORT, context)){
            reportTypeOptionsList.add(ReportTypeFilter(context.getString(R.string.stock_report), ReportTypeFilterEnum.STOCK_REPORT))
        }
        if(PermissionHelper.isPermissionGranted(PERMISSION_REPORTS_WAREHOUSE_REPORT, context)){
            // This option is labelled with the plain warehouse string, but its enum sends it down
            // the warehouse-specific fetch that filters products by the selected warehouse.
            reportTypeOptionsList.add(ReportTypeFilter(context.getString(R.string.warehouse), ReportTypeFilterEnum.WAREHOUSE_REPORT))
        }
        if(PermissionHelper.isPermissionGranted(PERMISSION_REPORTS_PROFIT_LOSE_REPORT, context)){
            reportTypeOptionsList.add(ReportTypeFilter(context.getString(R.string.profit_lose_report), ReportTypeFilterEnum.PROFIT_LOSE_REPORT))
        }
        if(PermissionHelper.isPermissionGranted(PERMISSION_REPORTS_PROFIT_LOSE_BY_PURCHASE_COST, context)){
            reportTypeOptionsList.add(ReportTypeFilter(context.getString(R.string.profit_lose_on_purchase_cost), ReportTypeFilterEnum.PROFIT_LOSE_REPORT_BY_PURCHASE_COST))
        }
        if(PermissionHelper.isPermissionGranted(PERMISSION_REPORTS_TOP_PRODUCTS, context)){
            reportTypeOptionsList.add(ReportTypeFilter(context.getString(R.string.top_products), ReportTypeFilterEnum.TOP_PRODUCTS))
        }
        if(PermissionHelper.isPermissionGranted(PERMISSION_REPORTS_TOP_CUSTOMERS, context)){
            reportTypeOptionsList.add(ReportTypeFilter(context.getString(R.string.top_customers), ReportTypeFilterEnum.TOP_CUSTOMERS))
        }
        if(PermissionHelper.isPermissionGranted(PERMISSION_REPORTS_PRODUCT_REPORT, context)){
            reportTypeOptionsList.add(ReportTypeFilter(context.getString(R.string.product_summary), ReportTypeFilterEnum.PRODUCT_REPORT))
        }
        if(PermissionHelper.isPermissionGranted(PERMISSION_REPORTS_CUSTOMER_REPORT, context)){
            reportTypeOptionsList.add(ReportTypeFilter(context.getString(R.string.customer_report), ReportTypeFilterEnum.CUSTOMER_REPORT))
        }
        if(PermissionHelper.isPermissionGranted(PERMISSION_REPORTS_VENDOR_REPORT, context)){
            reportTypeOptionsList.add(ReportTypeFilter(context.getString(R.string.vendor_report), ReportTypeFilterEnum.VENDOR_REPORT))
        }
        if(PermissionHelper.isPermissionGranted(PERMISSION_REPORTS_INVESTOR_REPORT, context)){
            reportTypeOptionsList.add(ReportTypeFilter(context.getString(R.string.investor_report), ReportTypeFilterEnum.INVESTOR_REPORT))
        }
        if(PermissionHelper.isPermissionGranted(PERMISSION_REPORTS_BALANCE_REPORT, context)){
            reportTypeOptionsList.add(ReportTypeFilter(context.getString(R.string.balance_report), ReportTypeFilterEnum.BALANCE_REPORT))
        }
        if(PermissionHelper.isPermissionGranted(PERMISSION_REPORTS_EXPENSE, context)){
            reportTypeOptionsList.add(ReportTypeFilter(context.getString(R.string.expenses_report), ReportTypeFilterEnum.EXPENSE_REPORT))
        }
        if(PermissionHelper.isPermissionGranted(PERMISSION_REPORTS_EXTRA_INCOME, context)){
            reportTypeOptionsList.add(ReportTypeFilter(context.getString(R.string.extra_income_report), ReportTypeFilterEnum.EXTRA_INCOME_REPORT))
        }
        if(PermissionHelper.isPermissionGranted(PERMISSION_REPORTS_CASH_IN_HAND, context)){
            reportTypeOptionsList.add(ReportTypeFilter(context.getString(R.string.cash_in_hand_report), ReportTypeFilterEnum.CASH_IN_HAND))
        }
        if(PermissionHelper.isPermissionGranted(PERMISSION_REPORTS_BALANCE_SHEET, context)){
            reportTypeOptionsList.add(ReportTypeFilter(context.getString(R.string.balance_sheet), ReportTypeFilterEnum.BALANCE_SHEET))
        }
    }

    /**
     * Options shown to the user. Selection is held in each entry's isChecked flag, not in a
     * separate index, and selectedReportType scans for it.
     */
    var reportTypeOptionsList: ArrayList<ReportTypeFilter> = arrayListOf()

    /**
     * Shared filter state read by every transaction and product query in this class. Setters, date
     * validation and the cash-in-hand branch mutate it in place, so values from one report run
     * stay in place for the next unless they are overwritten or cleared.
     */
    var appliedFilters: AppliedFilters = AppliedFilters.buildForActiveTransactionsForReport()

    /**
     * Validates the current selection before any data is fetched, and copies the chosen date range
     * into appliedFilters. It returns false, after showing a toast-style message, when no type is
     * checked, when the type has additional filters but none is checked, or when a date filter is
     * required but the resulting range is still 0 to 0.
     */
    private fun applySelectedReportTypes(): Boolean {
        val selectedReportType: ReportTypeFilter? = selectedReportType
        if (selectedReportType != null) {
            // Runs before the checks below, so the selected type's setFilters sees appliedFilters
            // even when validation then fails.
            selectedReportType.setFilters(appliedFilters)
            val selectedAdditionalFilter: ReportAdditionalFilter? =
                getSelectedAdditionalFilter(selectedReportType)
            // A type whose additionalFilter list is null or empty needs no additional selection
            // and skips this check.
            if (!selectedReportType.additionalFilter.isNullOrEmpty()
                && selectedAdditionalFilter == null
            ) {
                CommonMethods.showMessage(
                    getApplication(),
                    getApplication<Application>().getString(R.string.please_select_additional_filter)
                )
                return false
            }
            val selectedDateFilter: ReportDateFilter?
            selectedDateFilter = selectedAdditionalFilter?.selectedDateFilter
            // Date handling applies only when the checked additional filter declares a non-empty
            // allowedDateFilters list; otherwise appliedFilters keeps whatever dates it already
            // had.
            if ((selectedAdditionalFilter != null) &&
                !(selectedAdditionalFilter.allowedDateFilters == null || selectedAdditionalFilter.allowedDateFilters.isEmpty())
            ) {
                // With no date filter chosen, the earlier dates in appliedFilters are kept. If
                // both are 0L, the check below rejects the run.
                if (selectedDateFilter != null) {
                    appliedFilters.dateFromMilliSeconds = selectedDateFilter.startTimeStamp
                    appliedFilters.dateToMilliSeconds = selectedDateFilter.endTimeStamp
                }
                // A range counts as missing only when both ends are 0. A range from 0 to a real
                // end time passes.
                if (appliedFilters.dateFromMilliSeconds == 0L && appliedFilters.dateToMilliSeconds == 0L) {
                    CommonMethods.showMessage(
                        getApplication(),
                        getApplication<Application>().getString(R.string.please_select_valid_date_filter)
                    )
                    return false
                }
            }
        } else {
            CommonMethods.showMessage(
                getApplication(),
                getApplication<Application>().getString(R.string.please_select_report_type)
            )
            return false
        }
        return true
    }

    /**
     * Get current selected additional filter from a report type
     *
     * @param reportTypeFilter report type whose selected additional filter should be returned.
     * @return Selected [ReportAdditionalFilter] from the reportType.
     * Null is returned if reportType is null
     * Null is returned if additionalFilters are null or empty
     * Selected additionalFilter is returned. Additional filter with `checked` true is returned.
     */
    fun getSelectedAdditionalFilter(reportTypeFilter: ReportTypeFilter?): ReportAdditionalFilter? {
        if (reportTypeFilter == null) {
            return null
        }
        if (reportTypeFilter.additionalFilter.isNullOrEmpty()) {
            return null
        }
        for (reportAdditionalFilter in reportTypeFilter.additionalFilter!!) {
            if (reportAdditionalFilter.isChecked) {
                return reportAdditionalFilter
            }
        }
        return null
    }

    /**
     * Computed on every read, not cached: it returns the first option whose isChecked is true, or
     * null if none is checked. Toggling checks in the UI therefore changes the result at once.
     */
    val selectedReportType: ReportTypeFilter?
        get() {
            var selectedReportType: ReportTypeFilter? = null
            for (i in reportTypeOptionsList.indices) {
                if (reportTypeOptionsList[i].isChecked) {
                    selectedReportType = reportTypeOptionsList[i]
                    break
                }
            }
            return selectedReportType
        }

    /**
     * Inner class, so it reads the outer selectedReportType, appliedFilters, repositories and
     * currencyInfo at the moment generateReportAsync runs, not when it was constructed.
     */
    private inner class ReportGenerateAsync(
        val context: Context,
        val reportAttributes: ArrayList<ReportAttribute>
    ) {
        /**
         * Builds the report for the selected report type from the fetched data.
         */
        suspend fun generateReportAsync(
            transactionsList: List<DbTransaction>?,
            productsList: List<Product>?,
            customersList: List<Party>?
        ): ReportData? {
            // Reads the selection again instead of taking it as a parameter. A selection change
            // between fetching and generating would pair data fetched for one type with the
            // generator of another.
            val selectedReportType: ReportTypeFilter? = selectedReportType
            val selectedAdditionalFilter = getSelectedAdditionalFilter(selectedReportType)
            // Null only when no type is checked. In that case the when block below is skipped and
            // the empty ReportData created next is returned.
            val reportInfo: ReportInfoHolder? =
                selectedReportType?.let {
                    getReportGenerator(
                        context,
                        it,
                        selectedAdditionalFilter?.additionalFilterEnum,
                        appliedFilters,
                        transactionTypeSettings
                    )
                }

            /**
             * To hold complete data for a generated report
             * */
            var data: ReportData? = ReportData()

            if (selectedReportType != null) {
                // Each branch force-unwraps the inputs it needs. The fetch step supplies
                // transactions for most types, products for stock and warehouse, and only parties
                // for BALANCE_REPORT, so a mismatched input throws a NullPointerException here.
                when (selectedReportType.reportTypeFilterEnum) {
                    ReportTypeFilterEnum.SALE_REPORT -> {
                        val saleReport = SalesReportGenerator(reportInfo!!)
                        data = saleReport.generateReport(transactionsList!!)
                    }
                    ReportTypeFilterEnum.PURCHASE_REPORT -> {
                        val purchaseReport = PurchaseReportGenerator(reportInfo!!)
                        data = purchaseReport.generateReport(transactionsList!!)
                    }
                    ReportTypeFilterEnum.STOCK_REPORT -> {
                        // Stock and warehouse generators take transactions and products as
                        // nullable, because the stock-worth and out-of-stock fetches pass no
                        // transactions.
                        val stockReportReportGenerator =
                            StockReportGenerator(reportInfo!!, reportAttributes)
                        data = stockReportReportGenerator.generateReport(
                            transactionsList,
                            productsList
                        )
                    }
                    ReportTypeFilterEnum.WAREHOUSE_REPORT -> {
                        val reportGenerator =
                            WareHouseReportGenerator(reportInfo!!, reportAttributes)
                        data = reportGenerator.generateReport(transactionsList, productsList)
                    }
                    ReportTypeFilterEnum.PROFIT_LOSE_REPORT -> {
                        val profitLoseReport = AvgProfitLoseReportGenerator(reportInfo!!)
                        data = profitLoseReport.generateProfitLoseByAvgPurchaseReport(
                            transactionsList!!
                        )
                    }
                    ReportTypeFilterEnum.PROFIT_LOSE_REPORT_BY_PURCHASE_COST -> {
                        val profitLoseReportByPC =
                            PurchaseCostProfitLoseGenerator(reportInfo!!)
                        data =
                            profitLoseReportByPC.generateProfitLoseByPurchaseCostReport(
                                transactionsList!!
                            )
                    }
                    ReportTypeFilterEnum.TOP_PRODUCTS -> {
                        // Uses the same generator and method as SALE_REPORT. Any difference in
                        // output comes from reportInfo, which carries the TOP_PRODUCTS type
                        // filter.
                        val topProductsReportGenerator = SalesReportGenerator(reportInfo!!)
                        data = topProductsReportGenerator.generateReport(transactionsList!!)
                    }
                    ReportTypeFilterEnum.TOP_CUSTOMERS -> {
                        val topCustomersReportGenerator =
                            TopCustomersReportGenerator(reportInfo!!)
                        data =
                            topCustomersReportGenerator.generateTopCustomersReport(
                                transactionsList!!
                            )
                    }
                    ReportTypeFilterEnum.PRODUCT_REPORT -> {
                        val productReportReportGenerator =
                            ProductReportGenerator(reportInfo!!, reportAttributes)
                        data =
                            productReportReportGenerator.generateProductSummary(transactionsList!!)
                    }
                    ReportTypeFilterEnum.CUSTOMER_REPORT -> {
                        val customerReportGenerator =
                            PersonReportGenerator(reportInfo!!, personRepository, activeBusiness)
                        // Requires appliedFilters.selectedCustomer to be set through
                        // setSelectedCustomer first, or the !! throws.
                        data = customerReportGenerator.generatePersonReport(
                            reportAttributes,
                            transactionsList!!,
                            appliedFilters.selectedCustomer!!,
                            UserTypeEnum.USER_TYPE_CUSTOMER
                        )
                    }
                    // Vendor and investor reports share one path and both read selectedVendor;
                    // only the user type enum passed to the generator differs between them.
                    ReportTypeFilterEnum.VENDOR_REPORT, ReportTypeFilterEnum.INVESTOR_REPORT -> {
                        val vendorReportGenerator =
                            PersonReportGenerator(reportInfo!!, personRepository, activeBusiness)
                        data = vendorReportGenerator.generatePersonReport(
                            reportAttributes,
                            transactionsList!!,
                            appliedFilters.selectedVendor!!,
                            if (selectedReportType.reportTypeFilterEnum == ReportTypeFilterEnum.VENDOR_REPORT) UserTypeEnum.USER_TYPE_VENDOR
                                else UserTypeEnum.USER_TYPE_INVESTOR
                        )
                    }
                    ReportTypeFilterEnum.BALANCE_REPORT -> {
                        val balanceReportGenerator = BalanceReportGenerator(reportInfo!!)
                        // Consumes the party list fetched by the BALANCE_REPORT branch. This is
                        // the only report here built from customersList.
                        data = balanceReportGenerator.generateBalanceReport(customersList)
                    }
                    ReportTypeFilterEnum.EXPENSE_REPORT, ReportTypeFilterEnum.EXTRA_INCOME_REPORT -> {
                        val expenseIncomeGenerator =
                            ExtraIncomeOrExpenseReportGenerator(reportInfo!!)
                        // One generator object serves both types; the enum decides whether expense
                        // or extra income entries are built from the same transaction list.
                        data = if (selectedReportType.reportTypeFilterEnum == ReportTypeFilterEnum.EXPENSE_REPORT)
                                expenseIncomeGenerator.generateExpenseReport(transactionsList!!)
                            else expenseIncomeGenerator.generateExtraIncomeReport(transactionsList!!)
                    }
                    ReportTypeFilterEnum.CASH_IN_HAND -> {
                        val generator = CashInHandReportGenerator(reportInfo!!, paymentMethodRepository)
                        data = generator.generateCashInHandReport(reportAttributes, transactionsList!!)
                    }
                    ReportTypeFilterEnum.BALANCE_SHEET -> {
                        // Receives the repositories directly, so it can query products, people and
                        // payment methods itself instead of relying only on the passed
                        // transactions.
                        val balanceSheetGenerator = BalanceSheetGenerator(reportInfo!!, productsRepository, personRepository, paymentMethodRepository)
                        data = balanceSheetGenerator.generateBalanceSheet(transactionsList!!)
                    }
                }
            }
            return data
        }
    }

    /**
     * Guards against empty input before generation. When transactions, products and parties are
     * all null or empty, it shows a no-data message and returns null, except for BALANCE_SHEET,
     * which proceeds and can build its sheet from repository lookups.
     */
    private suspend fun prepareReport(
        context: Context,
        reportAttributes: ArrayList<ReportAttribute>,
        transactionsList: List<DbTransaction>?,
        productsList: List<Product>?,
        customersList: List<Party>?
    ): ReportData? {
        if(transactionsList.isNullOrEmpty()
            && productsList.isNullOrEmpty()
            && customersList.isNullOrEmpty()
        ) {
            if (selectedReportType?.reportTypeFilterEnum != ReportTypeFilterEnum.BALANCE_SHEET) {
                CommonMethods.showMessage(context,
                    context.getString(R.string.no_data_found_please_some_filters)
                )
                return null
            }
        }
        // A new ReportGenerateAsync is built per call, carrying this call's context and report
        // attributes.
        return ReportGenerateAsync(context, reportAttributes).generateReportAsync(
                transactionsList,
                productsList,
                customersList
            )
    }

    /**
     * Builds the [ReportInfoHolder] handed to the report generators.
     *
     * @param context context param to be passed in to ReportInfoHolder constructor
     * @param reportTypeFilter selected report type
     * @param transactionSettings are passed in the [ReportInfoHolder] constructor
     */
    private fun getReportGenerator(
        context: Context,
        reportTypeFilter: ReportTypeFilter?,
        additionalFilterEnum: ReportAdditionalFilterEnum?,
        appliedFilters: AppliedFilters,
        transactionSettings: TransactionSettings?
    ): ReportInfoHolder {
        // Both reportTypeFilter and transactionSettings are force-unwrapped, so a null in either
        // throws before a holder exists. The holder also captures the same appliedFilters
        // instance, not a snapshot, plus the currency cached by init.
        return ReportInfoHolder(
            context,
            reportTypeFilter!!,
            additionalFilterEnum,
            appliedFilters,
            transactionSettings!!,
            currencyInfo
        )
    }

    /**
     * Set selected product to [.appliedFilters]
     */
    fun setSelectedProduct(selectedProduct: Product) {
        appliedFilters.selectedProduct = selectedProduct
    }

    /**
     * Sets [Party] as the selectedCustomer in [.appliedFilters] and resets [Party] selectedVendor to null.
     */
    fun setSelectedCustomer(customer: Party?) {
        appliedFilters.selectedCustomer = customer
        appliedFilters.selectedVendor = null
    }

    /**
     * Sets [Party] as the selectedVendor in [.appliedFilters] and resets [Party] selectedCustomer to null.
     */
    fun setSelectedVendor(vendor: Party?) {
        appliedFilters.selectedCustomer = null
        appliedFilters.selectedVendor = vendor
    }

    /**
     * Resets only the four selected entities. Dates, payment method ids and anything setFilters
     * wrote into appliedFilters are left in place.
     */
    fun clearPreviousSelectedEntities(){
        appliedFilters.selectedVendor = null
        appliedFilters.selectedCustomer = null
        appliedFilters.selectedProduct = null
        appliedFilters.selectedWarehouse = null
    }

    /**
     * To persist selected report attributes. This is used for following subsequent screens for [ReportTypeFilterEnum.CASH_IN_HAND]
     * */
    private var reportAttributesCashInHandHistory: ArrayList<ReportAttribute>? = null

    /**
     * Falls back to a new empty list, so generatePaymentMethodReport still works without a stored
     * history, just with no attributes.
     */
    private fun getReportAttributesForCashInHandHistory(): ArrayList<ReportAttribute> {
        return reportAttributesCashInHandHistory ?: arrayListOf()
    }

    private fun setReportAttributesForCashInHandHistory(reportAttributesCashInHandHistory: ArrayList<ReportAttribute>) {
        this.reportAttributesCashInHandHistory = reportAttributesCashInHandHistory
    }

    /**
     * Read by the warehouse fetch branch; a null warehouse is passed straight to the product
     * queries.
     */
    fun getSelectedWareHouse(): WareHouse? {
        return appliedFilters.selectedWarehouse
    }

    /**
     * Set selected warehouse to [.appliedFilters]
     */
    fun setSelectedWarehouse(selectedWareHouse: WareHouse?) {
        appliedFilters.selectedWarehouse = selectedWareHouse
    }

    /**
     * Subclasses decide whether reports are allowed under the current subscription.
     */
    abstract fun isReportsSubscriptionValid(): Boolean

    /**
     * Returns the LiveData at once; its value is posted when the coroutine finishes. A null value
     * means validation failed, no data was found, or the cash-in-hand history path handed off to
     * the payment methods screen. The value is posted once per call, and each call creates a new
     * LiveData.
     */
    fun proceedForReportGeneration(
        attributesForReport: ArrayList<ReportAttribute>,
        activity: Activity
    ): LiveData<ReportData?> {
        val data = MutableLiveData<ReportData?>()
        viewModelScope.launch {
            val generatedReport = fetchDataAndProceedForReportGeneration(attributesForReport, activity)
            data.postValue(generatedReport)

        }
        return data
    }

    /**
     * Runs validation first; when it fails, no repository is queried and null is returned. On
     * success, the enum picks which of transactions, products and parties are fetched, then
     * prepareReport builds the report.
     */
    private suspend fun fetchDataAndProceedForReportGeneration(
        attributesForReport: ArrayList<ReportAttribute>,
        activity: Activity
    ):ReportData?{
        if (applySelectedReportTypes()) {
            when (selectedReportType?.reportTypeFilterEnum) {
                ReportTypeFilterEnum.STOCK_REPORT -> {
                    // Stock worth and out-of-stock reports depend only on current products, so
                    // transactions are skipped and passed as null. Any other stock filter also
                    // fetches every transaction matching appliedFilters.
                    return if (getSelectedAdditionalFilter(
                            selectedReportType
                        )?.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_STOCK_WORTH
                        || getSelectedAdditionalFilter(selectedReportType)?.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OUT_OF_STOCK_PRODUCTS
                    ) {
                        prepareReport(
                            getApplication(),
                            attributesForReport,
                            null,
                            productsRepository.getAllProducts(),
                            null
                        )
                    } else {
                        val productsList = productsRepository.getAllProducts()
                        prepareReport(
                            getApplication(),
                            attributesForReport,
                            transactionsRepository.getAllTransactionWithDetail(appliedFilters, -1, -1),
                            productsList,
                            null
                        )
                    }
                }
                ReportTypeFilterEnum.WAREHOUSE_REPORT -> {
                    return if (getSelectedAdditionalFilter(
                            selectedReportType
                        )?.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_STOCK_WORTH
                    ) {
                        // The stock-worth warehouse report filters products by the selected
                        // warehouse's slug. The other branch uses the getAllProducts overload that
                        // takes the warehouse object, together with filtered transactions.
                        prepareReport(
                            getApplication(),
                            attributesForReport,
                            null,
                            productsRepository.getAllProducts(getSelectedWareHouse()?.slug),
                            null
                        )
                    } else {
                        val productsList = productsRepository.getAllProducts(getSelectedWareHouse())
                        prepareReport(
                            getApplication(),
                            attributesForReport,
                            transactionsRepository.getAllTransactionWithDetail(appliedFilters, -1, -1),
                            productsList,
                            null
                        )
                    }
                }
                ReportTypeFilterEnum.CASH_IN_HAND -> {
                    // The history filter produces no report here. It stores the attributes and
                    // opens the payment methods screen, then falls out of the when to return null;
                    // generatePaymentMethodReport finishes the work later.
                    if (getSelectedAdditionalFilter(selectedReportType)?.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CASH_IN_HAND_HISTORY) {
                        setReportAttributesForCashInHandHistory(attributesForReport)
                        PaymentMethodsActivity.open(activity, 13)
                    } else {
                        // Adds every payment method slug to appliedFilters.paymentMethodIds
                        val paymentMethodSlugs = paymentMethodRepository.getPaymentMethodSlugs()
                        if (paymentMethodSlugs != null) {
                            // The safe call skips adding when paymentMethodIds is null, and slugs
                            // are appended to what the list already holds, since it is not cleared
                            // first.
                            appliedFilters.paymentMethodIds?.addAll(paymentMethodSlugs)
                        }
                        return prepareReport(
                            getApplication(),
                            attributesForReport,
                            transactionsRepository.getAllTransactionWithDetail(appliedFilters, -1, -1),
                            null,
                            null
                        )
                    }
                }
                ReportTypeFilterEnum.BALANCE_REPORT -> {
                    // Both values depend only on the additional filter. For example,
                    // ADDITIONAL_FILTER_VENDOR_DEBIT gives vendor plus default-vendor identifiers
                    // with FILTER_BALANCE_PAYABLE, and ADDITIONAL_FILTER_CUSTOMER_CREDIT gives
                    // walk-in plus customer identifiers with FILTER_BALANCE_RECEIVABLE.
                    val identifiers: ArrayList<Int>
                    val partyTypeFilter: PartiesFilterEnum
                    val additionalFilter = getSelectedAdditionalFilter(selectedReportType)
                    when (additionalFilter?.additionalFilterEnum) {
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_VENDOR_DEBIT, ReportAdditionalFilterEnum.ADDITIONAL_FILTER_VENDOR_CREDIT, ReportAdditionalFilterEnum.ADDITIONAL_FILTER_ALL_VENDOR -> {
                            identifiers = UserTypeEnum.makeList(
                                UserTypeEnum.USER_TYPE_VENDOR,
                                UserTypeEnum.DEFAULT_VENDOR
                            )
                        }
                        else -> {
                            // Every filter other than the three vendor ones, including a null
                            // filter, selects customer parties.
                            identifiers = UserTypeEnum.makeList(
                                UserTypeEnum.WALK_IN_CUSTOMER,
                                UserTypeEnum.USER_TYPE_CUSTOMER
                            )
                        }
                    }
                    // Debit maps to payable and credit to receivable, for vendors and customers
                    // alike. Anything else, including the all-vendor filter, searches all parties.
                    partyTypeFilter = when (additionalFilter?.additionalFilterEnum) {
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_VENDOR_DEBIT, ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CUSTOMER_DEBIT -> PartiesFilterEnum.FILTER_BALANCE_PAYABLE
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_VENDOR_CREDIT, ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CUSTOMER_CREDIT -> PartiesFilterEnum.FILTER_BALANCE_RECEIVABLE
                        else -> PartiesFilterEnum.FILTER_ALL_PARTIES
                    }
                    // Only parties are passed, so prepareReport rejects the run when the search
                    // returns nothing.
                    return prepareReport(
                        getApplication(),
                        attributesForReport,
                        null,
                        null,
                        personRepository.searchCustomers(identifiers, "", null, partyTypeFilter, -1, -1)
                    )
                }
                else -> {
                    // All other report types are built from the transactions matching
                    // appliedFilters alone.
                    return prepareReport(
                        getApplication(),
                        attributesForReport,
                        transactionsRepository.getAllTransactionWithDetail(appliedFilters, -1, -1),
                        null,
                        null
                    )
                }
            }
        }
        return null
    }

    /**
     * Second half of the cash-in-hand history flow. It skips applySelectedReportTypes and builds
     * the report from whatever appliedFilters holds now, using the attributes stored before the
     * payment methods screen opened.
     */
    fun generatePaymentMethodReport():LiveData<ReportData?>{
        val data = MutableLiveData<ReportData?>()
        viewModelScope.launch {

            val transactionsList = transactionsRepository
                .getAllTransactionWithDetail(appliedFilters, -1, -1)

            // Goes through prepareReport, so an empty transaction list shows the no-data message
            // and posts null.
            val generatedReport = prepareReport(
                getApplication(),
                getReportAttributesForCashInHandHistory(),
                transactionsList,
                null,
                null
            )
            data.postValue(generatedReport)
        }
        return data
    }



}
