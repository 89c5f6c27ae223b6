/*
 * Builds a top-customers report by grouping transactions by customer slug into CustomerStats.
 * Customers are ranked in descending order of purchases, cash paid or amount pending, depending on
 * the additional filter, and each becomes a five-column row in
 * reportInfoHolder.reportData.reportBody. Headers are appended after the rows. The purchase and
 * pending totals summed while rendering are passed to createTopCustomerReport, whose ReportData is
 * returned.
 */
package com.lordanex.mobileapp.model.report_generator

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.model.ReportAdditionalFilterEnum
import com.lordanex.mobileapp.model.report_models.ColumnValue
import com.lordanex.mobileapp.model.report_models.CustomerStats
import com.lordanex.mobileapp.model.report_models.ReportColumnHeader
import com.lordanex.mobileapp.model.report_models.ReportData
import com.lordanex.mobileapp.model.report_models.ReportInfoHolder
import com.lordanex.mobileapp.utils.NumberFormatter

class TopCustomersReportGenerator(reportInfoHolder: ReportInfoHolder) : BaseReportGenerator(reportInfoHolder) {

    fun generateTopCustomersReport(transactionsList: List<DbTransaction>): ReportData {
        val customersMap: HashMap<String, com.lordanex.mobileapp.model.report_models.CustomerStats> = hashMapOf()
        transactionsList.forEach {
            // Transactions without a slug are skipped entirely, so they count toward no customer
            // and no total. The first transaction seen for a slug supplies the customer stored in
            // the new CustomerStats; later ones only update it.
            it.customerSlug?.let { slug ->
                val customerStats = customersMap[slug] ?: CustomerStats(
                    it.customer,
                )

               customerStats.updateWith(it)
                // Writing back is what registers a newly created CustomerStats; for an existing
                // one it stores the same object again.
                customersMap[slug] = customerStats
            }
        }

        // Collect map values into a list for sorting
        val customersList = ArrayList<CustomerStats>()
        customersList.addAll(customersMap.values)
        // Comparing data2 to data1 sorts in descending order. With purchases of 300 and 500,
        // 500.compareTo(300) is positive, so the 300 customer moves after the 500 one. Any filter
        // other than top purchased or top cash paid, including null, ranks by pending amount. The
        // sort is stable, so ties keep HashMap iteration order, which is unspecified.
        customersList.sortWith { data1, data2 ->
            return@sortWith when (reportInfoHolder.additionalFilterEnum) {
                ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_PURCHASED -> {
                    data2.totalPurchase.compareTo(data1.totalPurchase)
                }
                ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_CASH_PAID -> {
                    data2.totalPaid.compareTo(data1.totalPaid)
                }
                else -> {
                    data2.totalPending.compareTo(data1.totalPending)
                }
            }
        }

        // Build report rows and totals
        var totalPurchaseSum = 0.0
        var totalPendingSum = 0.0

        // Only purchase and pending are totalled; paid and discount appear in each row but no sum
        // of them is passed on.
        customersList.forEach {
            totalPurchaseSum += it.totalPurchase
            totalPendingSum += it.totalPending

            val columns = ArrayList<ColumnValue.Column>()
            // An empty name column is added when the person or its name is null, so every row has
            // five columns.
            columns.add(ColumnValue.Column(it.selectedPerson?.name ?: ""))

            columns.add(ColumnValue.Column(NumberFormatter.handleBigDecimal(it.totalPurchase,reportInfoHolder.transactionSettings)))

            columns.add(ColumnValue.Column(NumberFormatter.handleBigDecimal(it.totalPaid,reportInfoHolder.transactionSettings)))

            columns.add(ColumnValue.Column(NumberFormatter.handleBigDecimal(it.totalPending,reportInfoHolder.transactionSettings)))

            columns.add(ColumnValue.Column(NumberFormatter.handleBigDecimal(it.totalDiscount,reportInfoHolder.transactionSettings)))

            reportInfoHolder.reportData.reportBody?.columnValues?.add(
                ColumnValue(
                    columns,
                    it.transactions
                )
            )
        }

        // Header order must match the five columns built for each row above.
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(
            ReportColumnHeader(reportInfoHolder.context.getString(R.string.customer), 1.0)
        )
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(
            ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_sale), 1.0)
        )
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(
            ReportColumnHeader(reportInfoHolder.context.getString(R.string.total_paid), 1.0)
        )
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(
            ReportColumnHeader(reportInfoHolder.context.getString(R.string.total_due), 1.0)
        )
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(
            ReportColumnHeader(reportInfoHolder.context.getString(R.string.discount), 1.0)
        )
        return reportInfoHolder.createTopCustomerReport(totalPurchaseSum, totalPendingSum)
    }
}
