/*
 * Builds report data for one selected party from its transactions, writing column headers and rows
 * into reportInfoHolder.reportData.reportBody and then passing summary figures to the holder's
 * report builders. generatePersonReport picks one of four paths by additionalFilterEnum: a ledger
 * whose running balance steps back from the balance at the end date, a cash-flow statement that
 * steps forward from the party's stored balance, a product-wise sales report handed to
 * SalesReportGenerator, or rows grouped by time interval. Totals build up on a CustomerStats or
 * PersonBalanceStats receiver opened with `with`, so bare names such as totalDebit or
 * openingBalance are that object's fields.
 */
package com.lordanex.mobileapp.model.report_generator

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.enums.toReportDurationEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.model.BalanceDetail
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.model.ReportAdditionalFilterEnum
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttribute
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PROFIT
import com.lordanex.mobileapp.model.report_models.ColumnValue
import com.lordanex.mobileapp.model.report_models.CustomerStats
import com.lordanex.mobileapp.model.report_models.PersonBalanceStats
import com.lordanex.mobileapp.model.report_models.ProfitLoseMap
import com.lordanex.mobileapp.model.report_models.ReportColumnHeader
import com.lordanex.mobileapp.model.report_models.ReportData
import com.lordanex.mobileapp.model.report_models.ReportInfoHolder
import com.lordanex.mobileapp.model.report_models.ReportSortTypeEnum
import com.lordanex.mobileapp.repository.PersonRepository
import com.lordanex.mobileapp.utils.BalanceTextFormatter
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.utils.ReportUtils
import com.lordanex.mobileapp.utils.TransactionUtils
import com.lordanex.mobileapp.utils.TransactionsExporter
import kotlin.math.abs
import kotlin.math.absoluteValue

class PersonReportGenerator(
    reportInfoHolder: ReportInfoHolder,
    private val personRepository: PersonRepository,
    private val activeBusiness: Business?,
) : BaseReportGenerator(reportInfoHolder) {
    /**
     * Entry point; the ledger and cash-flow paths return their own ReportData at once, while the
     * sales and interval paths only fill the report body and then fall through to
     * createPersonReport with the CustomerStats built here.
     */
    suspend fun generatePersonReport(
        reportAttributes: ArrayList<ReportAttribute>,
        transactionsList: List<DbTransaction>,
        selectedVendorConsumer: Party,
        userRoleEnum: UserTypeEnum,
    ): ReportData? = with(CustomerStats(selectedVendorConsumer)) {
        // The stats are fed transactions only for customer and walk-in customer roles; for any
        // other role the CustomerStats keeps its starting values.
        if (userRoleEnum == UserTypeEnum.USER_TYPE_CUSTOMER || userRoleEnum == UserTypeEnum.WALK_IN_CUSTOMER) {
            transactionsList.forEach {
                updateWith(it)
            }
        }
        when (reportInfoHolder.additionalFilterEnum) {
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_LEDGER ->
                return generatePersonLedger(transactionsList, reportAttributes)
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CASH_FLOW ->
                return generatePersonBalanceStatement(transactionsList)
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT ->
                SalesReportGenerator(reportInfoHolder).makeProductsWiseSalesReport(transactionsList)
            else -> makeIntervalWiseCustomerReport(transactionsList)
        }
        // `this` is the CustomerStats receiver, so the role is passed on with the stats gathered
        // above.
        reportInfoHolder.createPersonReport(this, userRoleEnum)
    }

    private suspend fun generatePersonLedger(
        trList: List<DbTransaction>,
        reportAttributes: ArrayList<ReportAttribute>,
    ): ReportData? {
        // The running balance below steps back from the end-date balance one transaction at a
        // time, so the rows are built newest first whatever the chosen order.
        val list = trList.sortedByDescending { it.timestamp }

        val reportAttributesMap = ReportAttributeOptionsProvider.makeMapFromAttributes(reportAttributes)

        // Returns null when there are no transactions or when neither a customer nor a vendor
        // filter is set.
        if (list.isNullOrEmpty()) return null
        if (reportInfoHolder.appliedFilters.selectedCustomer == null && reportInfoHolder.appliedFilters.selectedVendor == null) return null

        // A dateToMilliSeconds of zero or less counts as no end date, so the balance is taken as
        // of now; the customer is used when both filters are set.
        var balance = personRepository.getBalanceOnDateSync(
            passedDate = if (reportInfoHolder.appliedFilters.dateToMilliSeconds > 0) reportInfoHolder.appliedFilters.dateToMilliSeconds else System.currentTimeMillis(), //if no to date is provided using current millis
            party = (reportInfoHolder.appliedFilters.selectedCustomer ?: reportInfoHolder.appliedFilters.selectedVendor),
            activeBusiness = activeBusiness,
        )
        with(PersonBalanceStats(balance)) {
            reportInfoHolder.reportData.reportBody.columnHeaders =
                TransactionsExporter.getHeaders(reportInfoHolder.context, reportAttributesMap)
            // Each row is made with the balance as it stands after that transaction; the balance
            // is then moved back past it, so the next, older row gets the balance before this one.
            list.forEach { transaction ->
                val rowColumns = TransactionsExporter.makeTransactionsRow(
                    reportInfoHolder.context,
                    transaction,
                    reportAttributesMap,
                    reportInfoHolder.transactionSettings,
                    balance,
                )
                // The slug list stays empty when the transaction has no slug.
                val slug = arrayListOf<String>()
                if (transaction.slug != null) {
                    slug.add(transaction.slug!!)
                }
                reportInfoHolder.reportData.reportBody.columnValues.add(
                    ColumnValue(
                        rowColumns,
                        slug
                    )
                )

                balance = TransactionUtils.getBackBalance(balance, transaction)

                // The multiplier gives the amount its sign: a positive result adds to totalDebit,
                // while zero or negative adds its absolute value to totalCredit; e.g. a result of
                // -200 adds 200 to totalCredit.
                val amount =
                    TransactionUtils.getChargeableAmountMultiplayer(transaction.transactionType) * transaction.transactionPaymentInfo.chargeAbleAmount
                if (amount > 0) {
                    totalDebit += amount
                } else {
                    totalCredit += abs(amount)
                }

                // Profit is summed only while the PROFIT attribute is present and checked;
                // otherwise the total is set to -1.0 on every row.
                val profitAttr = reportAttributesMap[PROFIT]
                if (profitAttr != null && profitAttr.isChecked) {
                    totalProfit += transaction.totalProfit
                } else {
                    totalProfit = -1.0
                }
            }
            // After the loop, balance has been stepped back past every listed transaction, so it
            // is the balance before the oldest one.
            openingBalance = balance
            // createPersonReport turns the rows oldest first; for newest first they are reversed here beforehand.
            if (reportInfoHolder.selectedSortOption?.sortOptions == ReportSortTypeEnum.SORT_BY_DATE_DESC) {
                reportInfoHolder.reportData.reportBody.columnValues.reverse()
            }
            return reportInfoHolder.createPersonReport(this)
        }
    }

    /**
     * Groups transactions by a time key from ReportUtils, built from the duration the filter maps
     * to and the selected date filter, and keeps one ProfitLoseMap per key.
     */
    private fun makeIntervalWiseCustomerReport(transactionsList: List<DbTransaction>) {
        val profitLossMap = HashMap<String?, ProfitLoseMap>()
        transactionsList.forEach { transaction: DbTransaction ->
            val key = ReportUtils.getTimeStampKeyForTransaction(
                transaction,
                reportInfoHolder.additionalFilterEnum?.toReportDurationEnum(),
                reportInfoHolder.selectedDateFilter
            )
            var map = profitLossMap[key]

            if (map == null) {
                // A group is created the first time its key appears; the put below stores new
                // groups and rewrites existing ones.
                map = ProfitLoseMap(key, reportInfoHolder.transactionSettings)
            }
            map.updateWith(transaction)
            profitLossMap[key] = map
        }
        // Rows are added before the headers; makeColumnValues gives each row five columns,
        // matching the five headers that follow in the same order.
        reportInfoHolder.reportData.reportBody.columnValues.addAll(makeColumnValues(profitLossMap.values))

        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(reportInfoHolder.context.getString(R.string.date), 1.0)
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_quantity), 1.0)
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_returned), 1.0)
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_net_sold), 1.0)
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_amount), 1.0)
        )
    }

    /**
     * Cash-flow statement: rows run newest first by default and oldest first only for
     * SORT_BY_DATE_ASE.
     */
    private fun generatePersonBalanceStatement(list1: List<DbTransaction>): ReportData? {
        var list = list1.sortedByDescending { it.timestamp }
        if (reportInfoHolder.selectedSortOption?.sortOptions == ReportSortTypeEnum.SORT_BY_DATE_ASE) {
            list = list.reversed()
        }

        val balanceDetailList = ArrayList<BalanceDetail>()

        // The starting balance is the selected customer's stored balance, else the vendor's; a
        // null balance becomes 0.0, and with no party selected the method returns null.
        val balance: Double =
            if (reportInfoHolder.appliedFilters.selectedCustomer != null) {
                reportInfoHolder.appliedFilters.selectedCustomer?.balance ?: 0.0
            } else if (reportInfoHolder.appliedFilters.selectedVendor != null) {
                reportInfoHolder.appliedFilters.selectedVendor!!.balance
            } else {
                return null
            } ?: 0.0

        var startingBalance = balance
        var endingBalance: Double
        // The balance walks forward through the list in display order, adding each raw
        // chargeAbleAmount; e.g. a start of 100 with amounts 50 then -30 gives rows 100→150 and
        // 150→120.
        list.forEach { transaction ->
            endingBalance =
                startingBalance + transaction.transactionPaymentInfo.chargeAbleAmount
            balanceDetailList.add(
                BalanceDetail(transaction, endingBalance, startingBalance)
            )
            startingBalance = endingBalance
        }

        // Report headers
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(reportInfoHolder.context.getString(R.string.date), 1.0)
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.transaction_type),
                1.0
            )
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(reportInfoHolder.context.getString(R.string.previous), 1.0)
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(reportInfoHolder.context.getString(R.string.debit), 1.0)
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(reportInfoHolder.context.getString(R.string.credit), 1.0)
        )

        // Headers are already added at this point, so they stay in the report body even when null
        // is returned for an empty list.
        if (balanceDetailList.isNullOrEmpty()) {
            return null
        }
        var totalDebit = 0.0
        var totalCredit = 0.0
        balanceDetailList.forEach {
            val columnValues = ArrayList<ColumnValue.Column>()
            // Report column 1
            val toReadableDateAndTime =
                DateTimeUtils.toReadableDateAndTime(it.transaction?.timestamp)
            columnValues.add(ColumnValue.Column(toReadableDateAndTime))
            // Report column 2
            val transactionTypeStr =
                it.transaction?.getTransactionTypeStr(reportInfoHolder.context) ?: ""
            columnValues.add(ColumnValue.Column(transactionTypeStr))
            // Report column 3
            var formattedBalance = if (it.statingBalance > 0) {
                BalanceTextFormatter.formatDebitInCashInHand(
                    it.statingBalance,
                    reportInfoHolder.transactionSettings
                )
            } else {
                BalanceTextFormatter.formatCreditInCashInHand(
                    it.statingBalance,
                    reportInfoHolder.transactionSettings
                )
            }
            columnValues.add(ColumnValue.Column(formattedBalance))
            // Report column 4
            val balanceDiff = it.endingBalance - it.statingBalance
            formattedBalance = if (balanceDiff > 0) {
                totalDebit += balanceDiff
                // The amount is printed with Double.toString, so 50 appears as "50.0" without the
                // settings-based formatting used in the previous column.
                balanceDiff.absoluteValue.toString()
            } else {
                ""
            }
            columnValues.add(ColumnValue.Column(formattedBalance))
            // Report column 5
            formattedBalance = if (balanceDiff > 0) {
                ""
            } else {
                // totalCredit adds the signed difference, so it ends at zero or below; e.g. a
                // difference of -30 shows "30.0" in the column and adds -30 to the total.
                totalCredit += balanceDiff
                balanceDiff.absoluteValue.toString()
            }
            columnValues.add(ColumnValue.Column(formattedBalance))
            // Each row is tied to its transaction's slug, or an empty string when there is none.
            reportInfoHolder.reportData.reportBody.columnValues.add(
                ColumnValue(
                    columnValues,
                    transactionId = it.transaction?.slug ?: ""
                )
            )
        }
        // The balance passed on is the starting balance from before the first listed row, not the
        // ending one.
        return reportInfoHolder.createPersonCashFlowReport(balance, totalDebit, totalCredit)
    }

    /**
     * Turns each interval group into one row: a readable date, gross quantity, returned quantity,
     * net sold and net sale amount.
     */
    private fun makeColumnValues(values: MutableCollection<ProfitLoseMap>): ArrayList<ColumnValue> {
        // Groups are ordered by the number before the first "-" in startEndTimestamp; a null
        // timestamp sorts as 0, and a first part that is not a whole number makes toLong throw
        // NumberFormatException.
        val values = values.sortedBy { it.startEndTimestamp?.split("-")?.get(0)?.toLong() ?: 0L }
        val columnValues = ArrayList<ColumnValue>()
        values.forEach {
            val valuesRow = ArrayList<ColumnValue.Column>()
            valuesRow.add(
                ColumnValue.Column(
                    ReportUtils.convertDateToReadable(
                        it.startEndTimestamp,
                        reportInfoHolder.additionalFilterEnum?.toReportDurationEnum()
                    )
                )
            )
            // The two quantity columns use the quantity formatter; net sold and net sale amount
            // use handleBigDecimal.
            valuesRow.add(ColumnValue.Column(NumberFormatter.handleBigDecimalQuantityStr(it.qtyGrossSale, reportInfoHolder.transactionSettings)))
            valuesRow.add(ColumnValue.Column(NumberFormatter.handleBigDecimalQuantityStr(it.qtyCustomerReturn, reportInfoHolder.transactionSettings)))
            valuesRow.add(ColumnValue.Column(NumberFormatter.handleBigDecimal(it.netSold, reportInfoHolder.transactionSettings)))
            valuesRow.add(ColumnValue.Column(NumberFormatter.handleBigDecimal(it.netSaleAmount, reportInfoHolder.transactionSettings)))
            // Each row carries the group's transactions rather than a single id.
            columnValues.add(ColumnValue(valuesRow, it.transactions))
        }
        return columnValues
    }

}
