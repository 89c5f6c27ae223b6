/*
 * Turns product and transaction lists into a stock report by appending rows and column headers to
 * the report data held by reportInfoHolder, and then asking the holder to build the final report.
 * generateReport first tallies StockStats over every product, whatever the filter. It then picks
 * one of three row builders from the additional filter: stock worth, out-of-stock products, or, by
 * default, stock in and out. Each builder writes its cells and its headers in the same order, so
 * the cell at index i sits under header i. The warehouse label comes from the open
 * getWareHouseName.
 */
package com.lordanex.mobileapp.model.report_generator

import android.content.Context
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.model.ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OUT_OF_STOCK_PRODUCTS
import com.lordanex.mobileapp.model.ReportAdditionalFilterEnum.ADDITIONAL_FILTER_STOCK_WORTH
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttribute
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.AVAILABLE_QUANTITY
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.AVERAGE_PURCHASE_PRICE
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.OPENING_QUANTITY
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PRODUCT_SALE_PRICE
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PRODUCT_TITLE
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PRODUCT_WHOLESALE_PRICE
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PURCHASED_QUANTITY
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PURCHASE_PRICE
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.SOLD_OUT_QUANTITY
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.makeMapFromAttributes
import com.lordanex.mobileapp.model.ReportGroupingEnum
import com.lordanex.mobileapp.model.report_models.ColumnValue
import com.lordanex.mobileapp.model.report_models.ColumnValue.Column
import com.lordanex.mobileapp.model.report_models.ProductStats
import com.lordanex.mobileapp.model.report_models.ReportColumnHeader
import com.lordanex.mobileapp.model.report_models.ReportData
import com.lordanex.mobileapp.model.report_models.ReportInfoHolder
import com.lordanex.mobileapp.model.report_models.StockStats
import com.lordanex.mobileapp.utils.NumberFormatter

/**
 * Column selection in the in/out report is driven by reportAttributes: only attributes whose
 * isChecked is true produce a cell and a header. The other two reports ignore it and always emit
 * four fixed columns.
 */
open class StockReportGenerator(
    reportInfoHolder: ReportInfoHolder,
    val reportAttributes: ArrayList<ReportAttribute>
) : BaseReportGenerator(reportInfoHolder) {

    override fun generateReport(
        transactionsList: List<DbTransaction>?,
        productsList: List<Product>?
    ): ReportData {
        // Sized from the product count, or 0 when the list is null, and filled before any filter
        // is applied. The totals therefore cover all products even when the out-of-stock report
        // later lists only some of them.
        val stockStats = StockStats(productsList?.size?:0)
        productsList?.forEach {
            stockStats.updateWith(it)
        }

        when(reportInfoHolder.additionalFilterEnum){
            ADDITIONAL_FILTER_STOCK_WORTH -> {
                productsList?.let { makeStockWorthReport(it) }
            }
            ADDITIONAL_FILTER_OUT_OF_STOCK_PRODUCTS -> {
                productsList?.let { makeOutOfStockProductsReport(it) }
            }
            else -> {
                if (transactionsList != null && productsList != null)
                    makeStockInOutReport(transactionsList, productsList)
            }
        }

        // Must run after the builders above, since createStockReport receives reportData only
        // after they have filled its body.
        return reportInfoHolder.createStockReport(stockStats, getWareHouseName(this.reportInfoHolder.context))
    }


    /**
     * Indexes products by slug and folds every transaction detail into its product's ProductStats.
     * It then sorts the stats and emits one row per product, holding only the checked attribute
     * columns.
     */
    private fun makeStockInOutReport(listTransactions: List<DbTransaction>, productsList: List<Product>){
        val map = hashMapOf<String, ProductStats>()
        productsList.forEach {
            // Every product needs a non-null slug, or the !! throws. When two products share a
            // slug, only the later one keeps a ProductStats entry.
            map [it.slug!!] = ProductStats(it)
        }

        listTransactions.forEach {
            it.transactionDetails?.forEach {transDetail ->
                val productStats = map[transDetail.productSlug]
                // A detail whose productSlug matches no listed product finds no map entry, so the
                // safe call skips it. A product with no transactions still gets a row built from
                // its initial ProductStats.
                productStats?.updateWith(it, transDetail)
            }
        }


        // A lookup by attribute type. An attribute that is absent from the map reads as unchecked,
        // because null?.isChecked == true is false.
        val reportAttributesMap = makeMapFromAttributes(reportAttributes)
        // adding report columns
        val list1 = arrayListOf<ProductStats>()
        // The HashMap's iteration order is unspecified, so the values are copied to a list and
        // sortStats fixes the row order.
        list1.addAll(map.values)
        sortStats(list1)
        list1.forEach {
            val columns = ArrayList<Column>()

            // These checks run in the same order as the header checks below. Reordering one side
            // without the other shifts cells under the wrong headers.
            if(reportAttributesMap[PRODUCT_TITLE]?.isChecked == true){
                columns.add(Column(it.reportEntity?.reportTitle))
            }
            if(reportAttributesMap[PURCHASED_QUANTITY]?.isChecked == true){
                columns.add(
                    Column(
                        NumberFormatter.handleBigDecimalQuantityStr(
                            it.netPurchaseQty,
                            reportInfoHolder.transactionSettings
                        )
                    )
                )
            }
            if(reportAttributesMap[SOLD_OUT_QUANTITY]?.isChecked == true){
                columns.add(
                    Column(
                        NumberFormatter.handleBigDecimalQuantityStr(
                            it.getNetSalesQuantity(null),
                            reportInfoHolder.transactionSettings
                        )
                    )
                )
            }
            if(reportAttributesMap[AVAILABLE_QUANTITY]?.isChecked == true){
                // When reportEntity is null, this cell and the price cells below fall back to 0.0
                // before formatting.
                columns.add(
                    Column(
                        NumberFormatter.handleBigDecimalQuantityStr(
                            it.reportEntity?.currentQuantity ?: 0.0,
                            reportInfoHolder.transactionSettings
                        )
                    )
                )
            }
            if(reportAttributesMap[AVERAGE_PURCHASE_PRICE]?.isChecked == true){
                columns.add(
                    Column(
                        NumberFormatter.handleBigDecimal(
                            it.reportEntity?.avgPurchasePrice ?: 0.0,
                            reportInfoHolder.transactionSettings
                        )
                    )
                )
            }
            if(reportAttributesMap[PURCHASE_PRICE]?.isChecked == true){
                columns.add(
                    Column(
                        NumberFormatter.handleBigDecimal(
                            it.reportEntity?.purchasePrice ?: 0.0,
                            reportInfoHolder.transactionSettings
                        )
                    )
                )
            }

            if(reportAttributesMap[PRODUCT_SALE_PRICE]?.isChecked == true){
                columns.add(
                    Column(
                        NumberFormatter.handleBigDecimal(
                            it.reportEntity?.salePrice ?: 0.0,
                            reportInfoHolder.transactionSettings
                        )
                    )
                )
            }
            if(reportAttributesMap[PRODUCT_WHOLESALE_PRICE]?.isChecked == true){
                columns.add(
                    Column(
                        NumberFormatter.handleBigDecimal(
                            it.reportEntity?.wholeSalePrice ?: 0.0,
                            reportInfoHolder.transactionSettings
                        )
                    )
                )
            }

            if(reportAttributesMap[OPENING_QUANTITY]?.isChecked == true){
                columns.add(
                    Column(
                        NumberFormatter.handleBigDecimal(
                            (it.reportEntity?.openingQuantity ?: 0.0),
                            reportInfoHolder.transactionSettings
                        )
                    )
                )
            }
            // If reportBody or its columnValues is null, the safe call drops the row without
            // error. Each row keeps its reportEntity next to its cells.
            reportInfoHolder.reportData.reportBody?.columnValues?.add(ColumnValue(columns, it.reportEntity))
        }

        // add columns header
        val headerName = if(reportInfoHolder.selectedGroupingOption?.reportGroupingOption == ReportGroupingEnum.REPORT_BY_PRODUCT_CATEGORY){
            // The first header reads "category" only when grouping is by product category, and
            // "product" for every other grouping or when no grouping is selected.
            reportInfoHolder.context.getString(R.string.category)
        } else{
            reportInfoHolder.context.getString(R.string.product)
        }
        
        // Headers are appended after all the rows, in the same attribute order as the cells above.
        if(reportAttributesMap[PRODUCT_TITLE]?.isChecked == true){
            reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(headerName, 1.0))
        }
        if(reportAttributesMap[PURCHASED_QUANTITY]?.isChecked == true){
            reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.purchase_qty), 1.0))
        }
        if(reportAttributesMap[SOLD_OUT_QUANTITY]?.isChecked == true){
            reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.sold_out_qty), 1.0))
        }
        if(reportAttributesMap[AVAILABLE_QUANTITY]?.isChecked == true){
            reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_available_quentity), 1.0))
        }
        if(reportAttributesMap[AVERAGE_PURCHASE_PRICE]?.isChecked == true){
            reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.avg_purchase_price), 1.0))
        }
        if(reportAttributesMap[PURCHASE_PRICE]?.isChecked == true){
            reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.purchase_price), 1.0))
        }
        if(reportAttributesMap[PRODUCT_SALE_PRICE]?.isChecked == true){
            reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.sale_price), 1.0))
        }
        if(reportAttributesMap[PRODUCT_WHOLESALE_PRICE]?.isChecked == true){
            reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.whole_sale_price), 1.0))
        }
        if(reportAttributesMap[OPENING_QUANTITY]?.isChecked == true){
            reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.opening_quantity), 1.0))
        }
    }


    /**
     * Every product becomes a row of four cells: title, current quantity, average purchase price
     * and stock worth. Current quantity comes from productQuantities.currentQuantity when present,
     * and from sumOfCurrentQuantity() otherwise.
     */
    private fun makeStockWorthReport(productsList: List<Product>) {
        productsList.forEach { product ->
            val columns = ArrayList<Column>()
            // A product with a null title still gets a title cell, so cells stay under their headers.
            columns.add(Column(product.title))
            columns.add(Column(NumberFormatter.handleBigDecimalQuantityStr(product.productQuantities?.currentQuantity?:product.sumOfCurrentQuantity(), reportInfoHolder.transactionSettings)))
            columns.add(Column(NumberFormatter.handleBigDecimal(product.averagePurchasePrice, reportInfoHolder.transactionSettings)))
            // Worth is average purchase price times current quantity. For example, an average of
            // 12.5 and a quantity of 4 give 50.0.
            columns.add(Column(NumberFormatter.handleBigDecimal(product.averagePurchasePrice * (product.productQuantities?.currentQuantity?:product.sumOfCurrentQuantity()), reportInfoHolder.transactionSettings)))
            
            reportInfoHolder.reportData.reportBody?.columnValues?.add(ColumnValue(columns, product))

        }

        // Four headers, in the same order as the four cells built for each row above.
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.product), 1.0))
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_quantity), 1.0))
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.avg_purchase_price), 1.0))
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.stock_purchase_worth), 1.0))
    }

    /**
     * Lists products whose current quantity is at or below their minimum quantity, with the
     * minimum defaulting to 0.0 when productQuantities is null. A product with current 3 and
     * minimum 5 is listed. A product with current 0 and no minimum is listed, since 0 > 0 is
     * false. A product with current 1 and no minimum is left out.
     */
    private fun makeOutOfStockProductsReport(productsList: List<Product>) {
        productsList.size.let { size ->
            for (index in 0 until size){
                // The empty if-branch passes over products above their minimum. Only the else
                // branch adds a row.
                if((productsList[index].productQuantities?.currentQuantity?:productsList[index].sumOfCurrentQuantity()) > (productsList[index].productQuantities?.minimumQuantity ?: 0.0)){
                } else {
                    val columns = ArrayList<Column>()
                    columns.add(Column(productsList[index].title))
                    // Same fallback as the comparison above: the stored current quantity, or the
                    // sum when productQuantities is null.
                    columns.add(Column(NumberFormatter.handleBigDecimalQuantityStr(productsList[index].productQuantities?.currentQuantity ?: productsList[index].sumOfCurrentQuantity(), reportInfoHolder.transactionSettings)))
                    // Shows 0.0 when the product has no productQuantities, matching the default
                    // used in the comparison.
                    columns.add(Column(NumberFormatter.handleBigDecimal(productsList[index].productQuantities?.minimumQuantity ?: 0.0, reportInfoHolder.transactionSettings)))
                    columns.add(Column(NumberFormatter.handleBigDecimal(productsList[index].averagePurchasePrice, reportInfoHolder.transactionSettings)))

                    reportInfoHolder.reportData.reportBody?.columnValues?.add(ColumnValue(columns, productsList[index]))
                }
            }
        }

        // Four headers, in the same order as the four cells built for each listed product.
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.product), 1.0))
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_quantity), 1.0))
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.minimum_quantity), 1.0))
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.avg_purchase_price), 1.0))
    }

    /**
     * Returns the label for all warehouses. generateReport passes it into createStockReport, and a
     * subclass may override it to return another name.
     */
    open fun getWareHouseName(context: Context): String {
        return context.getString(R.string.all_warehouse)
    }


}
