/*
 * Builds the rows, column headers and result object for a cash in hand report from a list of
 * transactions, writing into the report data owned by the shared ReportInfoHolder. The public
 * suspend method first looks up the cash in hand payment method through the repository. It then
 * takes one of three paths by the holder's additional filter: a per-transaction history with a
 * running balance, an overall report, or a summary for any other filter. The last two paths
 * compute CashInHandStats over every transaction and also call the private interval builder, which
 * groups transactions into time slots and appends one row per slot. Each path appends to
 * reportBody rather than replacing it, so cells and headers must be added in matching order.
 */
package com.lordanex.mobileapp.model.report_generator

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.enums.toReportDurationEnum
import com.lordanex.mobileapp.model.ReportAdditionalFilterEnum
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.BALANCE
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.CUSTOMER_NAME
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.DEBIT_CREDIT
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DATE
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DESCRIPTION
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_ID
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_TYPE
import com.lordanex.mobileapp.model.report_models.CashInHandHistoryModel
import com.lordanex.mobileapp.model.report_models.ColumnValue
import com.lordanex.mobileapp.model.report_models.ReportColumnHeader
import com.lordanex.mobileapp.model.report_models.ReportData
import com.lordanex.mobileapp.model.report_models.ReportInfoHolder
import com.lordanex.mobileapp.repository.PaymentMethodRepository
import com.lordanex.mobileapp.utils.BalanceTextFormatter
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.ReportUtils
import com.lordanex.mobileapp.utils.TransactionTypeHelper

/**
 * Generator for generating cash in hand report data
 */
class CashInHandReportGenerator(
    reportInfoHolder: ReportInfoHolder,
    private val paymentMethodRepository: PaymentMethodRepository
) : BaseReportGenerator(reportInfoHolder) {
    
    /**
     * Returns null only on the history path when the body ends up with no rows; the other paths
     * always return the holder's result. It must run in a coroutine because getCashInHand
     * suspends.
     */
    suspend fun generateCashInHandReport(
        reportAttributes: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>,
        transactionsList: List<DbTransaction>,
    ): ReportData? {
        // Attributes missing from this map, or present but unchecked, produce neither a cell nor a
        // header.
        val attrHashMap = ReportAttributeOptionsProvider.makeMapFromAttributes(reportAttributes)
        // This is the incoming list unchanged; no filtering happens in this method.
        val filteredResult = transactionsList
        // Fetched once and reused for every credit check, so all rows are judged against the same
        // payment method.
        val cashInHand = getCashInHand()
        val cashInHandAmount: Double = cashInHand?.amount ?: 0.0
        // The running balance starts at the method's current amount, or 0.0 when no method is
        // found, and is changed after each row.
        var endingCashInHand: Double = cashInHandAmount
        
        if (reportInfoHolder.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CASH_IN_HAND_HISTORY) {
            // fill report body
            val maxLimit = if (filteredResult.size <= 1000) (filteredResult.size - 1) else 1000
            // maxLimit is size - 1 for up to 1000 transactions, else 1000, so at most 1001 indices
            // are visited. For example, 1500 transactions visit indices 0 to 1000, and an empty
            // list gives the empty range 0..-1.
            for (i in 0..maxLimit) {
                // Transactions whose totalPaid is exactly 0.0 get no row and leave the running
                // balance unchanged.
                if (filteredResult[i].totalPaid != 0.0) { // is paid
                    val cellValues = ArrayList<ColumnValue.Column>()
                    
                    // Transaction Party
                    if (attrHashMap[CUSTOMER_NAME]?.isChecked == true) {
                        // A missing customer still adds an empty cell, so the cell count stays
                        // equal to the header count.
                        cellValues.add(ColumnValue.Column(filteredResult[i].customer?.name ?: ""))
                    }
                    // Transaction No
                    if (attrHashMap[TRANSACTION_ID]?.isChecked == true) {
                        cellValues.add(ColumnValue.Column("${filteredResult[i].slug}"))
                    }
                    // Date
                    if (attrHashMap[TRANSACTION_DATE]?.isChecked == true) {
                        cellValues.add(ColumnValue.Column(DateTimeUtils.toReadableDateAndTime(filteredResult[i].timestamp)))
                    }
                    // Transaction Type
                    if (attrHashMap[TRANSACTION_TYPE]?.isChecked == true) {
                        cellValues.add(ColumnValue.Column(filteredResult[i].getTransactionTypeStr(reportInfoHolder.context)))
                    }
                    // Debit/Credit
                    if (attrHashMap[DEBIT_CREDIT]?.isChecked == true) {
                        cellValues.add(
                            ColumnValue.Column(
                                if (!TransactionTypeHelper.isCreditInCashInHand(
                                        filteredResult[i],
                                        cashInHand
                                    )
                                ) {
                                    BalanceTextFormatter.formatCreditInCashInHand(
                                        filteredResult[i].totalPaid,
                                        reportInfoHolder.transactionSettings
                                    )
                                } else {
                                    BalanceTextFormatter.formatDebitInCashInHand(
                                        filteredResult[i].totalPaid,
                                        reportInfoHolder.transactionSettings
                                    )
                                }
                            )
                        )
                    }
                    // Balance
                    if (attrHashMap[BALANCE]?.isChecked == true) {
                        // This shows the balance before this row's paid amount is applied; the
                        // adjustment is made only after the row is added.
                        cellValues.add(
                            ColumnValue.Column(
                                BalanceTextFormatter.formatEndingCashInHand(
                                    endingCashInHand,
                                    reportInfoHolder.transactionSettings
                                )
                            )
                        )
                    }
                    // Remarks
                    if (attrHashMap[TRANSACTION_DESCRIPTION]?.isChecked == true) {
                        cellValues.add(ColumnValue.Column(filteredResult[i].description ?: ""))
                    }
                    // add details reference
                    val detailsRefIds = ArrayList<String>()
                    // A non-null slug becomes the row's details reference; a null slug leaves the
                    // list empty.
                    filteredResult[i].slug?.let { detailsRefIds.add(it) }
                    val cv =
                        ColumnValue(
                            cellValues,
                            detailsRefIds
                        )
                    reportInfoHolder.reportData.reportBody.columnValues.add(cv)
                    
                    // adjust endingCashInHand before next transaction
                    if (TransactionTypeHelper.isCreditInCashInHand(
                            filteredResult[i],
                            cashInHand
                        )
                    ) {
                        // Example: starting at 500.0, a credit row with totalPaid 100.0 shows
                        // 500.0 and the next row shows 400.0; a non-credit row of 100.0 would make
                        // the next row show 600.0.
                        endingCashInHand -= filteredResult[i].totalPaid
                    } else {
                        endingCashInHand += filteredResult[i].totalPaid
                    }
                }
            }
            // This is reached with no rows, for example, when the list is empty or every totalPaid
            // is 0.0. No headers are added in that case.
            if (reportInfoHolder.reportData.reportBody.columnValues.size == 0) {
                return null // Return null to indicate no data
            }
            // fill headers
            if (attrHashMap[CUSTOMER_NAME]?.isChecked == true) reportInfoHolder.reportData.reportBody.columnHeaders.add(
                ReportColumnHeader(
                    reportInfoHolder.context.getString(R.string.name),
                    1.0
                )
            )
            // Headers are appended in the same order as the cells above, so each header lines up
            // with its column. Reordering one list without the other shifts every later column.
            if (attrHashMap[TRANSACTION_ID]?.isChecked == true) reportInfoHolder.reportData.reportBody.columnHeaders.add(
                ReportColumnHeader(
                    reportInfoHolder.context.getString(R.string.order_no),
                    1.0
                )
            )
            if (attrHashMap[TRANSACTION_DATE]?.isChecked == true) reportInfoHolder.reportData.reportBody.columnHeaders.add(
                ReportColumnHeader(
                    reportInfoHolder.context.getString(R.string.date),
                    1.0
                )
            )
            if (attrHashMap[TRANSACTION_TYPE]?.isChecked == true) reportInfoHolder.reportData.reportBody.columnHeaders.add(
                ReportColumnHeader(
                    reportInfoHolder.context.getString(R.string.type),
                    1.0
                )
            )
            if (attrHashMap[DEBIT_CREDIT]?.isChecked == true) reportInfoHolder.reportData.reportBody.columnHeaders.add(
                ReportColumnHeader(
                    reportInfoHolder.context.getString(R.string.debit_or_credit),
                    1.0
                )
            )
            if (attrHashMap[BALANCE]?.isChecked == true) reportInfoHolder.reportData.reportBody.columnHeaders.add(
                ReportColumnHeader(
                    reportInfoHolder.context.getString(R.string.belance),
                    1.0
                )
            )
            if (attrHashMap[TRANSACTION_DESCRIPTION]?.isChecked == true) reportInfoHolder.reportData.reportBody.columnHeaders.add(
                ReportColumnHeader(
                    reportInfoHolder.context.getString(R.string.remarks),
                    1.0
                )
            )
            // Passes the starting amount, not the adjusted endingCashInHand.
            return reportInfoHolder.createCashInHandReport(cashInHandAmount, cashInHand)
        }
        
        if (reportInfoHolder.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT) {
            // The stats take in every transaction, including those with totalPaid 0.0 that the
            // history path skips.
            val overallStats = com.lordanex.mobileapp.model.CashInHandStats().apply {
                filteredResult.forEach { updateWith(it) }
            }
            // Interval rows and headers are written into the body before the result object is
            // built from the holder.
            generateIntervalsCashInHandReport(filteredResult)
            return reportInfoHolder.createOverallCashInHandReport(
                overallStats
            )
        }
        
        // Summary for the remaining filters
        val cashInHandStats = com.lordanex.mobileapp.model.CashInHandStats().apply {
            filteredResult.forEach { updateWith(it) }
        }

        // Any other filter, including a null one, gets the same interval rows followed by a
        // summary result.
        generateIntervalsCashInHandReport(filteredResult)
        return reportInfoHolder.createCashInHandSummary(cashInHandStats)
    }
    
    /**
     * Groups the transactions into time slots, sorts the slots by start time, and appends one date
     * plus debit/credit row per slot, followed by the two matching headers.
     */
    private fun generateIntervalsCashInHandReport(
        transactionsList: List<DbTransaction>,
    ) {
        val slots = HashMap<String, CashInHandHistoryModel>()
        transactionsList.forEach {
            // The key depends on the duration enum derived from the additional filter (null when
            // the filter is null) and on the selected date filter; transactions with equal keys
            // share one slot.
            val timeStampKey = ReportUtils.getTimeStampKeyForTransaction(it, reportInfoHolder.additionalFilterEnum?.toReportDurationEnum(), reportInfoHolder.selectedDateFilter)
            var cashInHandHistoryModel = slots[timeStampKey]
            if (cashInHandHistoryModel == null) cashInHandHistoryModel =
                CashInHandHistoryModel(timeStampKey)
            // The !! cannot fail, because a missing model was created just above.
            cashInHandHistoryModel!!.updateWith(it)
            // Storing the model again matters only for newly created slots; existing ones are
            // already in the map.
            slots[timeStampKey] = cashInHandHistoryModel
        }
        val aggregatedList = ArrayList(slots.values)
        // The comparator compares its first argument's start with its second's, so slots come out
        // ascending by start time, for example, starts 300, 100, 200 become 100, 200, 300. The
        // text before the first "-" must parse as a Long, or toLong throws NumberFormatException.
        aggregatedList.sortWith { model2, model1 ->
            model2.startEndTimestamp.split("-")[0].toLong()
                .compareTo(model1.startEndTimestamp.split("-")[0].toLong())
        }
        // Uses the same cap as the history path, at most 1001 slots, with an empty map giving an
        // empty range.
        val maxLimit = if (aggregatedList.size <= 1000) (aggregatedList.size - 1) else 1000
        for (i in 0..maxLimit) {
            val cellValues = ArrayList<ColumnValue.Column>()
            
            // Time
            cellValues.add(
                ColumnValue.Column(
                    ReportUtils.convertDateToReadable(
                        aggregatedList[i].startEndTimestamp,
                        reportInfoHolder.additionalFilterEnum?.toReportDurationEnum()
                    )
                )
            )
            // Debit/Credit
            cellValues.add(
                ColumnValue.Column(
                    if (aggregatedList[i].cashInHand > 0) {
                        // Positive value means debit
                        BalanceTextFormatter.formatDebitInCashInHand(
                            aggregatedList[i].cashInHand,
                            reportInfoHolder.transactionSettings
                        )
                    } else {
                        // Negative or zero value means credit
                        BalanceTextFormatter.formatCreditInCashInHand(
                            aggregatedList[i].cashInHand,
                            reportInfoHolder.transactionSettings
                        )
                    }
                )
            )
            // add details reference & put in body
            reportInfoHolder.reportData.reportBody.columnValues.add(
                ColumnValue(
                    cellValues,
                    aggregatedList[i].transactions
                )
            )
        }
    
        // fill headers
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.date),
                1.0
            )
        )
        // Exactly two headers are added, matching the two cells per row; they are appended after
        // any headers already in the body.
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.debit_or_credit),
                1.0
            )
        )
    }
    
    /**
     * Get cash in hand payment method
     */
    private suspend fun getCashInHand(): PaymentMethod? {
        // Only the first selected payment method id is used. It is null when there is no filter or
        // the list is empty, and it is passed on as is.
        val methodId = reportInfoHolder.appliedFilters.paymentMethodIds?.firstOrNull()
        
        return paymentMethodRepository.getCashInHandSync(methodId)
    }
}
