/*
 * Turns already-computed report figures into labelled, localized header rows for one shared
 * ReportData, one creator method per report type. The constructor runs addDefaultReportInfo, which
 * sets the title and a "report for" date-range header before any creator runs. Each create method
 * then adds its own label/value pairs to that same reportData and returns it. Calling two creators
 * on one holder therefore piles both sets of headers into one report, except
 * createOverallCashInHandReport, which builds and returns a separate ReportData. Currency amounts
 * go through BalanceTextFormatter and quantities through NumberFormatter, both driven by the same
 * currencyInfo and transactionSettings.
 */
package com.lordanex.mobileapp.model.report_models

import android.content.Context
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.model.AppliedFilters
import com.lordanex.mobileapp.model.CashInHandStats
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.ReportAdditionalFilter
import com.lordanex.mobileapp.model.ReportAdditionalFilterEnum
import com.lordanex.mobileapp.model.ReportGroupingOption
import com.lordanex.mobileapp.model.ReportSortOption
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.utils.BalanceTextFormatter
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.NumberFormatter
import kotlin.math.abs

/**
 * Holds the inputs that shape every report built by this instance: the report type for the title
 * and filters, the optional additional filter, the date and person filters, and the number and
 * currency formatting settings.
 */
class ReportInfoHolder(
    val context: Context,
    private val reportType: ReportTypeFilter,
    val additionalFilterEnum: ReportAdditionalFilterEnum?,
    val appliedFilters: AppliedFilters,
    val transactionSettings: TransactionSettings,
    val currencyInfo: CurrencyInfo
) {
    /**
     * Mutable report that every creator except createOverallCashInHandReport writes into and
     * returns. All callers of one holder share it.
     */
    val reportData = ReportData()

    /**
     * The title and date-range header are added here, before any creator can run, so they come
     * before every header a creator adds. The body is then reset to two empty lists, so each
     * report starts with no body rows until a caller fills them.
     */
    init {
        addDefaultReportInfo(reportData)
        reportData.reportBody = ReportBody(arrayListOf(), arrayListOf())
    }

    /**
     * Picks the title from the report type and optional filter.
     */
    private fun getReportTitle(
        context: Context,
        reportType: ReportTypeFilter,
        additionalFilterEnum: ReportAdditionalFilterEnum?
    ): String {
        var reportTitle: String
        // With no filter, or with the top-sold or top-profit filter, the plain report type title
        // is used. Any other filter puts its localized title and a space in front, so a filter
        // titled "Daily" on a "Sales" report gives "Daily Sales".
        reportTitle = if (additionalFilterEnum == null) {
            reportType.title
        } else if (additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_SOLD || additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_PROFIT) {
            reportType.title
        } else {
            context.getString(additionalFilterEnum.titleRes) + " " + reportType.title
        }
        return reportTitle
    }

    /**
     * Sets the title and adds the one header every report shares: the covered period.
     */
    private fun addDefaultReportInfo(reportData: ReportData) {
        reportData.reportTitle = getReportTitle(context, reportType, additionalFilterEnum)
        // A range is shown only when both bounds are above zero. With from = 0 and to set, the
        // "all records" text is used instead of a half-open range.
        val reportForDate =
            if (appliedFilters.dateFromMilliSeconds > 0 && appliedFilters.dateToMilliSeconds > 0) {
                DateTimeUtils.convertInReadableDateFormat(appliedFilters.dateFromMilliSeconds) +
                        "-" + DateTimeUtils.convertInReadableDateFormat(appliedFilters.dateToMilliSeconds)

            } else {
                context.getString(R.string.all_record)
            }
        // This is the first header on every report built from reportData.
        reportData.addHeader(context.getString(R.string.report_for), reportForDate)
    }

    /**
     * Adds four purchase headers: net quantity, net worth, discount taken and amount paid. Net
     * quantity and net worth come from ProductStats using the current transaction settings.
     */
    fun createPurchaseReport(purchaseReportModel: ProductStats): ReportData {
        reportData.addHeader(
            context.getString(R.string.total_quantity_purchased),
            NumberFormatter.handleBigDecimalQuantityStr(
                purchaseReportModel.netPurchaseQty,
                transactionSettings
            )
        )
        // Net worth is worked out by ProductStats from the settings, not read straight from a
        // stored total.
        reportData.addHeader(
            context.getString(R.string.total_purchase_worth),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                purchaseReportModel.getNetPurchaseWorth(transactionSettings),
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.discount),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                purchaseReportModel.totalDiscountTaken,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.total_paid),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                purchaseReportModel.totalPaidAmount,
                transactionSettings
            )
        )
        return reportData
    }

    /**
     * Adds sales headers for net quantity, net worth, cash received, credit sale and discount
     * given. Received and credit are read as stored totals, while quantity and worth are worked
     * out with the settings.
     */
    fun createSalesReport(salesReportModel: ProductStats): ReportData {
        reportData.addHeader(
            context.getString(R.string.total_quantity_sold),
            NumberFormatter.handleBigDecimalQuantityStr(
                salesReportModel.getNetSalesQuantity(transactionSettings),
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.total_sold_worth),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                salesReportModel.getNetSaleWorth(transactionSettings),
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.total_received_amount),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                salesReportModel.totalCashReceivedFromCustomer,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.total_credit_amount),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                salesReportModel.totalCreditSale,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.total_discount),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                salesReportModel.totalDiscountGiven,
                transactionSettings
            )
        )
        return reportData
    }

    /**
     * Adds the product count and warehouse name first. The remaining headers depend on whether the
     * out-of-stock filter is active.
     */
    fun createStockReport(stockStats: StockStats, wareHouseTitle: String): ReportData {
        reportData.addHeader(
            context.getString(R.string.lbl_total_products),
            stockStats.totalProducts.toString()
        )
        reportData.addHeader(context.getString(R.string.warehouse), wareHouseTitle)
        // With the out-of-stock filter the report lists only the out-of-stock count. Otherwise it
        // lists stock on hand plus its sale and purchase worth, and never the out-of-stock count.
        if (additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OUT_OF_STOCK_PRODUCTS) {
            reportData.addHeader(
                context.getString(R.string.out_of_stock_products),
                stockStats.outOfStockProduct.toString()
            )
        } else {
            reportData.addHeader(
                context.getString(R.string.lbl_total_stock_in_hand),
                NumberFormatter.handleBigDecimalQuantityStr(
                    stockStats.totalStockCount,
                    transactionSettings
                )
            )
            reportData.addHeader(
                context.getString(R.string.stock_sale_worth),
                BalanceTextFormatter.appendCurrencyUnit(
                    currencyInfo,
                    stockStats.totalStockSaleWorth,
                    transactionSettings
                )
            )
            reportData.addHeader(
                context.getString(R.string.stock_purchase_worth),
                BalanceTextFormatter.appendCurrencyUnit(
                    currencyInfo,
                    stockStats.totalStockPurchaseWorth,
                    transactionSettings
                )
            )
        }
        return reportData
    }

    /**
     * Builds a person ledger header from a balance summary. The person comes from the applied
     * filters, not from the stats object.
     */
    fun createPersonReport(personBalanceStats: PersonBalanceStats): ReportData {
        // The customer filter wins when it is set. In every other case the vendor label is used,
        // with an empty name if no vendor is selected either.
        if (appliedFilters.selectedCustomer != null) {
            reportData.addHeader(
                context.getString(R.string.receipt_customer_name),
                appliedFilters.selectedCustomer?.name ?: ""
            )
        } else {
            reportData.addHeader(
                context.getString(R.string.receipt_vendor_name),
                appliedFilters.selectedVendor?.name ?: ""
            )
        }
        // Reverses the body's column values in place. Rows the caller put into the body before
        // this call come out in the opposite order, and an empty or missing body is left as it is.
        reportData.reportBody?.columnValues?.reverse()
        // Balances here are formatted as plain numbers with NumberFormatter, with no currency
        // unit, unlike most other reports in this class.
        reportData.addHeader(
            context.getString(R.string.opening_balance),
            NumberFormatter.handleBigDecimal(personBalanceStats.openingBalance, transactionSettings)
        )
        reportData.addHeader(
            context.getString(R.string.closing_balance),
            NumberFormatter.handleBigDecimal(personBalanceStats.closingBalance, transactionSettings)
        )
        reportData.addHeader(
            context.getString(R.string.total_debit),
            NumberFormatter.handleBigDecimal(personBalanceStats.totalDebit, transactionSettings)
        )
        reportData.addHeader(
            context.getString(R.string.total_credit),
            NumberFormatter.handleBigDecimal(personBalanceStats.totalCredit, transactionSettings)
        )
        // The profit header is skipped only when totalProfit is exactly -1.0. Zero and other
        // negative values are still shown.
        if (personBalanceStats.totalProfit != -1.0) {
            reportData.addHeader(
                context.getString(R.string.total_profit),
                NumberFormatter.handleBigDecimal(personBalanceStats.totalProfit, transactionSettings)
            )
        }
        return reportData
    }

    /**
     * Adds the selected person, their current balance, and total debit and credit as cash-in-hand
     * style text.
     */
    fun createPersonCashFlowReport(
        currentBalance: Double,
        totalDebit: Double,
        totalCredit: Double
    ): ReportData {
        // Same person choice as createPersonReport: the customer if one is selected, otherwise the
        // vendor name or an empty string.
        if (appliedFilters.selectedCustomer != null) {
            reportData.addHeader(
                context.getString(R.string.receipt_customer_name),
                appliedFilters.selectedCustomer?.name ?: ""
            )
        } else {
            reportData.addHeader(
                context.getString(R.string.receipt_vendor_name),
                appliedFilters.selectedVendor?.name ?: ""
            )
        }
        // A positive balance goes through the debit formatter. Zero and negative balances go
        // through the credit formatter with the signed value, so 0.0 is shown in credit style.
        reportData.addHeader(
            context.getString(R.string.current_balance),
            if (currentBalance > 0)
                BalanceTextFormatter.formatDebitInCashInHand(
                    currencyInfo,
                    currentBalance,
                    transactionSettings
                )
            else BalanceTextFormatter.formatCreditInCashInHand(
                currencyInfo,
                currentBalance,
                transactionSettings
            )
        )

        // Totals are not sign-checked: debit always uses the debit formatter and credit always
        // uses the credit formatter.
        reportData.addHeader(
            context.getString(R.string.total_debit),
            BalanceTextFormatter.formatDebitInCashInHand(currencyInfo, totalDebit, transactionSettings)
        )
        reportData.addHeader(
            context.getString(R.string.total_credit),
            BalanceTextFormatter.formatCreditInCashInHand(currencyInfo, totalCredit, transactionSettings)
        )
        return reportData
    }

    /**
     * Overload that reads the person from the stats and decides by the role passed in whether
     * sales totals are added.
     */
    fun createPersonReport(customerStats: CustomerStats, userRoleEnum: UserTypeEnum): ReportData {
        // No name header is added when selectedPerson is null. The label is "vendor" only when
        // roleId equals the vendor type code, and "customer" for every other role.
        customerStats.selectedPerson?.let {
            reportData.addHeader(
                if (it.roleId == UserTypeEnum.USER_TYPE_VENDOR.type) context.getString(R.string.vendor)
                else context.getString(R.string.customer),
                it.name ?: ""
            )
        }
        // Only customer and walk-in customer roles get the sold-worth, discount and due headers.
        // For any other role the report holds just the default header and the name.
        if (userRoleEnum == UserTypeEnum.USER_TYPE_CUSTOMER || userRoleEnum == UserTypeEnum.WALK_IN_CUSTOMER) {
            reportData.addHeader(
                context.getString(R.string.total_sold_worth),
                BalanceTextFormatter.appendCurrencyUnit(
                    currencyInfo,
                    customerStats.totalPurchase,
                    transactionSettings
                )
            )
            reportData.addHeader(
                context.getString(R.string.total_discount),
                BalanceTextFormatter.appendCurrencyUnit(
                    currencyInfo,
                    customerStats.totalDiscount,
                    transactionSettings
                )
            )
            reportData.addHeader(
                context.getString(R.string.total_due),
                BalanceTextFormatter.appendCurrencyUnit(
                    currencyInfo,
                    customerStats.totalPending,
                    transactionSettings
                )
            )
        }
        return reportData
    }

    /**
     * Profit and loss on average price, from sale amount and cost of goods through discounts,
     * expenses, income, charges and taxes, down to net result. Each single-valued line is shown as
     * stored.
     */
    fun createAvgProfitLoseReport(profitLoseReportModel: ProfitLoseReportModel): ReportData {
        reportData.addHeader(
            context.getString(R.string.total_sold_worth),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                profitLoseReportModel.totalSaleAmount,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.cost_of_sold_products),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                profitLoseReportModel.costOfSoldProducts,
                transactionSettings
            )
        )
        // A positive gross profit is shown under "gross profit". Zero or below is shown under
        // "lose" as an absolute value, so -150.5 is shown as a loss of 150.5 and 0 as a loss of 0.
        if (profitLoseReportModel.grossProfitOnAvgPrice > 0) {
            reportData.addHeader(
                context.getString(R.string.gross_profit),
                BalanceTextFormatter.appendCurrencyUnit(
                    currencyInfo,
                    profitLoseReportModel.grossProfitOnAvgPrice,
                    transactionSettings
                )
            )
        } else {
            reportData.addHeader(
                context.getString(R.string.lose),
                BalanceTextFormatter.appendCurrencyUnit(
                    currencyInfo,
                    abs(profitLoseReportModel.grossProfitOnAvgPrice),
                    transactionSettings
                )
            )
        }

        // The remaining headers are the stored components behind the net figure. This code formats
        // them but does not recompute or check the net from them.
        reportData.addHeader(
            context.getString(R.string.discount_given),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                profitLoseReportModel.totalDiscountGiven,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.discount_taken),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                profitLoseReportModel.totalDiscountTaken,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.total_expenses),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                profitLoseReportModel.totalExpanses,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.extra_income),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                profitLoseReportModel.totalExtraIncome,
                transactionSettings
            )
        )

        reportData.addHeader(
            context.getString(R.string.additional_charges_paid),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                profitLoseReportModel.additionalChargesGiven,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.additional_charges_received),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                profitLoseReportModel.additionalChargesTaken,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.tax_paid),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                profitLoseReportModel.totalTaxPaid,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.tax_received),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                profitLoseReportModel.totalTaxReceived,
                transactionSettings
            )
        )

        // Same sign rule as gross: a net above zero is profit, otherwise its absolute value is
        // shown under "lose".
        if (profitLoseReportModel.netProfitOnAvgPrice > 0) {
            reportData.addHeader(
                context.getString(R.string.net_profit),
                BalanceTextFormatter.appendCurrencyUnit(
                    currencyInfo,
                    profitLoseReportModel.netProfitOnAvgPrice,
                    transactionSettings
                )
            )
        } else {
            reportData.addHeader(
                context.getString(R.string.lose),
                BalanceTextFormatter.appendCurrencyUnit(
                    currencyInfo,
                    abs(profitLoseReportModel.netProfitOnAvgPrice),
                    transactionSettings
                )
            )
        }
        return reportData
    }

    /**
     * Adds only the net result on purchase cost, using the same profit versus "lose" sign rule as
     * the average-price report, so the gross and component lines are absent here.
     */
    fun createPurchaseCostProfitLoseReport(
        profitLoseReportModel: ProfitLoseReportModel
    ): ReportData {
        if (profitLoseReportModel.netProfitOnPurchaseCost > 0) {
            reportData.addHeader(
                context.getString(R.string.net_profit),
                BalanceTextFormatter.appendCurrencyUnit(
                    currencyInfo,
                    profitLoseReportModel.netProfitOnPurchaseCost,
                    transactionSettings
                )
            )
        } else {
            reportData.addHeader(
                context.getString(R.string.lose),
                BalanceTextFormatter.appendCurrencyUnit(
                    currencyInfo,
                    abs(profitLoseReportModel.netProfitOnPurchaseCost),
                    transactionSettings
                )
            )
        }
        return reportData
    }

    /**
     * Adds total earned and total due for the top-customer report. The due header is filled from
     * the credit-sale total passed in.
     */
    fun createTopCustomerReport(totalEarned: Double, totalCreditSale: Double): ReportData {
        reportData.addHeader(
            context.getString(R.string.total_earned_amount),
            BalanceTextFormatter.appendCurrencyUnit(currencyInfo, totalEarned, transactionSettings)
        )
        reportData.addHeader(
            context.getString(R.string.total_due),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                totalCreditSale,
                transactionSettings
            )
        )
        return reportData
    }

    /**
     * Product report from stats that may be null. A missing stats object shows 0.0 for every
     * figure instead of failing.
     */
    fun createProductReport(productStats: ProductStats?): ReportData {
        // The product header is added only when a product is selected and that product has a
        // title.
        appliedFilters.selectedProduct?.let { product ->
            product.title?.let {
                reportData.addHeader(context.getString(R.string.product), it)
            }
        }
        // Net sales quantity is requested with null instead of the transaction settings, but the
        // result is still formatted with them.
        reportData.addHeader(
            context.getString(R.string.total_quantity_sold),
            NumberFormatter.handleBigDecimalQuantityStr(
                productStats?.getNetSalesQuantity(null) ?: 0.0,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.total_sold_worth),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                productStats?.getNetSaleWorth(transactionSettings) ?: 0.0,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.purchase_amount),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                productStats?.getNetPurchaseWorth(transactionSettings) ?: 0.0,
                transactionSettings
            )
        )
        // Cost of sold products is rounded through roundTo2Decimal with the settings before the
        // currency unit is added. The other money figures here are passed through unrounded.
        reportData.addHeader(
            context.getString(R.string.cost_of_sold_products),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                NumberFormatter.roundTo2Decimal(
                    productStats?.costOfSoldProducts ?: 0.0,
                    transactionSettings
                ),
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.total_profit),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                productStats?.getNetProfit(transactionSettings) ?: 0.0,
                transactionSettings
            )
        )
        return reportData
    }

    /**
     * One header whose label depends on the sign. A negative total is labelled receivable and zero
     * or positive is labelled payable, and the amount is always shown as an absolute value, so
     * -200 appears as receivable 200.
     */
    fun createBalanceReport(totalCash: Double): ReportData {
        reportData.addHeader(
            if (totalCash < 0) context.getString(R.string.total_receivable_amount)
            else context.getString(R.string.total_payable_amount),
            BalanceTextFormatter.appendCurrencyUnit(currencyInfo, abs(totalCash), transactionSettings)
        )
        return reportData
    }

    /**
     * Reuses the expense report model and shows its totalExpenseAmount under the extra-income
     * label.
     */
    fun createExtraIncomeReport(extraIncomeModel: ExpenseReportModel): ReportData {
        reportData.addHeader(
            context.getString(R.string.total_extra_income),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                extraIncomeModel.totalExpenseAmount,
                transactionSettings
            )
        )
        return reportData
    }

    /**
     * Shows the expense model's total under the expenses label.
     */
    fun createExpenseReport(expenseReportModel: ExpenseReportModel): ReportData {
        reportData.addHeader(
            context.getString(R.string.total_expenses),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                expenseReportModel.totalExpenseAmount,
                transactionSettings
            )
        )
        return reportData
    }

    /**
     * Adds current cash in hand and the payment method's title. A null payment method or title
     * gives an empty account title.
     */
    fun createCashInHandReport(
        currentCashInHand: Double,
        paymentMethodUsed: PaymentMethod?
    ): ReportData {
        reportData.addHeader(
            context.getString(R.string.current_cash_in_hand),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                currentCashInHand,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.account_title),
            paymentMethodUsed?.title ?: ""
        )
        return reportData
    }

    /**
     * Replaces the title set at construction with the cash-in-hand summary title, keeping the date
     * header already added. It then adds the ten cash flow lines to the shared reportData.
     */
    fun createCashInHandSummary(cashInHandStats: CashInHandStats): ReportData {
        reportData.reportTitle = context.getString(R.string.cash_in_hand_summary)
        reportData.addHeader(
            context.getString(R.string.cash_received_in_sales),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.receivedCashFromSale,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.total_cash_paid_in_purchases),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.paidCashOfPurchase,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.direct_cash_received_from_customer),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashReceivedFromCustomer,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.direct_cash_paid_to_vendor),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashPaidToVendor,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.total_expenses),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashPaidForExpenses,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.total_extra_income),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashReceivedFromEIncome,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.direct_cash_received_from_vendor),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashReceivedFromVendor,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.direct_cash_paid_to_customer),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashPaidToCustomer,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.cash_paid_for_customer_return),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.paidCashOfCustomerReturn,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.cash_get_from_vendor_for_return),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.receivedCashOfReturnToVendor,
                transactionSettings
            )
        )
        return reportData
    }

    /**
     * Builds the same ten cash flow lines as createCashInHandSummary, but into a new ReportData.
     * The shared reportData keeps its state, and the filter-based default title is not used.
     */
    fun createOverallCashInHandReport(cashInHandStats: CashInHandStats): ReportData {
        // The new report gets none of the constructor's defaults and no body, so the title and
        // date header are set again below.
        val report = ReportData()
        report.reportTitle = context.getString(R.string.cash_in_hand_summary)

        // Same rule as addDefaultReportInfo: both date bounds must be above zero, or "all records"
        // is shown.
        val reportForDate =
            if (appliedFilters.dateFromMilliSeconds > 0 && appliedFilters.dateToMilliSeconds > 0) {
                DateTimeUtils.convertInReadableDateFormat(appliedFilters.dateFromMilliSeconds) +
                        "-" + DateTimeUtils.convertInReadableDateFormat(appliedFilters.dateToMilliSeconds)

            } else {
                context.getString(R.string.all_record)
            }

        report.addHeader(context.getString(R.string.report_for), reportForDate)
        report.addHeader(
            context.getString(R.string.cash_received_in_sales),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.receivedCashFromSale,
                transactionSettings
            )
        )
        report.addHeader(
            context.getString(R.string.total_cash_paid_in_purchases),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.paidCashOfPurchase,
                transactionSettings
            )
        )
        report.addHeader(
            context.getString(R.string.direct_cash_received_from_customer),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashReceivedFromCustomer,
                transactionSettings
            )
        )
        report.addHeader(
            context.getString(R.string.direct_cash_paid_to_vendor),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashPaidToVendor,
                transactionSettings
            )
        )
        report.addHeader(
            context.getString(R.string.total_expenses),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashPaidForExpenses,
                transactionSettings
            )
        )
        report.addHeader(
            context.getString(R.string.total_extra_income),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashReceivedFromEIncome,
                transactionSettings
            )
        )
        report.addHeader(
            context.getString(R.string.direct_cash_received_from_vendor),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashReceivedFromVendor,
                transactionSettings
            )
        )
        report.addHeader(
            context.getString(R.string.direct_cash_paid_to_customer),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashPaidToCustomer,
                transactionSettings
            )
        )
        report.addHeader(
            context.getString(R.string.cash_paid_for_customer_return),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.paidCashOfCustomerReturn,
                transactionSettings
            )
        )
        report.addHeader(
            context.getString(R.string.cash_get_from_vendor_for_return),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.receivedCashOfReturnToVendor,
                transactionSettings
            )
        )
        return report
    }

    /**
     * Returns the shared report as it is, with only what the constructor and any earlier creator
     * calls put into it.
     */
    fun createBalanceSheet(): ReportData {
        return reportData
    }

    //region Report filters
    private fun getSelectedAdditionalFilter(): ReportAdditionalFilter? {
        // Returns the first additional filter of the report type that is checked. It returns null
        // when the type has no filter list or when none is checked, and later checked entries are
        // ignored.
        val selectedAdditionalFilter: ReportAdditionalFilter?
        reportType.additionalFilter?.let { reportAdditionalFilters ->
            selectedAdditionalFilter = reportAdditionalFilters.find {
                it.isChecked
            }
            return selectedAdditionalFilter
        }
        return null
    }

    /**
     * Worked out again on every read, so it reflects the checked state of the filters at that
     * moment rather than at construction.
     */
    val selectedDateFilter: ReportDateFilter? get() {
        return getSelectedAdditionalFilter()?.selectedDateFilter
    }

    /**
     * Null when no additional filter is checked or the checked one has no grouping option.
     */
    val selectedGroupingOption: ReportGroupingOption? get() {
        return getSelectedAdditionalFilter()?.selectedGroupingOption
    }

    /**
     * Null when no additional filter is checked or the checked one has no sort option.
     */
    val selectedSortOption: ReportSortOption? get() {
        return getSelectedAdditionalFilter()?.selectedSortOption
    }

    //endregion

}
