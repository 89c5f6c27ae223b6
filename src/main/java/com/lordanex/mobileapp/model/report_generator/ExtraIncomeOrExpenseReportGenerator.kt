/*
 * Builds income and expense report data from a list of transactions. Both public methods first
 * total every transaction into one ExpenseReportModel. They then fill the body of
 * reportInfoHolder.reportData with rows, grouped either by party when the overall filter is chosen
 * or by time interval otherwise. Finally they hand the totals to a reportInfoHolder factory that
 * produces the returned ReportData. The row builders append to the holder's existing column values
 * and headers rather than replacing them, so the body accumulates across calls on the same holder.
 */
package com.lordanex.mobileapp.model.report_generator

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.enums.toReportDurationEnum
import com.lordanex.mobileapp.model.ReportAdditionalFilterEnum
import com.lordanex.mobileapp.model.report_models.ColumnValue
import com.lordanex.mobileapp.model.report_models.ExpenseReportModel
import com.lordanex.mobileapp.model.report_models.ExpenseStats
import com.lordanex.mobileapp.model.report_models.ReportColumnHeader
import com.lordanex.mobileapp.model.report_models.ReportData
import com.lordanex.mobileapp.model.report_models.ReportInfoHolder
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.utils.ReportUtils

class ExtraIncomeOrExpenseReportGenerator(reportInfoHolder: ReportInfoHolder) :
    BaseReportGenerator(reportInfoHolder) {

    /**
     * The two public methods differ only in which holder factory receives the totals; the
     * row-building step is identical.
     */
    fun generateExtraIncomeReport(transactionsList: List<DbTransaction>): ReportData {

        // Grand-total model fed with every transaction, separate from the per-row groups built
        // below, and passed to the holder only after the rows exist.
        val expenseReportModel = ExpenseReportModel("")
        transactionsList.forEach { expenseReportModel.updateWith(it) }

        // Any other filter value, including null, takes the interval-wise branch.
        if (reportInfoHolder.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT) {
            makeExpenseTypeWiseReport(transactionsList)
        } else {
            makeIntervalWiseExpenseReport(transactionsList)
        }
        return reportInfoHolder.createExtraIncomeReport(
            expenseReportModel
        )
    }


    fun generateExpenseReport(transactionsList: List<DbTransaction>): ReportData {

        val expenseReportModel = ExpenseReportModel("")
        transactionsList.forEach { expenseReportModel.updateWith(it) }

        if (reportInfoHolder.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT) {
            makeExpenseTypeWiseReport(transactionsList)
        } else {
            makeIntervalWiseExpenseReport(transactionsList)
        }
        return reportInfoHolder.createExpenseReport(
            expenseReportModel
        )
    }

    private fun makeExpenseTypeWiseReport(transactionsList: List<DbTransaction>) {

        // One shared fallback party, used for each transaction whose customer is null so that such
        // rows still have a name to show.
        val otherParty = Party().apply {
            roleId = UserTypeEnum.EXPENSE.type
            slug = "0"
            name = reportInfoHolder.context.getString(R.string.other)
        }

        // Keyed by the nullable customerSlug, so all transactions with a null slug share one
        // bucket; the first transaction seen for a slug decides which party that row shows.
        val partyStats = hashMapOf<String?, ExpenseStats>()
        transactionsList.forEach { transaction ->
            val partyStat = partyStats.getOrElse(transaction.customerSlug) {
                ExpenseStats(transaction.customer ?: otherParty)
            }
            partyStat.updateWith(transaction)
            // Storing back is needed because getOrElse does not insert a newly created
            // ExpenseStats into the map.
            partyStats[transaction.customerSlug] = partyStat
        }

        // Rows follow HashMap iteration order, so party-wise rows come in no defined order, unlike
        // the interval rows below.
        partyStats.forEach { partyMap ->
            val row = arrayListOf<ColumnValue.Column>()
            val expenseStats = partyMap.value

            row.add(
                ColumnValue.Column(
                    expenseStats?.expenseType?.name.orEmpty()
                )
            )

            row.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        expenseStats?.totalAmount ?: 0.0,
                        reportInfoHolder.transactionSettings
                    )
                )
            )

            reportInfoHolder.reportData.reportBody.columnValues.add(
                ColumnValue(
                    row,
                    expenseStats?.transactions
                )
            )
        }
        // Headers are added after the rows, one per column, with equal weights so Type and Amount
        // share the width evenly.
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                title = reportInfoHolder.context.getString(R.string.type),
                weight = 1.0
            )
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                title = reportInfoHolder.context.getString(R.string.amount),
                weight = 1.0
            )
        )
    }

    private fun makeIntervalWiseExpenseReport(transactionsList: List<DbTransaction>) {
        val reportGroups = hashMapOf<String, ExpenseReportModel>()

        // The grouping key depends on the additional filter converted to a duration and on the
        // selected date filter, so the same transaction can fall into different groups under
        // different settings.
        transactionsList.forEach { transaction ->
            val timeStampKey = ReportUtils.getTimeStampKeyForTransaction(
                tempTran = transaction,
                reportGroupingEnum = reportInfoHolder.additionalFilterEnum?.toReportDurationEnum(),
                reportDateFilter = reportInfoHolder.selectedDateFilter
            )
            val expenseReportModel =
                reportGroups.getOrElse(timeStampKey) { ExpenseReportModel(timeStampKey) }
            expenseReportModel.updateWith(transaction)
            // As above, getOrElse does not insert, so the model is written back to keep later
            // transactions with the same key in this group.
            reportGroups[timeStampKey] = expenseReportModel
        }

        val expenseGroups = arrayListOf<ExpenseReportModel>()
        expenseGroups.addAll(reportGroups.values)
        // Interval rows are ordered by startEndTimestamp, descending.
        expenseGroups.sortByDescending { it.startEndTimestamp }
        expenseGroups.forEach { group ->
            val row = arrayListOf<ColumnValue.Column>()

            // The same duration conversion used for the key formats the label, keeping the label
            // consistent with how the group was built.
            row.add(ColumnValue.Column(
                ReportUtils.convertDateToReadable(
                    startEndTimestamp = group.startEndTimestamp,
                    intervalGroupingEnum = reportInfoHolder.additionalFilterEnum?.toReportDurationEnum()
                )
            ))

            row.add(ColumnValue.Column(
                NumberFormatter.handleBigDecimal(
                    group.totalExpenseAmount,
                    reportInfoHolder.transactionSettings
                )
            ))

            // Each row carries its group's transaction ids alongside the displayed columns.
            reportInfoHolder.reportData.reportBody.columnValues.add(
                ColumnValue(
                    row,
                    group.transactionIds
                )
            )
        }

        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                title = reportInfoHolder.context.getString(R.string.transaction_date_time),
                weight = 1.0
            )
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                title = reportInfoHolder.context.getString(R.string.amount),
                weight = 1.0
            )
        )
    }
}
