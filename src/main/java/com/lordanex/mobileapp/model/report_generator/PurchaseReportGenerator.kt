/*
 * Produces a purchase report grouped either per reportEntity or per time interval, chosen by the
 * holder's additional filter. A single ProductStats accumulates every transaction for the summary
 * passed to createPurchaseReport. The chosen path builds its own grouped stats, orders them, and
 * appends one four-cell row per group, followed by four matching headers, into the holder's report
 * body. A null transaction list skips both the aggregation and the table.
 */
package com.lordanex.mobileapp.model.report_generator

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.enums.toReportDurationEnum
import com.lordanex.mobileapp.model.ReportAdditionalFilterEnum
import com.lordanex.mobileapp.model.report_models.ColumnValue
import com.lordanex.mobileapp.model.report_models.ColumnValue.Column
import com.lordanex.mobileapp.model.report_models.IntervalStats
import com.lordanex.mobileapp.model.report_models.ProductStats
import com.lordanex.mobileapp.model.report_models.ReportColumnHeader
import com.lordanex.mobileapp.model.report_models.ReportData
import com.lordanex.mobileapp.model.report_models.ReportInfoHolder
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.utils.ReportUtils

class PurchaseReportGenerator(reportInfoHolder: ReportInfoHolder):BaseReportGenerator(reportInfoHolder) {

    /**
     * With null input the body gets neither rows nor headers, since both table builders are
     * reached only through let on a non-null list. An empty list still adds the four headers.
     */
    override fun generateReport(transactionsList: List<DbTransaction>?): ReportData {
        // This aggregate spans all transactions regardless of grouping and is used only for the
        // summary built by createPurchaseReport.
        val reportModel = ProductStats(IntervalStats(""))
        transactionsList?.forEach { transaction ->
            reportModel.updateWith(transaction)
        }
        // Only ADDITIONAL_FILTER_OVERALL_REPORT selects grouping per reportEntity; every other
        // value, including null, goes to the interval table.
        if (reportInfoHolder.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT) {
            transactionsList?.let { makeOverallPurchaseReport(reportInfoHolder, it) }
        } else {
            transactionsList?.let { makeIntervalWisePurchaseReport(reportInfoHolder, it) }
        }
        return reportInfoHolder.createPurchaseReport(reportModel)
    }

    private fun makeIntervalWisePurchaseReport(
        reportInfoHolder: ReportInfoHolder,
        transactionsList: List<DbTransaction>
    ) {
        // The steps must run in this order: grouping, then sortIntervals, then row emission, which
        // follows the order of intervalsList after sortIntervals returns.
        val intervalsList = createIntervalStats(reportInfoHolder, transactionsList)
        sortIntervals(intervalsList)
        createIntervalRowAndColumn(reportInfoHolder, intervalsList)
    }

    private fun makeOverallPurchaseReport(
        reportInfoHolder: ReportInfoHolder,
        transactionsList: List<DbTransaction>
    ) {
        // Same three-step order as the interval path, so rows appear in the order productStats has
        // after sortStats.
        val productStats = createStats(transactionsList)
        sortStats(productStats)
        createRowsAndColumns(reportInfoHolder, productStats)
    }

    /**
     * Overall rows hold the group title, gross purchased quantity, quantity returned to vendor and
     * net purchase worth. Here getNetPurchaseWorth receives null settings, while the interval
     * table passes the holder's settings.
     */
    private fun createRowsAndColumns(
        reportInfoHolder: ReportInfoHolder,
        productStats: ArrayList<ProductStats>
    ) {
        for (stats in productStats) {
            val row = ArrayList<ColumnValue.Column>()
            row.add(Column(stats.reportEntity?.reportTitle))
            row.add(Column(NumberFormatter.handleBigDecimalQuantityStr(stats.qtyGrossPurchase, reportInfoHolder.transactionSettings)))
            row.add(Column(NumberFormatter.handleBigDecimalQuantityStr(stats.qtyReturnToVendor, reportInfoHolder.transactionSettings)))
            row.add(Column(NumberFormatter.handleBigDecimal(stats.getNetPurchaseWorth(null) , reportInfoHolder.transactionSettings)))
            // Safe calls mean that a null reportBody or column list drops the row without an
            // error.
            reportInfoHolder.reportData.reportBody?.columnValues?.add(
                ColumnValue(row, stats.transactionIds)
            )
        }
        // Headers are appended after the rows, in the same order as the row cells; the first title
        // comes from getGroupingTitle.
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(
            ReportColumnHeader(
                getGroupingTitle(),
                1.0
            )
        )
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.report_t_purchase),
                1.0
            )
        )
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.report_t_returned),
                1.0
            )
        )
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.report_net_amount),
                1.0
            )
        )
    }

    /**
     * Each interval row turns the stored reportTitle into a readable date, using the duration
     * derived from the filter. It then shows net purchased quantity, net worth computed with the
     * holder's settings, and paid amount.
     */
    private fun createIntervalRowAndColumn(
        reportInfoHolder: ReportInfoHolder,
        intervalsList: ArrayList<ProductStats>
    ) {
        for (stats in intervalsList) {
            val row = ArrayList<Column>()
            row.add(Column(ReportUtils.convertDateToReadable(stats.reportEntity?.reportTitle, reportInfoHolder.additionalFilterEnum?.toReportDurationEnum())))
            row.add(Column(NumberFormatter.handleBigDecimalQuantityStr(stats.netPurchaseQty, reportInfoHolder.transactionSettings)))
            row.add(Column(NumberFormatter.handleBigDecimal(stats.getNetPurchaseWorth(reportInfoHolder.transactionSettings) , reportInfoHolder.transactionSettings)))
            row.add(Column(NumberFormatter.handleBigDecimal(stats.totalPaidAmount , reportInfoHolder.transactionSettings)))
            reportInfoHolder.reportData.reportBody?.columnValues?.add(
                ColumnValue(
                    row,
                    stats.transactionIds
                )
            )
        }
        // Date, quantity, amount and paid headers line up with the four cells built above and,
        // like the overall table, are added even when no rows were produced.
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.report_date),
                1.0
            )
        )
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.report_t_quantity),
                1.0
            )
        )
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.report_t_amount),
                1.0
            )
        )
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.report_t_paid),
                1.0
            )
        )

    }
}
