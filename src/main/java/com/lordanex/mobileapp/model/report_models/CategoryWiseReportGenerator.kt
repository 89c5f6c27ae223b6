/*
 * Builds report tables from transactions. Each method folds transaction details into one stats
 * object per key, then appends one ColumnValue row per key to the caller's columnValues and the
 * matching headers to columnsHeaders. Both lists are filled in place, so anything already in them
 * is kept. Rows are appended before headers, and every row has as many cells as the headers that
 * follow. The category method groups by product category and sorts its rows, while the purchase
 * method groups by product and keeps HashMap order.
 */
package com.lordanex.mobileapp.model.report_models

import android.content.Context
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.model.ReportAdditionalFilterEnum
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.utils.NumberFormatter

object CategoryWiseReportGenerator {
    fun makeProductCategoryWiseProfitLoseByAvgPrice(
            context: Context,
            transactionsList: List<DbTransaction>,
            additionalFilterEnum: ReportAdditionalFilterEnum?,
            columnValues: ArrayList<ColumnValue>,
            columnsHeaders: ArrayList<ReportColumnHeader>,
            transactionSettings: TransactionSettings
    ) {

        /* creating hashmap which maps the category stats to their category id*/
        val productCategoryMap = HashMap<Int?, ProductCategoryStats>()
        for (transaction in transactionsList) {
            val details = transaction.transactionDetails
            // transactionDetails is asserted non-null, so a transaction with null details throws
            // NullPointerException.
            for (detail in details!!) {
                /*mapping category stats to their respective ids*/
                val categoryId = detail.product?.categorySlug?.toInt()
                var productCategoryStats = productCategoryMap[categoryId]
                // A new entry is made only when the product has a productCategory. Otherwise the
                // detail is dropped, unless an entry already exists under the same key, as can
                // happen with the null key.
                if (productCategoryStats == null)
                    productCategoryStats = detail.product?.productCategory?.let { ProductCategoryStats(it) }
                if (productCategoryStats != null) {
                    productCategoryStats.updateWith(transaction, detail)
                    // Storing the entry matters only the first time, because later details mutate
                    // the same object.
                    productCategoryMap[categoryId] = productCategoryStats
                }
            }
        }
        val productCategoryStats: MutableCollection<ProductCategoryStats> = ArrayList()
        productCategoryStats.addAll(
                productCategoryMap.values
        )
        // sortedWith returns a new list and leaves productCategoryStats as it is. With TOP_PROFIT
        // rows go by profit descending, e.g. profits 10, 50, 30 give rows 50, 30, 10. Any other
        // filter, including null, sorts by net sales quantity descending.
        productCategoryStats.sortedWith { o1, o2 ->
            if (additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_PROFIT)
                o2.profit.compareTo(o1.profit)
            else
                o2.getNetSalesQuantity(null).compareTo(o1.getNetSalesQuantity(null))
        }.forEach {
            val values = arrayListOf<ColumnValue.Column>()
            // A category without a title still adds a first cell, so its row has as many cells as
            // the headers.
            values.add(
                    ColumnValue.Column(it.category.title)
            )
            values.add(ColumnValue.Column(
                    NumberFormatter.handleBigDecimalQuantityStr(
                            it.totalQuantitySold(),
                            transactionSettings
                    )
            ))
            values.add(ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                            it.getNetSaleWorth(null),
                            transactionSettings
                    )
            ))
            values.add(ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                            it.purchaseCost,
                            transactionSettings
                    )
            ))
            values.add(ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                            it.profit,
                            transactionSettings
                    )
            ))
            // Each row carries the transactionIds gathered by its category's stats object.
            columnValues.add(ColumnValue(values, it.transactionIds))
        }
        // Headers come after the rows: five of them, in the same order as each row's cells.
        columnsHeaders.add(ReportColumnHeader(
                context.getString(R.string.category), 1.0)
        )
        columnsHeaders.add(ReportColumnHeader(
                context.getString(R.string.quantity_sold), 1.0)
        )
        columnsHeaders.add(ReportColumnHeader(
                context.getString(R.string.total_sale_amount), 1.0)
        )
        columnsHeaders.add(ReportColumnHeader(
                context.getString(R.string.purchase_cost), 1.0)
        )
        columnsHeaders.add(ReportColumnHeader(
                context.getString(R.string.lbl_profit), 1.0)
        )
    }

    /**
     * Groups by product slug, not by category. Each product gets one row with gross purchase
     * quantity, quantity returned to vendor and net purchase worth.
     */
    private fun makeCategoryWisePurchaseReport(
            context: Context,
            transactionsList: List<DbTransaction>,
            additionalFilter: ReportAdditionalFilterEnum,
            columnValues: ArrayList<ColumnValue>,
            columnsHeaders: ArrayList<ReportColumnHeader>,
            transactionSettings: TransactionSettings?
    ) {
        val productStatsMap = HashMap<Int, ProductStats>();
        for (tran in transactionsList) {
            val details = tran.transactionDetails
            for (details in details!!) {
                // productSlug is asserted non-null and parsed as Int, so a null or non-numeric
                // slug throws.
                val productSlug = details.productSlug!!.toInt()
                var temp_stats = productStatsMap[productSlug];
                // Unlike the category report, every detail gets a stats entry, even when its
                // product is null.
                if (temp_stats == null) temp_stats = ProductStats(details.product);
                temp_stats.updateWith(tran, details);
                productStatsMap[productSlug] = temp_stats;
            }
        }
        // Rows follow HashMap iteration order and are not sorted by any column.
        for (stats in productStatsMap) {
            val values = java.util.ArrayList<ColumnValue.Column>()
            values.add(ColumnValue.Column(stats.value.reportEntity?.reportTitle))
            values.add(
                    ColumnValue.Column(
                            NumberFormatter.handleBigDecimalQuantityStr(
                                    stats.value.qtyGrossPurchase,
                                    transactionSettings
                            )
                    )
            )
            values.add(
                    ColumnValue.Column(
                            NumberFormatter.handleBigDecimalQuantityStr(
                                    stats.value.qtyReturnToVendor,
                                    transactionSettings
                            )
                    )
            )
            values.add(
                    ColumnValue.Column(
                            NumberFormatter.handleBigDecimal(
                                    stats.value.getNetPurchaseWorth(null),
                                    transactionSettings
                            )
                    )
            )
            columnValues.add(ColumnValue(values, stats.value.transactionIds))
        }
        // Four headers, matching the four cells added to each row.
        columnsHeaders.add(ReportColumnHeader(context.getString(R.string.product), 1.0))
        columnsHeaders.add(ReportColumnHeader(context.getString(R.string.report_t_purchase), 1.0))
        columnsHeaders.add(ReportColumnHeader(context.getString(R.string.report_t_returned), 1.0))
        columnsHeaders.add(ReportColumnHeader(context.getString(R.string.report_net_amount), 1.0))
    }
}
