/*
 * Exports a list of products to an .xls workbook on a background thread, and turns spreadsheet
 * rows back into Product objects. On export, exportAsync runs exportHorizontal in an AsyncTask.
 * That method reads the user's export attribute selection, builds header titles with getHeaders
 * and one row per product with makeProductRow, writes them with Apache POI into the user data
 * directory, and hands the file to the callback. getHeaders and makeProductRow test the same
 * attributes in the same order, which keeps each value under its header. On import, columns are
 * located by comparing header text with the same localized string resources that export uses as
 * titles.
 */
package com.lordanex.mobileapp.utils

import android.content.Context
import android.os.AsyncTask
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.ProductQuantities
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.interfaces.TransactionExportedCallback
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider
import com.lordanex.mobileapp.model.report_models.ColumnValue
import com.lordanex.mobileapp.model.report_models.ReportColumnHeader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.apache.poi.hssf.usermodel.HSSFCellStyle
import org.apache.poi.hssf.usermodel.HSSFWorkbook

object ProductsImportExportUtils {

    /**
     * Set to a new cell style from each export's workbook; because it is a field of the singleton
     * object, every export call overwrites it.
     */
    private var style: HSSFCellStyle? = null

    /**
     * Each call creates and executes a new AsyncTask, so the workbook is built and written off the
     * calling thread. The products list is read inside doInBackground, so it should stay unchanged
     * until the callback fires.
     */
    fun exportAsync(
        context: Context,
        products: ArrayList<Product>,
        generalCallbackListener: TransactionExportedCallback
    ) {
        object : AsyncTask<Void, Void, File?>() {
            override fun doInBackground(vararg params: Void?): File? {
                return exportHorizontal(context, products)
            }

            override fun onPostExecute(file: File?) {
                super.onPostExecute(file)
                // Receives the written file, or null when exportHorizontal caught an IOException
                // while writing.
                generalCallbackListener.onTransactionsExported(file)
            }
        }.execute()
    }


    /**
     * Runs on the background thread. It builds the whole sheet in memory first: header row 0, then
     * one row per product in list order. It then writes the workbook to a file and returns that
     * file, or null if writing failed.
     */
    private fun exportHorizontal(context: Context, products: ArrayList<Product>): File? {
        var outputFile: File? = null
        var fileOutFileOutputStream: FileOutputStream? = null
        // The checked state of each attribute decides which columns appear, in both the header row
        // and the data rows.
        val exportAttributes = ReportAttributeOptionsProvider.getExportProductsAttributes(context)
        val workbook = HSSFWorkbook()
        // The timestamp suffix makes the sheet name unique per export time, and the same name is
        // reused as the file name below.
        val sheetTitle =
            "SalesBookProducts" + DateTimeUtils.toFileNameDateTime(System.currentTimeMillis())
        val sheet = workbook.createSheet(sheetTitle)
        // POI measures the default column width in characters, so every column is about 20
        // characters wide.
        sheet.defaultColumnWidth = 20
        style = workbook.createCellStyle()
        // Keying the attributes by type lets getHeaders and makeProductRow look up each column
        // directly; an attribute absent from the map produces no column.
        val attributesMap = ReportAttributeOptionsProvider.makeMapFromAttributes(exportAttributes)

        val headers = getHeaders(context, attributesMap)

        val rows = ArrayList<ArrayList<ColumnValue.Column>>()

        // All product rows are built before any cell is written, so each product's values are
        // collected once and in the same attribute order as the headers.
        for (index in 0 until products.size) {
            val productRowData = makeProductRow(products[index], attributesMap)
            rows.add(productRowData)
        }


        //make header
        var rowNum = 0
        // colNum is shared by the header and data loops, so it must be reset to 0 before each row
        // starts.
        var colNum = 0
        var row = sheet.createRow(rowNum)
        for (header in headers) {
            row.createCell(colNum++).setCellValue(header.title)
        }

        //make data
        rowNum++
        colNum = 0
        // Data rows start at index 1, below the header. For example, with 2 checked attributes and
        // 3 products, the header fills row 0, columns 0–1, and the products fill rows 1–3.
        for (rowItem in rows) {
            row = sheet.createRow(rowNum++)
            for (colItem in rowItem) {
                // Every value goes in as a string, so prices and quantities appear as text cells,
                // not numeric cells.
                row.createCell(colNum++).setCellValue(colItem.title)
            }
            colNum = 0
        }
        try {
            val directory = context.getUserDataDirectory();
            // HSSFWorkbook produces the binary .xls format, hence the extension.
            outputFile = File(directory, sheet.sheetName + ".xls")
            fileOutFileOutputStream = FileOutputStream(outputFile)
            workbook.write(fileOutFileOutputStream)
        } catch (e: IOException) {
            e.printStackTrace()
            // Clearing the file here makes the callback receive null whenever writing did not
            // complete.
            outputFile = null
        } finally {
            // The stream is null when FileOutputStream could not be opened. A failure on flush or
            // close is only logged and does not change the returned file.
            fileOutFileOutputStream?.let {
                try {
                    it.flush()
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            MyLogger.d(" Excel sheet generated...")
        }
        return outputFile
    }

    /**
     * Returns one cell value per checked attribute, in the same order getHeaders adds titles; any
     * reordering or new attribute must be mirrored there. Null text fields such as title,
     * description, barcode and thumbnail become empty strings.
     */
    private fun makeProductRow(
        product: Product,
        attributesMap: HashMap<ReportAttributeOptionsProvider.ReportAttributeTypeEnum?, ReportAttributeOptionsProvider.ReportAttribute>
    ): ArrayList<ColumnValue.Column> {
        val rowTitles = ArrayList<ColumnValue.Column>()

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PRODUCT_ID]?.let {
            if (it.isChecked) {
                rowTitles.add(ColumnValue.Column(product.slug.toString()))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PRODUCT_TITLE]?.let {
            if (it.isChecked) {
                rowTitles.add(ColumnValue.Column(product.title ?: ""))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PRODUCT_DESCRIPTION]?.let {
            if (it.isChecked) {
                rowTitles.add(ColumnValue.Column(product.description ?: ""))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PURCHASE_PRICE]?.let {
            if (it.isChecked) {
                rowTitles.add(ColumnValue.Column(product.purchasePrice.toString()))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.AVERAGE_PURCHASE_PRICE]?.let {
            if (it.isChecked) {
                rowTitles.add(ColumnValue.Column(product.averagePurchasePrice.toString()))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PRODUCT_SALE_PRICE]?.let {
            if (it.isChecked) {
                rowTitles.add(ColumnValue.Column(product.retailPrice.toString()))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PRODUCT_WHOLESALE_PRICE]?.let {
            if (it.isChecked) {
                rowTitles.add(ColumnValue.Column(product.wholeSalePrice.toString()))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.AVAILABLE_QUANTITY]?.let {
            if (it.isChecked) {
                // Prefers the stored current quantity. When productQuantities or its
                // currentQuantity is null, it falls back to the product's sumOfCurrentQuantity().
                rowTitles.add(ColumnValue.Column(
                    product.productQuantities?.currentQuantity?.toString()
                        ?: product.sumOfCurrentQuantity().toString()
                ))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.MINIMUM_QUANTITY]?.let {
            if (it.isChecked) {
                // A missing productQuantities or minimum quantity is written as "0".
                rowTitles.add(ColumnValue.Column(
                    product.productQuantities?.minimumQuantity?.toString() ?: "0"
                ))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.OPENING_QUANTITY]?.let {
            if (it.isChecked) {
                rowTitles.add(ColumnValue.Column(
                    product.productQuantities?.openingQuantity.toString()
                ))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.OPENING_QUANTITY_PURCHASE_PRICE]?.let {
            if (it.isChecked) {
                rowTitles.add(ColumnValue.Column(
                    product.openingQuantityPurchasePrice.toString()
                ))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.BARCODE]?.let {
            if (it.isChecked) {
                rowTitles.add(ColumnValue.Column(
                    product.digitalId ?: ""
                ))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.QUANTITY_UNIT_ID]?.let {
            if (it.isChecked) {
                rowTitles.add(ColumnValue.Column(
                    product.baseUnitSlug.toString()
                ))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.DEFAULT_UNIT_ID]?.let {
            if (it.isChecked) {
                rowTitles.add(ColumnValue.Column(
                    product.defaultUnitSlug.toString()
                ))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.MINIMUM_QUANTITY_UNIT_ID]?.let {
            if (it.isChecked) {
                rowTitles.add(ColumnValue.Column(
                    product.minimumQuantityUnitSlug.toString()
                ))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.OPENING_QUANTITY_UNIT_ID]?.let {
            if (it.isChecked) {
                rowTitles.add(ColumnValue.Column(
                    product.openingQuantityUnitSlug.toString()
                ))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PIC]?.let {
            if (it.isChecked) {
                rowTitles.add(ColumnValue.Column(
                    product.thumbnail ?: ""
                ))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PRODUCT_CATEGORY]?.let {
            if (it.isChecked) {
                rowTitles.add(ColumnValue.Column(
                    product.categorySlug.toString()
                ))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PRODUCT_TYPE_ID]?.let {
            if (it.isChecked) {
                rowTitles.add(ColumnValue.Column(
                    product.typeId.toString()
                ))
            }
        }


        return rowTitles
    }

    /**
     * Produces the column titles from localized string resources, all with weight 1.0, in the same
     * order as makeProductRow. importFromSheet searches for these same strings, so renaming a
     * resource changes both the exported header and which imported column is recognized.
     */
    private fun getHeaders(
        context: Context,
        attributesMap: HashMap<ReportAttributeOptionsProvider.ReportAttributeTypeEnum?, ReportAttributeOptionsProvider.ReportAttribute>
    ): ArrayList<ReportColumnHeader> {
        val rowTitles = ArrayList<ReportColumnHeader>()

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PRODUCT_ID]?.let {
            if (it.isChecked) {
                rowTitles.add(ReportColumnHeader(context.getString(R.string.product_id), 1.0))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PRODUCT_TITLE]?.let {
            if (it.isChecked) {
                rowTitles.add(ReportColumnHeader(context.getString(R.string.product_title), 1.0))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PRODUCT_DESCRIPTION]?.let {
            if (it.isChecked) {
                rowTitles.add(ReportColumnHeader(context.getString(R.string.description), 1.0))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PURCHASE_PRICE]?.let {
            if (it.isChecked) {
                rowTitles.add(ReportColumnHeader(context.getString(R.string.purchase_price), 1.0))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.AVERAGE_PURCHASE_PRICE]?.let {
            if (it.isChecked) {
                rowTitles.add(ReportColumnHeader(context.getString(R.string.avg_purchase_price), 1.0))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PRODUCT_SALE_PRICE]?.let {
            if (it.isChecked) {
                rowTitles.add(ReportColumnHeader(context.getString(R.string.retail_price), 1.0))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PRODUCT_WHOLESALE_PRICE]?.let {
            if (it.isChecked) {
                rowTitles.add(ReportColumnHeader(context.getString(R.string.whole_sale_price), 1.0))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.AVAILABLE_QUANTITY]?.let {
            if (it.isChecked) {
                rowTitles.add(
                    ReportColumnHeader(
                        context.getString(R.string.available_quentity),
                        1.0
                    )
                )
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.MINIMUM_QUANTITY]?.let {
            if (it.isChecked) {
                rowTitles.add(ReportColumnHeader(context.getString(R.string.minimum_quantity), 1.0))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.OPENING_QUANTITY]?.let {
            if (it.isChecked) {
                rowTitles.add(ReportColumnHeader(context.getString(R.string.opening_quantity), 1.0))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.OPENING_QUANTITY_PURCHASE_PRICE]?.let {
            if (it.isChecked) {
                rowTitles.add(
                    ReportColumnHeader(
                        context.getString(R.string.opening_quantity_purchase_price),
                        1.0
                    )
                )
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.BARCODE]?.let {
            if (it.isChecked) {
                rowTitles.add(ReportColumnHeader(context.getString(R.string.bar_code), 1.0))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.QUANTITY_UNIT_ID]?.let {
            if (it.isChecked) {
                rowTitles.add(ReportColumnHeader(context.getString(R.string.quantity_unit), 1.0))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.DEFAULT_UNIT_ID]?.let {
            if (it.isChecked) {
                rowTitles.add(ReportColumnHeader(context.getString(R.string.default_unit), 1.0))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.MINIMUM_QUANTITY_UNIT_ID]?.let {
            if (it.isChecked) {
                rowTitles.add(
                    ReportColumnHeader(
                        context.getString(R.string.minimum_quantity_unit),
                        1.0
                    )
                )
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.OPENING_QUANTITY_UNIT_ID]?.let {
            if (it.isChecked) {
                rowTitles.add(
                    ReportColumnHeader(
                        context.getString(R.string.opening_quantity_unit_id),
                        1.0
                    )
                )
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PIC]?.let {
            if (it.isChecked) {
                rowTitles.add(ReportColumnHeader(context.getString(R.string.photo_url), 1.0))
            }
        }

        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PRODUCT_CATEGORY]?.let {
            if (it.isChecked) {
                rowTitles.add(ReportColumnHeader(context.getString(R.string.category_id), 1.0))
            }
        }
        attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PRODUCT_TYPE_ID]?.let {
            if (it.isChecked) {
                rowTitles.add(ReportColumnHeader(context.getString(R.string.product_type_id), 1.0))
            }
        }


        return rowTitles
    }

    /**
     * Treats row 0 as the header row and each later row as one candidate product. Each field's
     * column is found by exact equality between a header cell and a localized string; a missing
     * header leaves that field at its Product default. Empty input returns an empty list, and
     * input with only a header row does as well.
     */
    fun importFromSheet(
        context: Context,
        dataToAdd: ArrayList<ArrayList<String>>
    ): ArrayList<Product> {
        val allProducts = ArrayList<Product>()

        if (dataToAdd.isEmpty())
            return allProducts
        //fetch headers
        val headers = dataToAdd[0]

        //turn each data row into a product
        var i = 1
        // Starts at 1 so the header row is not parsed as a product.
        while (i < dataToAdd.size) {
            val row = dataToAdd[i]
            // Counts how many recognized columns this row actually supplied; the title is not
            // counted.
            var totalEffectiveColumns = 0
            val product = Product()
            // Without this fresh ProductQuantities, the quantity assignments below, made through
            // ?. calls, would be skipped.
            product.productQuantities = ProductQuantities()

            var index = headers.indexOf(context.getString(R.string.product_title))
            // The upper bound skips columns that lie beyond the end of a short row, instead of
            // indexing out of range.
            if (index >= 0 && index < row.size) {
                product.title = row[index]
            }
            index = headers.indexOf(context.getString(R.string.description))
            if (index >= 0 && index < row.size) {
                product.description = row[index]
                totalEffectiveColumns++
            }

            index = headers.indexOf(context.getString(R.string.purchase_price))
            if (index >= 0 && index < row.size) {
                product.purchasePrice = NumberParser.toDouble(row[index])
                totalEffectiveColumns++
            }

            index = headers.indexOf(context.getString(R.string.avg_purchase_price))
            if (index >= 0 && index < row.size) {
                product.averagePurchasePrice = NumberParser.toDouble(row[index])
                totalEffectiveColumns++
            }

            index = headers.indexOf(context.getString(R.string.retail_price))
            if (index >= 0 && index < row.size) {
                product.retailPrice = NumberParser.toDouble(row[index])
                totalEffectiveColumns++
            }

            index = headers.indexOf(context.getString(R.string.whole_sale_price))
            if (index >= 0 && index < row.size) {
                product.wholeSalePrice = NumberParser.toDouble(row[index])
                totalEffectiveColumns++
            }

            index = headers.indexOf(context.getString(R.string.available_quentity))
            if (index >= 0 && index < row.size) {
                // A single available-quantity cell sets both the current and the opening quantity
                // to the same parsed number.
                product.productQuantities?.currentQuantity = NumberParser.toDouble(row[index])
                product.productQuantities?.openingQuantity = NumberParser.toDouble(row[index])
                totalEffectiveColumns++
            }

            index = headers.indexOf(context.getString(R.string.minimum_quantity))
            if (index >= 0 && index < row.size) {
                product.productQuantities?.minimumQuantity = NumberParser.toDouble(row[index])
                totalEffectiveColumns++
            }

            index = headers.indexOf(context.getString(R.string.opening_quantity_purchase_price))
            if (index >= 0 && index < row.size) {
                // This runs after the average purchase price column is read. When both columns
                // exist, the average ends up equal to the opening quantity purchase price, not the
                // average column's value.
                product.openingQuantityPurchasePrice = NumberParser.toDouble(row[index])
                //average purchase price starts at the opening quantity purchase price
                product.averagePurchasePrice = product.openingQuantityPurchasePrice
                totalEffectiveColumns++
            }

            index = headers.indexOf(context.getString(R.string.bar_code))
            if (index >= 0 && index < row.size) {
                product.digitalId = row[index]
                totalEffectiveColumns++
            }

            index = headers.indexOf(context.getString(R.string.quantity_unit))
            if (index >= 0 && index < row.size) {
                product.baseUnitSlug = row[index]
                totalEffectiveColumns++
            }
            index = headers.indexOf(context.getString(R.string.default_unit))
            if (index >= 0 && index < row.size) {
                product.defaultUnitSlug = row[index]
                totalEffectiveColumns++
            }

            index = headers.indexOf(context.getString(R.string.minimum_quantity_unit))
            if (index >= 0 && index < row.size) {
                product.minimumQuantityUnitSlug = row[index]
                totalEffectiveColumns++
            }

            index = headers.indexOf(context.getString(R.string.opening_quantity_unit_id))
            if (index >= 0 && index < row.size) {
                product.openingQuantityUnitSlug = row[index]
                totalEffectiveColumns++
            }

            index = headers.indexOf(context.getString(R.string.photo_url))
            if (index >= 0 && index < row.size) {
                product.thumbnail = row[index]
                totalEffectiveColumns++
            }

            index = headers.indexOf(context.getString(R.string.category_id))
            if (index >= 0 && index < row.size) {
                product.categorySlug = row[index]
                totalEffectiveColumns++
            }

            index = headers.indexOf(context.getString(R.string.product_type_id))
            if (index >= 0 && index < row.size) {
                // The fine-product type value is passed to toInt as its default. When there is no
                // type column at all, the else branch assigns that same type, without counting a
                // column.
                product.typeId = NumberParser.toInt(row[index], ProductTypeEnum.TYPE_FINE_PRODUCT.value)
                totalEffectiveColumns++
            }else{
                product.typeId= ProductTypeEnum.TYPE_FINE_PRODUCT.value
            }
            //rows with too few recognised columns besides the title are skipped
            if (totalEffectiveColumns > 2) {
                // A row is kept only with at least three counted columns. A counted column means
                // the header exists and the row reaches it, even if the cell is empty. For
                // example, description, retail price and barcode make 3, so the row is kept; a
                // title plus two other columns makes 2, so the row is dropped.
                allProducts.add(product)
            }
            i++
        }
        return allProducts;
    }
}
