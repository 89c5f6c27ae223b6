/*
 * Builds a profit/loss report based on average purchase price from a list of transactions. The
 * entry method first folds every transaction into a ProfitLoseReportModel summary. It then fills
 * reportInfoHolder.reportData's body with one of two tables: one row per grouped entity, or one
 * row per time interval. Each table appends its rows first and then its column headers, in the
 * same order as the row cells. All output goes into the shared reportInfoHolder, which this class
 * appends to rather than clears. The summary model is passed to createAvgProfitLoseReport only
 * after the table has been filled.
 */
package com.lordanex.mobileapp.model.report_generator

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.enums.toReportDurationEnum
import com.lordanex.mobileapp.model.ReportAdditionalFilterEnum
import com.lordanex.mobileapp.model.ReportGroupingEnum
import com.lordanex.mobileapp.model.report_models.ColumnValue
import com.lordanex.mobileapp.model.report_models.ProductStats
import com.lordanex.mobileapp.model.report_models.ProfitLoseMap
import com.lordanex.mobileapp.model.report_models.ProfitLoseReportModel
import com.lordanex.mobileapp.model.report_models.ReportColumnHeader
import com.lordanex.mobileapp.model.report_models.ReportData
import com.lordanex.mobileapp.model.report_models.ReportInfoHolder
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.utils.ReportUtils
import kotlin.math.abs

class AvgProfitLoseReportGenerator(reportInfoHolder: ReportInfoHolder):BaseReportGenerator(reportInfoHolder) {

    fun generateProfitLoseByAvgPurchaseReport(transactionsList: List<DbTransaction>): ReportData {
        val profitLoseReportModel = ProfitLoseReportModel().apply {
            transactionsList.forEach {
                updateWith(it, reportInfoHolder.transactionSettings)
            }
        }
        // Only the overall-report filter gives the grouped table. Any other filter value, null
        // included, gives the interval table.
        if (reportInfoHolder.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT) {
            // populate overall report table
            makeProfitLoseByAvgPrice(transactionsList = transactionsList)
        }else {
            // populate interval wise report table
            makeIntervalWiseProfitLoseByAvgPrice(transactionsList = transactionsList)
        }
        return reportInfoHolder.createAvgProfitLoseReport(profitLoseReportModel)
    }

    /**
     * Each ProductStats becomes one row with four cells: title, quantity sold, net sale worth and
     * profit. The row also carries that entry's transactionIds.
     */
    private fun createProfitLoseReportColumnAndRows(productStats: ArrayList<ProductStats>) {
        productStats.forEach { ele ->
            val columnValues = ArrayList<ColumnValue.Column>()
            // An entry with no reportEntity is labelled with the localized "other" string.
            columnValues.add(
                ColumnValue.Column(
                    ele.reportEntity?.reportTitle
                        ?: reportInfoHolder.context.getString(R.string.other)
                )
            )
            columnValues.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimalQuantityStr(
                        ele.totalQuantitySold(),
                        reportInfoHolder.transactionSettings
                    )
                )
            )
            columnValues.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(ele.getNetSaleWorth(null), reportInfoHolder.transactionSettings)
                )
            )
            columnValues.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(ele.profit, reportInfoHolder.transactionSettings)
                )
            )
            reportInfoHolder.reportData.reportBody.columnValues.add(
                ColumnValue(columnValues, ele.transactionIds)
            )
        }

        // add columns headers with their titles
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                when (reportInfoHolder.selectedGroupingOption?.reportGroupingOption) {
                    // The first header follows the grouping option. A null grouping, or any option
                    // not listed here, falls back to the product title.
                    ReportGroupingEnum.REPORT_BY_PARTY -> reportInfoHolder.context.getString(R.string.customer)
                    ReportGroupingEnum.REPORT_BY_PARTY_AREA -> reportInfoHolder.context.getString(R.string.customer_area)
                    ReportGroupingEnum.REPORT_BY_PARTY_CATEGORY -> reportInfoHolder.context.getString(R.string.customer_category)
                    ReportGroupingEnum.REPORT_BY_PRODUCT_CATEGORY -> reportInfoHolder.context.getString(R.string.product_category)
                    else -> reportInfoHolder.context.getString(R.string.product)
                },
                1.0
            )
        )
        // All headers use weight 1.0, and their order must match the four cells added per row
        // above.
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.quantity_sold),
                1.0
            )
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.total_sale_amount),
                1.0
            )
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.lbl_profit),
                1.0
            )
        )
    }

    /**
     * Stats creation and sorting come from the base class, so the row order is whatever sortStats
     * produces.
     */
    private fun makeProfitLoseByAvgPrice(transactionsList: List<DbTransaction>) {
        val productStats = createStats(transactionsList = transactionsList)
        sortStats(productStats)
        createProfitLoseReportColumnAndRows(productStats)
    }

    private fun makeIntervalWiseProfitLoseByAvgPrice(transactionsList: List<DbTransaction>) {
        val productLoseStats = HashMap<String, ProfitLoseMap>()
        // ReportUtils derives an interval key from each transaction's time, the duration implied
        // by the filter and the selected date filter. Transactions sharing a key are merged into
        // one ProfitLoseMap.
        transactionsList.forEach { transactionToIterate ->
            val key = ReportUtils.getTimeStampKeyForTransaction(
                transactionToIterate,
                reportInfoHolder.additionalFilterEnum?.toReportDurationEnum(),
                reportInfoHolder.selectedDateFilter
            )
            // The first transaction for a key creates a new ProfitLoseMap. Later ones update the
            // stored instance.
            val existingValue = if (productLoseStats.containsKey(key))
                productLoseStats[key]!!
            else
                ProfitLoseMap(key,reportInfoHolder.transactionSettings)
            existingValue.updateWith(transactionToIterate)
            // Storing the value back is what inserts a new entry. For an existing key it stores
            // the same object again.
            productLoseStats[key] = existingValue

        }
        // HashMap values have no defined order, so they are copied and sorted by the number before
        // the first "-" in startEndTimestamp. For example, "1000-1999" sorts before "2000-2999". A
        // null startEndTimestamp or a non-numeric first part throws.
        val productLoseStatsList = ArrayList(productLoseStats.values)
        // ascending by the start timestamp of each interval
        productLoseStatsList.sortWith { o1, o2 -> o1.startEndTimestamp?.split("-")?.get(0)?.toLong()!!
            .compareTo(o2.startEndTimestamp?.split("-")?.get(0)?.toLong()!!) }

        // Each interval becomes five cells: readable date, net sale, purchase cost, profit and
        // loss.
        productLoseStatsList.forEach { ele ->
            val columnValues = ArrayList<ColumnValue.Column>()
            columnValues.add(
                ColumnValue.Column(
                    ReportUtils.convertDateToReadable(
                        ele.startEndTimestamp,
                        reportInfoHolder.additionalFilterEnum?.toReportDurationEnum()
                    )
                )
            )
            columnValues.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(ele.netSaleAmount,reportInfoHolder.transactionSettings)
                )
            )
            columnValues.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(ele.purchaseCost,reportInfoHolder.transactionSettings)
                )
            )
            // Profit and loss are split by sign. A profit of -250 gives a profit cell of "0" and a
            // loss cell of 250 formatted. A profit of exactly 0 gives "0" in both cells.
            columnValues.add(
                ColumnValue.Column(
                    if (ele.profit > 0.0)
                        NumberFormatter.handleBigDecimal(ele.profit,reportInfoHolder.transactionSettings)
                    else
                        "0"
                )
            )
            columnValues.add(
                ColumnValue.Column(
                    if (ele.profit < 0.0)
                        NumberFormatter.handleBigDecimal(abs(ele.profit),reportInfoHolder.transactionSettings)
                    else
                        "0"
                )
            )
            // The row keeps the interval's merged transactions.
            reportInfoHolder.reportData.reportBody.columnValues.add(
                ColumnValue(columnValues, ele.transactions)
            )
        }

        // add columns headers with their titles
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.date),
                1.0
            )
        )
        // These five headers follow the date header, in the same order as the five row cells.
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.report_t_sale),
                1.0
            )
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.purchase_cost),
                1.0
            )
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.lbl_profit),
                1.0
            )
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.lose),
                1.0
            )
        )
    }

}
