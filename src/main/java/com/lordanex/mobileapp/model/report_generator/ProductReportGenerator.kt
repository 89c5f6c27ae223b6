/*
 * Builds a report for one selected product into the shared ReportInfoHolder from a list of
 * transactions. generateProductSummary first folds each transaction's first matching detail into a
 * ProductStats. It then picks one of three layouts by additionalFilterEnum: a ledger of
 * per-transaction rows with user-chosen columns, totals grouped by transaction type, or totals per
 * time period. Each layout appends rows to reportData.reportBody.columnValues and, only when rows
 * exist, appends the matching column headers in the same order. The finished report comes from
 * reportInfoHolder.createProductReport, so the layout step must run before it.
 */
package com.lordanex.mobileapp.model.report_generator

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.enums.toReportDurationEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.model.ReportAdditionalFilterEnum
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider
import com.lordanex.mobileapp.model.report_models.ColumnValue
import com.lordanex.mobileapp.model.report_models.ProductStats
import com.lordanex.mobileapp.model.report_models.ProductTransactionTypeReport
import com.lordanex.mobileapp.model.report_models.ProfitLoseMap
import com.lordanex.mobileapp.model.report_models.ReportColumnHeader
import com.lordanex.mobileapp.model.report_models.ReportData
import com.lordanex.mobileapp.model.report_models.ReportInfoHolder
import com.lordanex.mobileapp.model.report_models.ReportSortTypeEnum
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.utils.ReportUtils

/**
 * reportAttributes is the list of selectable ledger columns with their isChecked flags; only the
 * ledger layout reads it.
 */
class ProductReportGenerator(
    reportInfoHolder: ReportInfoHolder,
    val reportAttributes: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>
) : BaseReportGenerator(reportInfoHolder) {

    /**
     * Single entry point: it fills reportData as a side effect and then returns the holder's
     * product report, so calling it twice on the same holder appends rows and headers a second
     * time.
     */
    fun generateProductSummary(transactionsList: List<DbTransaction>): ReportData {
        // stats is null when no product is selected, and every later stats?.updateWith call then
        // does nothing.
        val stats =
            reportInfoHolder.appliedFilters.selectedProduct?.let(::ProductStats)

        // transactionDetails must be non-null for every transaction here, since the !! throws
        // otherwise.
        transactionsList.forEach { trans ->
            // Only the first detail of the selected product counts per transaction
            for (td in trans.transactionDetails!!) {
                if (td.productSlug == reportInfoHolder.appliedFilters.selectedProduct?.slug) {
                    stats?.updateWith(trans, td)
                    break
                }
            }
        }

        // Exactly one layout runs: ledger, overall by type, or, for any other value including
        // null, the per-period profit and loss table.
        when (reportInfoHolder.additionalFilterEnum) {
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_LEDGER -> {
                makeProductLedgure(transactionsList, stats)
            }
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT -> {
                makeTransactionTypeWiseReport(transactionsList)
            }
            else -> {
                makeIntervalWiseProductProfitLoseReport(transactionsList)
            }
        }

        // stats may be null here, and is passed as is.
        return reportInfoHolder.createProductReport(stats)
    }

    /**
     * Writes one row per transaction that holds the selected product, with cells only for
     * attributes whose isChecked is true. The headers added afterwards must follow the same order
     * and checks, or headers and cells fall out of line.
     */
    private fun makeProductLedgure(
        transList: List<DbTransaction>,
        productStats: ProductStats?
    ) {
        // Default order is newest first by timestamp. SORT_BY_DATE_DESC re-sorts transList by the
        // same descending key, and any other option keeps this default.
        var transactionsList = transList.sortedByDescending { it.timestamp }
        reportInfoHolder.selectedSortOption?.let { option ->
            when (option.sortOptions) {
                ReportSortTypeEnum.SORT_BY_DATE_DESC -> {
                    transactionsList = transList.sortedByDescending { it.timestamp }
                }
                else -> {
                }
            }
        }

        val attributesMap = ReportAttributeOptionsProvider.makeMapFromAttributes(reportAttributes)
        // Transactions whose details are null, or hold no detail with the selected product's slug,
        // produce no row; only the first matching detail is used.
        transactionsList.forEach { trans ->
            trans.transactionDetails?.firstOrNull {
                it.productSlug.equals(
                    reportInfoHolder.appliedFilters.selectedProduct?.slug
                )
            }?.let { td ->
                val colValueList = ArrayList<ColumnValue.Column>()

                attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DATE]?.let {
                    if (it.isChecked) colValueList.add(
                        ColumnValue.Column(
                            DateTimeUtils.toReadableDateAndTime(
                                trans.timeStamp
                            )
                        )
                    )
                }
                attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_TYPE]?.let {
                    if (it.isChecked) colValueList.add(ColumnValue.Column(trans.getTransactionTypeStr(reportInfoHolder.context)))
                }

                attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_ID]?.let {
                    if (it.isChecked) colValueList.add(ColumnValue.Column(trans.transactionIdStr))
                }
                attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DESCRIPTION]?.let {
                    if (it.isChecked) colValueList.add(ColumnValue.Column(trans.description))
                }
                // The two cells always match the two headers, debit then credit. Sales to a
                // customer, returns to a vendor and stock reductions put the quantity under
                // credit, so selling 5 gives "0", "5". A stock transfer shows the quantity in
                // both. Every other type puts it under debit, so a purchase of 5 gives "5", "0".
                attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.DEBIT_CREDIT]?.let {
                    if (it.isChecked) {
                        when (trans.transactionType) {
                            TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type,
                            TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type,
                            TransactionTypeEnum.TRANSACTION_TYPE_STOCK_REDUCE.type -> {
                                colValueList.add(ColumnValue.Column("0"))
                                colValueList.add(ColumnValue.Column(td.getQuantityStr(reportInfoHolder.transactionSettings)))
                            }
                            TransactionTypeEnum.TRANSACTION_TYPE_STOCK_TRANSFER.type -> {
                                colValueList.add(ColumnValue.Column(td.getQuantityStr(reportInfoHolder.transactionSettings)))
                                colValueList.add(ColumnValue.Column(td.getQuantityStr(reportInfoHolder.transactionSettings)))
                            }
                            else -> {
                                colValueList.add(ColumnValue.Column(td.getQuantityStr(reportInfoHolder.transactionSettings)))
                                colValueList.add(ColumnValue.Column("0"))
                            }
                        }
                    }
                }
                // Price and profit are written with toString and not through NumberFormatter,
                // unlike the other layouts.
                attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DETAIL_PRODUCT_PRICE]?.let {
                    if (it.isChecked) colValueList.add(ColumnValue.Column(td.price.toString()))
                }

                attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PROFIT]?.let {
                    if (it.isChecked) colValueList.add(ColumnValue.Column(td.profit.toString()))
                }

                // Despite its name, this list carries the transaction's slug when present, so each
                // ledger row holds zero or one identifier.
                val transTimestamps = ArrayList<String>()
                trans.slug?.let { transTimestamps.add(it) }
                reportInfoHolder.reportData.reportBody.columnValues.add(
                    ColumnValue(
                        colValueList,
                        transTimestamps
                    )
                )
            }
        }

        // Headers are added only when at least one row exists, so an empty ledger has neither rows
        // nor headers.
        if (reportInfoHolder.reportData.reportBody.columnValues.isNotEmpty()) {
            attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DATE]?.let {
                if (it.isChecked) reportInfoHolder.reportData.reportBody.columnHeaders.add(
                    ReportColumnHeader(
                        reportInfoHolder.context.getString(R.string.date),
                        1.0
                    )
                )
            }
            attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_TYPE]?.let {
                if (it.isChecked) reportInfoHolder.reportData.reportBody.columnHeaders.add(
                    ReportColumnHeader(
                        reportInfoHolder.context.getString(R.string.type),
                        1.0
                    )
                )
            }
            attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_ID]?.let {
                if (it.isChecked) reportInfoHolder.reportData.reportBody.columnHeaders.add(
                    ReportColumnHeader(
                        reportInfoHolder.context.getString(R.string.report_tr_id),
                        1.0
                    )
                )
            }

            attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DESCRIPTION]?.let {
                if (it.isChecked) reportInfoHolder.reportData.reportBody.columnHeaders.add(
                    ReportColumnHeader(
                        reportInfoHolder.context.getString(R.string.description),
                        1.0
                    )
                )
            }

            // DEBIT_CREDIT contributes two headers, matching the two cells added per row above.
            attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.DEBIT_CREDIT]?.let {
                if (it.isChecked) {
                    reportInfoHolder.reportData.reportBody.columnHeaders.add(
                        ReportColumnHeader(
                            reportInfoHolder.context.getString(R.string.debit),
                            1.0
                        )
                    )
                    reportInfoHolder.reportData.reportBody.columnHeaders.add(
                        ReportColumnHeader(
                            reportInfoHolder.context.getString(R.string.credit),
                            1.0
                        )
                    )
                }
            }

            attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DETAIL_PRODUCT_PRICE]?.let {
                if (it.isChecked) reportInfoHolder.reportData.reportBody.columnHeaders.add(
                    ReportColumnHeader(
                        reportInfoHolder.context.getString(R.string.lbl_price),
                        1.0
                    )
                )
            }
            attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PROFIT]?.let {
                if (it.isChecked) reportInfoHolder.reportData.reportBody.columnHeaders.add(
                    ReportColumnHeader(
                        reportInfoHolder.context.getString(R.string.profit_lost),
                        1.0
                    )
                )
            }
        }
    }

    /**
     * Without a selected product nothing is written, neither rows nor headers.
     */
    private fun makeTransactionTypeWiseReport(transactionsList: List<DbTransaction>) {
         if (reportInfoHolder.appliedFilters.selectedProduct != null) {
             // Keyed by the integer transaction type, so each type yields exactly one row.
             val transactionTypeWiseMap = HashMap<Int, ProductTransactionTypeReport>()
             // Every transaction is handed to its type's report, not only those that contain the
             // product. The get-or-create result is stored back before updateWith, so the first
             // transaction of a type starts a fresh ProductTransactionTypeReport.
             transactionsList.forEach { trans ->
                 val report = transactionTypeWiseMap[trans.transactionType]
                     ?: ProductTransactionTypeReport(trans.transactionType, reportInfoHolder.appliedFilters.selectedProduct!!)
                 transactionTypeWiseMap[trans.transactionType] = report
                 report.updateWith(trans, reportInfoHolder.transactionSettings)
             }

             // Rows follow HashMap iteration order, which is not sorted by type.
             transactionTypeWiseMap.values.forEach { typeReport ->
                 val colValueList = ArrayList<ColumnValue.Column>()

                 // Columns are type name, total quantity and total amount, matching the three
                 // headers added below.
                 colValueList.add(ColumnValue.Column(TransactionTypeEnum.getEnumById(typeReport.transactionType).getName(reportInfoHolder.context)))

                 colValueList.add(ColumnValue.Column(NumberFormatter.handleBigDecimalQuantityStr(typeReport.totalQuantity, reportInfoHolder.transactionSettings)))
                 colValueList.add(ColumnValue.Column(NumberFormatter.handleBigDecimal(typeReport.totalAmount, reportInfoHolder.transactionSettings)))

                 reportInfoHolder.reportData.reportBody.columnValues.add(
                     ColumnValue(
                         colValueList,
                         typeReport.transactionIds
                     )
                 )
             }

             if (reportInfoHolder.reportData.reportBody.columnValues.isNotEmpty()) {
                 reportInfoHolder.reportData.reportBody.columnHeaders.add(
                     ReportColumnHeader(
                         reportInfoHolder.context.getString(R.string.transaction_type),
                         1.0
                     )
                 )

                 reportInfoHolder.reportData.reportBody.columnHeaders.add(
                     ReportColumnHeader(
                         reportInfoHolder.context.getString(R.string.report_t_quantity),
                         1.0
                     )
                 )

                 reportInfoHolder.reportData.reportBody.columnHeaders.add(
                     ReportColumnHeader(
                         reportInfoHolder.context.getString(R.string.report_t_amount),
                         1.0
                     )
                 )
             }
         }
    }

    /**
     * Groups transactions into time periods using the key from ReportUtils, built from the
     * duration mapped from additionalFilterEnum and the selected date filter, then emits one row
     * per period.
     */
    private fun makeIntervalWiseProductProfitLoseReport(transactionsList: List<DbTransaction>) {
        val intervalWiseProfitLoseMap =
            HashMap<String, ProfitLoseMap>()
        transactionsList.forEach { transaction ->
            val datePeriod = ReportUtils.getTimeStampKeyForTransaction(
                transaction,
                reportInfoHolder.additionalFilterEnum?.toReportDurationEnum(),
                reportInfoHolder.selectedDateFilter
            )
            // Get-or-create then store, so each period key maps to one ProfitLoseMap that
            // accumulates across transactions.
            val profitLoseMap =
                intervalWiseProfitLoseMap[datePeriod] ?: ProfitLoseMap(
                    datePeriod,
                    reportInfoHolder.transactionSettings
                )
            // The bucket is stored before the product check, so a period still gets a row, with
            // whatever totals ProfitLoseMap starts with, even when none of its transactions
            // contains the selected product.
            intervalWiseProfitLoseMap[datePeriod] = profitLoseMap
            // Only the first detail matching the selected product's slug is counted per
            // transaction; this !! also requires non-null details.
            for (td in transaction.transactionDetails!!) {
                if (td.productSlug == reportInfoHolder.appliedFilters.selectedProduct?.slug) {
                    profitLoseMap.updateWith(td, transaction)
                    break
                }
            }
        }

        // Rows arrive already sorted by period start from intervalWiseProductReport.
        reportInfoHolder.reportData.reportBody.columnValues.addAll(intervalWiseProductReport(intervalWiseProfitLoseMap.values))

        // Five headers follow, in the same order as the five cells built per row: period, purchase
        // amount, sale amount, quantity sold and quantity returned.
        if (reportInfoHolder.reportData.reportBody.columnValues.isNotEmpty()) {
            reportInfoHolder.reportData.reportBody.columnHeaders.add(
                ReportColumnHeader(
                    reportInfoHolder.context.getString(R.string.date),
                    1.0
                )
            )

            reportInfoHolder.reportData.reportBody.columnHeaders.add(
                ReportColumnHeader(
                    reportInfoHolder.context.getString(R.string.purchase_amount),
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
                    reportInfoHolder.context.getString(R.string.quantity_sold),
                    1.0
                )
            )

            reportInfoHolder.reportData.reportBody.columnHeaders.add(
                ReportColumnHeader(
                    reportInfoHolder.context.getString(R.string.quantity_returned),
                    1.0
                )
            )
        }
    }

    /**
     * Turns period buckets into table rows ordered by period start.
     */
    private fun intervalWiseProductReport(values: Collection<ProfitLoseMap>): ArrayList<ColumnValue> {
        // The comparator splits each key on "-" and parses the first part as a Long. Keys
        // "200-299" and "100-199" sort as 100 then 200. A null key counts as 0 and sorts first,
        // and a non-numeric first part makes toLong throw NumberFormatException.
        val sortedProfitLoseList = ArrayList<ProfitLoseMap>().apply {
            addAll(values)
            // Ascending by the start part of the "start-end" key; missing keys count as 0
            sortWith(Comparator { o1, o2 ->
                val secondStart = o2.startEndTimestamp?.split("-")?.get(0)?.toLong() ?: 0L
                (o1.startEndTimestamp?.split(
                    "-"
                )?.get(0)?.toLong() ?: 0L).compareTo(secondStart)
            })
        }

        val colValues = ArrayList<ColumnValue>()
        // Each element is one period bucket, whatever the duration; the name year stays as
        // written.
        sortedProfitLoseList.forEach { year ->
            val colValueList = ArrayList<ColumnValue.Column>()

            // The period label is rendered from the raw key with the same duration mapping used to
            // build the key.
            colValueList.add(
                ColumnValue.Column(
                    ReportUtils.convertDateToReadable(
                        year.startEndTimestamp,
                        reportInfoHolder.additionalFilterEnum?.toReportDurationEnum()
                    )
                )
            )
            // Amounts go through handleBigDecimal and quantities through
            // handleBigDecimalQuantityStr, both with transactionSettings, so formatting matches
            // the rest of the report.
            colValueList.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        year.netPurchaseAmount,
                        reportInfoHolder.transactionSettings
                    )
                )
            )
            colValueList.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        year.netSaleAmount,
                        reportInfoHolder.transactionSettings
                    )
                )
            )

            colValueList.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimalQuantityStr(
                        year.qtyGrossSale,
                        reportInfoHolder.transactionSettings
                    )
                )
            )
            colValueList.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimalQuantityStr(
                        year.qtyCustomerReturn,
                        reportInfoHolder.transactionSettings
                    )
                )
            )
            // Each row carries the bucket's transactions alongside its cells.
            colValues.add(ColumnValue(colValueList, year.transactions))
        }
        return colValues
    }
}
