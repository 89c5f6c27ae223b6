/*
 * Turns a list of transactions into report rows: createStats reads the grouping chosen in
 * reportInfoHolder and folds transactions, or their detail lines, into one ProductStats per group
 * key. createIntervalStats does the same with a time-bucket key. The sort helpers then reorder
 * those lists in place, and getGroupingTitle supplies the matching heading text. The
 * generateReport overloads return an empty ReportData here and are the hooks that subclasses
 * override to assemble these pieces.
 */
package com.lordanex.mobileapp.model.report_generator

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.enums.toReportDurationEnum
import com.lordanex.mobileapp.model.ReportGroupingEnum
import com.lordanex.mobileapp.model.report_models.IntervalStats
import com.lordanex.mobileapp.model.report_models.ProductStats
import com.lordanex.mobileapp.model.report_models.ReportData
import com.lordanex.mobileapp.model.report_models.ReportInfoHolder
import com.lordanex.mobileapp.model.report_models.ReportSortTypeEnum
import com.lordanex.mobileapp.utils.ReportUtils

abstract class BaseReportGenerator(val reportInfoHolder: ReportInfoHolder) {

    internal fun createStats(transactionsList: List<DbTransaction>): ArrayList<ProductStats> {
        // A null grouping option, REPORT_BY_PRODUCTS or any unlisted value all fall through to
        // per-product stats.
        when (reportInfoHolder.selectedGroupingOption?.reportGroupingOption) {
            ReportGroupingEnum.REPORT_BY_PRODUCT_CATEGORY ->                 // group by product category
                return (createStatsByProductCategory(transactionsList))
            ReportGroupingEnum.REPORT_BY_PARTY ->                 // group by customers
                return (createStatsByCustomers(transactionsList))
            ReportGroupingEnum.REPORT_BY_PARTY_CATEGORY ->                 // group by customer category
                return (createStatsByCustomersCategory(transactionsList))
            ReportGroupingEnum.REPORT_BY_PARTY_AREA ->                 // group by customer area
                return (createStatsByCustomersArea(transactionsList))
            else -> return createStatsForProducts(transactionsList)
        }
    }

    /**
     * Keys by the product's categorySlug, so every detail whose product or category is missing
     * lands in the one null-key entry, built from the first such detail.
     */
    private fun createStatsByProductCategory(transactionsList: List<DbTransaction>): ArrayList<ProductStats> {
        val statsProductMap: MutableMap<String?, ProductStats> =
            HashMap<String?, ProductStats>()
        for (transaction in transactionsList) {
            // transactionDetails must be non-null here; a null list throws NullPointerException
            // and aborts the whole report.
            for (transactionDetail in transaction.transactionDetails!!) {
                val product = transactionDetail.product
                val categorySlug = product?.categorySlug
                var stats = statsProductMap[categorySlug]
                if (stats == null) {
                    // products without a category are reported under the product itself
                    stats = ProductStats(
                        transactionDetail.product?.productCategory ?: transactionDetail.product
                    )
                }
                // Passing the detail as well as the transaction lets the stats count just this
                // line rather than the whole transaction.
                stats.updateWith(transaction, transactionDetail)
                // Writing back is needed only for a new entry; for an existing one it stores the
                // same object again.
                statsProductMap[categorySlug] = stats
            }
        }
        val productStats: ArrayList<ProductStats> = ArrayList<ProductStats>()
        productStats.addAll(statsProductMap.values)
        return productStats
    }

    /**
     * One entry per customer slug; transactions without a customer share the null key, whose
     * entity is a null customer. Only the transaction is passed, so whole transactions are
     * counted, not detail lines.
     */
    private fun createStatsByCustomers(transactionsList: List<DbTransaction>): ArrayList<ProductStats> {
        val statsProductMap: MutableMap<String?, ProductStats> =
            HashMap<String?, ProductStats>()
        for (transaction in transactionsList) {
            val customerSlug = transaction.customer?.slug
            var stats = statsProductMap[customerSlug]
            if (stats == null) {
                stats = ProductStats(transaction.customer)
            }
            stats.updateWith(transaction)
            statsProductMap[customerSlug] = stats
        }
        val productStats = ArrayList<ProductStats>()
        productStats.addAll(statsProductMap.values)
        return productStats
    }

    /**
     * Same per-transaction fold as createStatsByCustomers, keyed by the customer's categorySlug
     * and labelled with its userCategory.
     */
    private fun createStatsByCustomersCategory(transactionsList: List<DbTransaction>): ArrayList<ProductStats> {
        val statsProductMap = HashMap<String?, ProductStats>()
        for (transaction in transactionsList) {
            val customerCategorySlug = transaction.customer?.categorySlug
            var stats = statsProductMap[customerCategorySlug]
            if (stats == null) {
                stats = ProductStats(transaction.customer?.userCategory)
            }
            stats.updateWith(transaction)
            statsProductMap[customerCategorySlug] = stats
        }
        val productStats = ArrayList<ProductStats>()
        productStats.addAll(statsProductMap.values)
        return productStats
    }

    /**
     * Same per-transaction fold, keyed by the customer's areaSlug and labelled with its userArea.
     */
    private fun createStatsByCustomersArea(transactionsList: List<DbTransaction>): ArrayList<ProductStats> {
        val statsProductMap = HashMap<String?, ProductStats>()
        for (transaction in transactionsList) {
            val customerAreaSlug = transaction.customer?.areaSlug
            var stats = statsProductMap[customerAreaSlug]
            if (stats == null) {
                stats = ProductStats(transaction.customer?.userArea)
            }
            stats.updateWith(transaction)
            statsProductMap[customerAreaSlug] = stats
        }
        val productStats = ArrayList<ProductStats>()
        productStats.addAll(statsProductMap.values)
        return productStats
    }

    /**
     * Keys on the detail's own productSlug rather than on the product object, so details with the
     * same slug merge even when their product references differ.
     */
    private fun createStatsForProducts(transactionsList: List<DbTransaction>): ArrayList<ProductStats> {
        val statsProductMap: MutableMap<String?, ProductStats> =
            HashMap<String?, ProductStats>()
        for (transaction in transactionsList) {
            for (transactionDetail in transaction.transactionDetails!!) {
                val productSlug = transactionDetail.productSlug
                var stats = statsProductMap[productSlug]
                if (stats == null) {
                    stats = ProductStats(transactionDetail.product)
                }
                stats.updateWith(transaction, transactionDetail)
                statsProductMap[productSlug] = stats
            }
        }
        val productStats = ArrayList<ProductStats>()
        productStats.addAll(statsProductMap.values)
        return productStats
    }

    /**
     * The parameter shadows the class property of the same name, so the caller's holder decides
     * the bucket size and date filter.
     */
    protected fun createIntervalStats(
        reportInfoHolder: ReportInfoHolder,
        transactionsList: List<DbTransaction>
    ): ArrayList<ProductStats> {
        val statsIntervalMap = HashMap<String?, ProductStats>()
        for (transaction in transactionsList) {
            // Transactions that map to the same key share one bucket, so the key's granularity
            // sets the interval width.
            val timeStamp = ReportUtils.getTimeStampKeyForTransaction(
                transaction,
                reportInfoHolder.additionalFilterEnum?.toReportDurationEnum(),
                reportInfoHolder.selectedDateFilter
            )
            var stats = statsIntervalMap[timeStamp]
            if (stats == null) {
                // Each bucket is labelled by an IntervalStats built from its key, which
                // sortIntervals later reads back through uniqueId.
                stats = ProductStats(IntervalStats(timeStamp))
            }
            stats.updateWith(transaction)
            statsIntervalMap[timeStamp] = stats
        }
        val intervalStatses = ArrayList<ProductStats>()
        intervalStatses.addAll(statsIntervalMap.values)
        return intervalStatses
    }

    /**
     * Sorts newest-looking keys first by comparing uniqueId strings in reverse. This is text
     * order, not numeric order: "9" comes before "10" because "9" > "1".
     */
    protected fun sortIntervals(intervalsList: ArrayList<ProductStats>) {
        val comparator =
            java.util.Comparator<ProductStats> { o1, o2 ->
                val uniqueId2 = o2.reportEntity?.uniqueId ?: "0"
                val uniqueId1 = o1.reportEntity?.uniqueId ?: ""
                uniqueId2.compareTo(uniqueId1)
            }
        intervalsList.sortWith (comparator)
    }

    /**
     * The comparator reads the sort option on every comparison, so the option must not change
     * while sortWith runs.
     */
    protected fun sortStats(productStats: ArrayList<ProductStats>) {
        val comparator =
            java.util.Comparator<ProductStats> { o1, o2 ->
                when (reportInfoHolder.selectedSortOption?.sortOptions) {
                    // Compares o2 to o1, so the highest profit comes first even though the option
                    // is named ascending.
                    ReportSortTypeEnum.SORT_TYPE_PROFIT_ASE ->
                        return@Comparator o2
                            .profit.compareTo(o1.profit)
                    // This is the only ascending branch; a null title compares as "" and so sorts
                    // to the front.
                    ReportSortTypeEnum.SORT_TYPE_TITLE_ASE ->
                        return@Comparator (o1.reportEntity?.reportTitle ?: "").compareTo(
                            o2.reportEntity?.reportTitle ?: ""
                        )
                    else ->
                        return@Comparator o2
                            .getNetSalesQuantity(null).compareTo(o1.getNetSalesQuantity(null))
                }
            }
        productStats.sortWith (comparator)
    }

    /**
     * Returns an empty ReportData; the transactions are ignored here.
     */
    open fun generateReport(transactionsList: List<DbTransaction>?): ReportData? {
        return ReportData()
    }

    /**
     * Same empty result as the one-argument overload; the products list is ignored here.
     */
    open fun generateReport(
        transactionsList: List<DbTransaction>?,
        productsList: List<Product>?
    ): ReportData? {
        return ReportData()
    }

    /**
     * The when has no else branch, so adding a value to ReportGroupingEnum stops this from
     * compiling until a title is given for it. A null grouping option yields an empty heading.
     */
    protected fun getGroupingTitle(): String {
        val groupingTitle: String =
            when (reportInfoHolder.selectedGroupingOption?.reportGroupingOption) {
                ReportGroupingEnum.REPORT_BY_PRODUCT_CATEGORY -> reportInfoHolder.context.getString(
                    R.string.category
                )
                ReportGroupingEnum.REPORT_BY_PARTY -> reportInfoHolder.context.getString(R.string.lbl_party)
                ReportGroupingEnum.REPORT_BY_PARTY_CATEGORY -> reportInfoHolder.context.getString(R.string.lbl_party_category)
                ReportGroupingEnum.REPORT_BY_PARTY_AREA -> reportInfoHolder.context.getString(R.string.lbl_party_area)
                ReportGroupingEnum.REPORT_BY_PRODUCTS -> reportInfoHolder.context.getString(R.string.product)
                null -> ""
            }
        return groupingTitle
    }
}
