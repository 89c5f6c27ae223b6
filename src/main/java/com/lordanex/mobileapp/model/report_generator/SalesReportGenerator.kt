/*
 * Builds a sales report from a transaction list and returns the ReportData made by
 * createSalesReport. generateReport first folds every transaction into one overall ProductStats.
 * Then, depending on the additional filter, it either groups by product through the base class's
 * createStats and sortStats, or groups by time interval through createIntervalStats and
 * sortIntervals. Either path writes its rows and column headers into the shared
 * reportInfoHolder.reportData.reportBody, appending all rows first and then the headers in the
 * same column order.
 */
package com.lordanex.mobileapp.model.report_generator

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.enums.toReportDurationEnum
import com.lordanex.mobileapp.model.ReportAdditionalFilterEnum
import com.lordanex.mobileapp.model.report_models.ColumnValue
import com.lordanex.mobileapp.model.report_models.IntervalStats
import com.lordanex.mobileapp.model.report_models.ProductStats
import com.lordanex.mobileapp.model.report_models.ReportColumnHeader
import com.lordanex.mobileapp.model.report_models.ReportData
import com.lordanex.mobileapp.model.report_models.ReportInfoHolder
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.utils.ReportUtils

class SalesReportGenerator(reportInfoHolder: ReportInfoHolder) : BaseReportGenerator(reportInfoHolder) {
    override fun generateReport(transactionsList: List<DbTransaction>?): ReportData {
        // These totals cover all transactions whatever the filter. With a null or empty list this
        // stays a fresh ProductStats over an empty IntervalStats, so createSalesReport always
        // receives a non-null summary.
        val overallStats = ProductStats(IntervalStats("")).also { stats ->
            transactionsList?.forEach { stats.updateWith(it) }
        }

        // The overall, top-profit and top-sold filters give one row per product. Every other
        // filter value, including null, gives one row per time interval. A null list adds no rows
        // or headers at all.
        when (reportInfoHolder.additionalFilterEnum) {
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT,
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_PROFIT,
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_SOLD -> {
                transactionsList?.let { makeProductsWiseSalesReport(it) }
            }
            else -> {
                transactionsList?.let { makeIntervalWiseSalesReport(translist = it) }
            }
        }
        // The branch above returns nothing; it only fills reportInfoHolder.reportData.reportBody
        // on the same holder this call is made on.
        return reportInfoHolder.createSalesReport(overallStats)
    }


    /**
     * Each product becomes five columns: grouping title, gross quantity, quantity returned by
     * customers, net quantity sold and total sale amount. Numbers are formatted with the holder's
     * transaction settings, and each row also carries the product's transaction ids.
     */
    private fun createRowsAndColumns(reportInfoHolder: ReportInfoHolder, stats: ArrayList<ProductStats>) {
        stats.forEach { productStats ->
            val columns = ArrayList<ColumnValue.Column>()
            columns.add(ColumnValue.Column(productStats.reportEntity?.reportTitle))

            columns.add(ColumnValue.Column(NumberFormatter.handleBigDecimalQuantityStr(productStats.qtyGrossSales,reportInfoHolder.transactionSettings)));

            columns.add(ColumnValue.Column(NumberFormatter.handleBigDecimalQuantityStr(productStats.qtyReturnFromCustomer,reportInfoHolder.transactionSettings)));

            columns.add(ColumnValue.Column(NumberFormatter.handleBigDecimalQuantityStr(productStats.totalQuantitySold(),reportInfoHolder.transactionSettings)));

            columns.add(ColumnValue.Column(NumberFormatter.handleBigDecimal(productStats.totalSaleAmount(),reportInfoHolder.transactionSettings)));

            reportInfoHolder.reportData.reportBody?.columnValues?.add(
                ColumnValue(columns, productStats.transactionIds)
            )
        }

        // Headers are appended after the rows and must keep the order of the five columns above;
        // the quantity_sold label sits over the gross quantity. If reportBody or its lists are
        // null, rows and headers are both dropped.
        val groupingTitle = getGroupingTitle()
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(
            ReportColumnHeader(groupingTitle, 1.0)
        )
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(
            ReportColumnHeader(reportInfoHolder.context.getString(R.string.quantity_sold), 1.0)
        )
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(
            ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_returned), 1.0)
        )
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(
            ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_net_sold), 1.0)
        )
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(
            ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_net_amount), 1.0)
        )
    }

    /**
     * Rows come out in the order left by sortStats, because createRowsAndColumns appends them as
     * it iterates.
     */
    fun makeProductsWiseSalesReport(transactionsList: List<DbTransaction>) {
        val stats = createStats(transactionsList)
        sortStats(stats)
        createRowsAndColumns(
            reportInfoHolder = reportInfoHolder,
            stats = stats
        )
    }

    /**
     * This follows the same create, sort, render sequence as the product path, but over interval
     * buckets built by createIntervalStats from the holder and the list.
     */
    private fun makeIntervalWiseSalesReport(translist: List<DbTransaction>) {
        val intervalsList = createIntervalStats(reportInfoHolder, translist)
        sortIntervals(intervalsList)
        createIntervalRowAndColumns(reportInfoHolder, intervalsList)
    }

    private fun createIntervalRowAndColumns(
        reportInfoHolder: ReportInfoHolder,
        intervalsList: ArrayList<ProductStats>,
    ) {
        intervalsList.forEach {
            val columns = ArrayList<ColumnValue.Column>()
            // The interval's uniqueId becomes a readable date using the report duration derived
            // from the additional filter; a null filter passes a null duration.
            columns.add(
                ColumnValue.Column(
                    ReportUtils.convertDateToReadable(
                        it.reportEntity?.uniqueId,
                        reportInfoHolder.additionalFilterEnum?.toReportDurationEnum()
                    )
                )
            )
            // Unlike the product rows, quantity here is the net figure from getNetSalesQuantity,
            // which also takes the transaction settings.
            columns.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimalQuantityStr(it.getNetSalesQuantity(reportInfoHolder.transactionSettings),reportInfoHolder.transactionSettings)
                )
            )
            columns.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        it.totalSaleAmount(),
                        reportInfoHolder.transactionSettings
                    )
                )
            )
            columns.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        it.totalCashReceivedFromCustomer,
                        reportInfoHolder.transactionSettings
                    )
                )
            )
            reportInfoHolder.reportData.reportBody?.columnValues?.add(
                ColumnValue(
                    columns,
                    it.transactionIds
                )
            )
        }
        // These are four headers matching the four interval columns in order: date, quantity,
        // amount and received.
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(
            ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_date), 1.0)
        )
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(
            ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_quantity), 1.0)
        )
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(
            ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_amount), 1.0)
        )
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(
            ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_received), 1.0)
        )
    }
}
