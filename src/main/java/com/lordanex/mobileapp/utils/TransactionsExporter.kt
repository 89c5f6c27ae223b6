/*
 * Turns a list of transactions into an .xls spreadsheet in the app's user data directory, with one
 * column for each report attribute that is in the attribute map and checked. exportAsync runs
 * exportHorizontal on a background thread and passes the file, or null if writing failed, to the
 * callback on the main thread. exportHorizontal turns every transaction into a list of cells
 * through makeTransactionsRow and gets the header titles through getHeaders. It then writes the
 * headers into row 0 and the transactions from row 1 on. The two builders must test the attributes
 * in the same order and add the same number of entries for each one, because cells are placed only
 * by list position and nothing else ties a value to its header.
 */
package com.lordanex.mobileapp.utils

import android.content.Context
import android.os.AsyncTask
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.interfaces.TransactionExportedCallback
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttribute
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.*
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.model.report_models.ColumnValue.Column
import com.lordanex.mobileapp.model.report_models.ReportColumnHeader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.apache.poi.hssf.usermodel.HSSFCellStyle
import org.apache.poi.hssf.usermodel.HSSFWorkbook

/**
 * Singleton with no per-export state apart from style, so concurrent exports share that one field.
 */
object TransactionsExporter {
    /**
     * Replaced by a new style from each new workbook in exportHorizontal, because an HSSF cell
     * style belongs to the workbook that created it.
     */
    private var style: HSSFCellStyle? = null

    /**
     * Callback side of the export: the work runs on an AsyncTask worker thread, and
     * onTransactionsExported receives either the written file or null.
     */
    fun exportAsync(
        context: Context, customTransactions: ArrayList<DbTransaction>,
        transactionSettings: TransactionSettings,
        reportAttributes: ArrayList<ReportAttribute>,
        generalCallbackListener: TransactionExportedCallback
    ) {
        // The anonymous AsyncTask takes no params and reports no progress; execute() with no
        // executor argument puts it on the default serial executor.
        object : AsyncTask<Void?, Void?, File?>() {
            override fun doInBackground(vararg params: Void?): File? {
                // The whole workbook is built and written here, off the main thread, because all
                // rows are kept in memory and written at once.
                return exportHorizontal(
                    context,
                    customTransactions, transactionSettings,
                    reportAttributes
                )
            }

            override fun onPostExecute(file: File?) {
                super.onPostExecute(file)
                // Runs on the main thread after doInBackground returns, so the callback can touch
                // UI; a null file means the IOException path in exportHorizontal was taken.
                generalCallbackListener.onTransactionsExported(file)
            }
        }.execute()
    }

    /**
     * Builds the whole workbook in memory and writes it to disk in one go. Returns the written
     * file, or null if opening or writing the stream threw an IOException. Blocking, so call it
     * through exportAsync or from another background thread.
     */
    fun exportHorizontal(
        context: Context, customTransactions: java.util.ArrayList<DbTransaction>,
        transactionSettings: TransactionSettings,
        reportAttributes: ArrayList<ReportAttribute>,
    ): File? {
        // Create new Excel object
        val wb = HSSFWorkbook()

        // The current time is embedded in the sheet name, and that name is reused as the file name
        // below, so each export with a distinct timestamp gets its own file rather than
        // overwriting the last one.
        val sheetName = "SalesBookSheet${
            DateTimeUtils.toFileNameDateTime(
                System.currentTimeMillis()
            )
        }"

        // Create new Excel Sheet
        val sheet = wb.createSheet(sheetName)
        // POI measures this width in characters, so every column without its own width is about 20
        // characters wide.
        sheet.defaultColumnWidth = 20

        // columnHead cell style
        style = wb.createCellStyle()

        // Get columns from list
        val attributesMap = ReportAttributeOptionsProvider.makeMapFromAttributes(reportAttributes)
        // The header list decides the column titles. Its entries must line up one to one with the
        // cells makeTransactionsRow returns for the same attributesMap.
        val headers = getHeaders(
            context,
            attributesMap
        )

        // All rows are built before any sheet row is created, so a failure while formatting a
        // transaction happens before anything is written to the sheet.
        val readyValuesContainer = arrayListOf<ArrayList<Column>>()
        for (index in customTransactions.indices) {
            val transactionModel = customTransactions[index]

            // The running balance passed in is 0.0 for every transaction, so the BALANCE column
            // shows the formatted zero balance on each row.
            val rawValues = makeTransactionsRow(
                context,
                transactionModel, attributesMap, transactionSettings, 0.0
            )
            readyValuesContainer.add(rawValues)
        }

        // Create a new row in the current sheet
        var currentRow = sheet.createRow(0)
        // Set header cells
        var headerCellIndex = 0
        // Header cells go into row 0 from column 0 in list order; DEBIT_CREDIT adds two headers
        // here just as it adds two cells per row.
        for (index in headers.indices) {
            // Create a new cell in current row
            val cell = currentRow.createCell(headerCellIndex)
            // Set value of the cell
            cell.setCellValue(headers[index].title)
            // headerCellIndex always equals index, so column positions follow list positions
            // exactly.
            headerCellIndex++
        }

        // Data rows start at 1 because row 0 holds the headers; transaction n lands in sheet row n
        // + 1.
        var rowIndex = 1
        for (index in readyValuesContainer.indices) {
            // Create a row for every transaction
            currentRow = sheet.createRow(rowIndex)

            // Each inner list is one transaction's cells in attribute order; only Column.title is
            // written, as a string cell.
            val oneValueContainer = readyValuesContainer[index]
            var cellIndex = 0

            for (dataIndex in oneValueContainer.indices) {
                // Cells are created by position only, so a row with fewer or more cells than there
                // are headers shifts every later value under the wrong title.
                currentRow.createCell(cellIndex).setCellValue(oneValueContainer[dataIndex].title)

                cellIndex++
            }
            // With an empty transaction list this loop does nothing, and the file contains only
            // the header row.
            rowIndex++
        }
        // Write the output to a file
        var fileOut: FileOutputStream? = null
        // The FileOutputStream constructor throws FileNotFoundException, a subclass of
        // IOException, so a missing or unwritable directory is handled by the catch below too.
        try {
            // Same name as the sheet plus the legacy .xls extension, which matches the binary
            // format HSSFWorkbook writes.
            val fileName = "${sheet.sheetName}.xls"
            // getUserDataDirectory is an extension on Context; the file is placed directly inside
            // whatever directory it returns.
            val pathExcelFile = context.getUserDataDirectory()
            val excelFile = File(pathExcelFile, fileName)
            fileOut = FileOutputStream(excelFile)
            wb.write(fileOut)

            // The finally block still runs before this return completes, so the stream is flushed
            // and closed before the file reaches the caller.
            return excelFile
        } catch (e: IOException) {
            // Only printed, not rethrown; control falls through to the null return at the end.
            e.printStackTrace()
        } finally {
            // Close file output stream
            fileOut?.apply {
                // Close errors are swallowed separately so they never hide a successful return or
                // replace the original exception.
                try {
                    flush()
                    close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            // Logged on success and on failure alike, since it sits in finally.
            MyLogger.d(" Excel sheet generated...")
        }
        // Reached only when the try block threw an IOException.
        return null
    }

    /**
     * Builds one spreadsheet row for a transaction as a list of Column values. Each attribute that
     * is in attributesMap and checked adds exactly one cell, except DEBIT_CREDIT, which adds two.
     * Attributes that are absent or unchecked add nothing, so the list length equals the header
     * count from getHeaders for the same map.
     */
    fun makeTransactionsRow(
        context: Context,
        tempTr: DbTransaction,
        attributesMap: HashMap<ReportAttributeTypeEnum?, ReportAttribute>,
        transactionSettings: TransactionSettings,
        currentBalance: Double
    ): ArrayList<Column> {
        // Cells are appended in the fixed order of the blocks below; reordering a block here
        // without reordering it in getHeaders puts values under the wrong titles.
        val resultContainer = arrayListOf<Column>()

        /*
         * TRANSACTION TYPE
         */
        var key = TRANSACTION_TYPE
        // Every block reads the map twice: the null check first, then the lookup, which is why the
        // !! that follows cannot throw for a HashMap nobody else is changing.
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                val newValue = tempTr.getTransactionTypeStr(context)
                resultContainer.add(Column(newValue))
            }
        }

        /*
         * TRANSACTION ID
         */key = TRANSACTION_ID
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                val newValue = tempTr.slug
                // slug is stringified with toString(), so a null slug would become the text null
                // instead of an empty cell.
                resultContainer.add(Column(newValue.toString()))
            }
        }

        /*
         * DATE
         */key = TRANSACTION_DATE
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                val newValue = DateTimeUtils.toReadableDateAndTime(tempTr.timestamp)
                resultContainer.add(Column(newValue))
            }
        }


        /*
         * CUSTOMER NAME
         */
        key = CUSTOMER_NAME
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                val customer: Party? = tempTr.customer
                // A transaction with no customer still gets an empty cell, keeping the column
                // count stable.
                val newValue = customer?.name ?: ""
                resultContainer.add(Column(newValue))
            }
        }

        /*
         * CUSTOMER PHONE
         */
        key = CUSTOMER_PHONE
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                val customer: Party? = tempTr.customer
                val newValue = customer?.phone ?: ""
                resultContainer.add(Column(newValue))
            }
        }

        /*
         * CUSTOMER ADDRESS
         */
        key = CUSTOMER_ADDRESS
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                val customer: Party? = tempTr.customer
                val newValue = customer?.address ?: ""
                resultContainer.add(Column(newValue))
            }
        }

        /*
         * TRANSACTION DETAILS
         */
        key = TRANSACTION_DETAIL
        // The detail-level attributes (product name, price, quantity, bill) only take effect when
        // TRANSACTION_DETAIL itself is checked, and they only shape the text of this one cell.
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                // Both null and empty detail lists fall to the else branch, which still adds a
                // cell so later columns keep their place.
                if (tempTr.transactionDetails != null && (tempTr.transactionDetails?.size ?: 0) > 0) {
                    val rc5Text = StringBuilder()
                    var i = 0
                    // The size is re-read on every pass. A detail skipped by the filter still
                    // advances i, so a list made only of recipe ingredients yields an empty string
                    // cell.
                    while (i < (tempTr.transactionDetails?.size ?: 0)) {
                        // Only top-level details are listed, recipe ingredients are skipped
                        if (tempTr.transactionDetails!![i].recipeSlug == "0") {
                            val tempDetail: TransactionDetail =
                                tempTr.transactionDetails!![i]
                            /*
                             * TRANSACTION DETAIL PRODUCT NAME
                             */
                            key = TRANSACTION_DETAIL_PRODUCT_NAME
                            if (attributesMap[key] != null) {
                                val att2 = attributesMap[key]
                                if (att2!!.isChecked) {
                                    val product: Product? = tempDetail.product
                                    // StringBuilder appends a null title as the text null. The
                                    // same applies to the unit title below.
                                    rc5Text.append(product?.title)
                                }
                            }


                            /*
                             * TRANSACTION DETAIL PRODUCT PRICE
                             */
                            key = TRANSACTION_DETAIL_PRODUCT_PRICE
                            if (attributesMap[key] != null) {
                                val att3 = attributesMap[key]
                                if (att3!!.isChecked) {
                                    // With all four detail attributes checked, a detail for
                                    // product Tea, price 2.5, converted quantity 3, unit cup and
                                    // bill 7.5 becomes the line Tea 2.5*3 cup=7.5.
                                    rc5Text.append(" ").append(tempDetail.price)
                                }
                            }


                            /*
                             * TRANSACTION DETAIL PRODUCT QUANTITY
                             */
                            key = TRANSACTION_DETAIL_PRODUCT_QUANTITY
                            if (attributesMap[key] != null) {
                                val att3 = attributesMap[key]
                                if (att3!!.isChecked) {
                                    // Uses convertedQuantity and the currently selected unit, so
                                    // the quantity is shown in that unit rather than in whatever
                                    // unit the detail was stored in.
                                    rc5Text.append("*").append(tempDetail.convertedQuantity).append(" ")
                                        .append(tempDetail.currentSelectedUnit?.title)
                                }
                            }


                            /*
                             * TRANSACTION DETAIL PRODUCT BILL
                             */
                            key = TRANSACTION_DETAIL_PRODUCT_BILL
                            if (attributesMap[key] != null) {
                                val att4 = attributesMap[key]
                                if (att4!!.isChecked) {
                                    // The per-line bill comes from calculateBill with the same
                                    // settings used for the transaction totals.
                                    rc5Text.append("=")
                                        .append(tempDetail.calculateBill(transactionSettings))
                                }
                            }
                            // Each listed detail ends with a newline, so a cell with two products
                            // holds two lines plus a trailing newline.
                            rc5Text.append("\n")
                        }
                        i++
                    }

                    resultContainer.add(Column(rc5Text.toString()))
                } else {
                    // A single space rather than an empty string marks a transaction without
                    // details.
                    resultContainer.add(Column(" "))
                }
            }
        }


        /*
         * TRANSACTION TOTAL BILL
         */
        key = TRANSACTION_BILL
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                // The empty-string prefix turns the rounded total into its string form.
                val newValue =
                    "" + tempTr.getTotalBillRounded2Decimal(
                        transactionSettings
                    )
                resultContainer.add(Column(newValue))
            }
        }


        /*
         * TRANSACTION TOTAL DISCOUNT
         */
        key = TRANSACTION_DISCOUNT
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                // Written as raw Double.toString output, with no rounding from
                // transactionSettings, unlike the bill, paid and profit columns.
                val newValue = tempTr.flatDiscount.toString()
                resultContainer.add(Column(newValue))
            }
        }


        /*
         * TRANSACTION ADDITIONAL CHARGES
         */
        key = TRANSACTION_ADDITIONAL_CHARGES
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                val newValue = tempTr.additionalCharges.toString()
                resultContainer.add(Column(newValue))
            }
        }

        /*
         * TRANSACTION ADDITIONAL CHARGES DESCRIPTION
         */
        key = TRANSACTION_ADDITIONAL_CHARGES_DESC
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                // Adds a separate cell next to the charges amount; getHeaders gives that cell the
                // same title as the amount column.
                val newValue = tempTr.getAdditionalChargesPrefixStr(context)
                resultContainer.add(Column(newValue))
            }
        }

        /*
         * TRANSACTION TAX
         */
        key = TRANSACTION_TAX
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                val newValue = tempTr.flatTax.toString()
                resultContainer.add(Column(newValue))
            }
        }

        /*
         * TRANSACTION PAYABLE
         */
        key = TRANSACTION_PAYABLE
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                // Unlike the bill and paid columns, the payable text comes ready formatted from
                // the transaction.
                val newValue = tempTr.getChargeableAmountStr(
                    transactionSettings
                )
                resultContainer.add(Column(newValue))
            }
        }

        /*
         * TRANSACTION TOTAL PAID
         */
        key = TRANSACTION_PAID
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                val newValue =
                    "" + tempTr.getTotalPaidRounded2Decimal(
                        transactionSettings
                    )
                resultContainer.add(Column(newValue))
            }
        }

        /*
         * PROFIT
         */
        key = PROFIT
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                // Profit is rounded through NumberFormatter with the transaction settings, like
                // the bill and paid columns.
                val newValue = "" + NumberFormatter.roundTo2Decimal(tempTr.totalProfit,
                    transactionSettings
                )

                resultContainer.add(Column(newValue))
            }
        }

        /*
         * PAYMENT METHOD
         */
        key = PAYMENT_METHOD
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                val paymentMethod: PaymentMethod? = tempTr.paymentMethodToAccount

                val newValue = paymentMethod?.title ?: ""
                resultContainer.add(Column(newValue))
            }
        }

        /*
         * TRANSACTION DESCRIPTION
         */
        key = TRANSACTION_DESCRIPTION
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                val newValue = tempTr.description ?: ""
                resultContainer.add(Column(newValue))
            }
        }

        /*
         * DEBIT / CREDIT
         */
        key = DEBIT_CREDIT
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                // The transaction type's multiplier sets the sign of the chargeable amount, and
                // the sign alone picks the column. For example, a multiplier of -1 and an amount
                // of 100 give -100, which goes to credit as 100.0.
                val amount: Double =
                    TransactionUtils.getChargeableAmountMultiplayer(tempTr.transactionType) *
                            tempTr.transactionPaymentInfo.chargeAbleAmount
                // Zero is not greater than zero, so a zero amount lands in the credit cell as 0.0
                // and leaves debit empty.
                if (amount > 0) {
                    // Debit filled, credit left empty
                    resultContainer.add(Column(Math.abs(amount).toString()))
                    // The empty Column keeps the credit slot filled so the two cells stay under
                    // the Debit and Credit headers that getHeaders adds for this one attribute.
                    resultContainer.add(Column(null))
                } else {
                    // Debit left empty, credit filled
                    resultContainer.add(Column(null))
                    resultContainer.add(Column(Math.abs(amount).toString()))
                }
            }
        }

        /*
         * BALANCE
         */
        key = BALANCE
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                // The first argument is passed as null; the text comes from currentBalance and the
                // settings, and exportHorizontal always passes 0.0 for the balance.
                val newValue = BalanceTextFormatter.formatInDebitCredit(
                    null,
                    currentBalance,
                    transactionSettings
                )
                resultContainer.add(Column(newValue))

            }
        }

        // This list must match the getHeaders output for the same map, both in length and in
        // order.
        return resultContainer
    }


    /**
     * Returns the localized column titles, in the same attribute order and count per attribute
     * that makeTransactionsRow uses. exportHorizontal reads only the title of each header, not the
     * numeric second argument given to ReportColumnHeader.
     */
    fun getHeaders(
        context: Context,
        attributesMap: HashMap<ReportAttributeTypeEnum?, ReportAttribute>
    ): ArrayList<ReportColumnHeader> {
        // An empty map, or one with nothing checked, returns an empty list, and the sheet then
        // gets no header cells.
        val allHeaders = arrayListOf<ReportColumnHeader>()

        var key = TRANSACTION_TYPE
        var header: String
        /*
         * TRANSACTION TYPE
         */
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                // Titles come from string resources through the context, so the header language
                // follows the device locale at export time.
                header = context.getString(R.string.transaction_type)
                val mergedValue =
                    1.0
                allHeaders.add(ReportColumnHeader(header, mergedValue))
            }
        }
        key = TRANSACTION_ID
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                header = context.getString(R.string.order_no)
                val mergedValue =
                    1.0
                allHeaders.add(ReportColumnHeader(header, mergedValue))
            }
        }
        /*
         * DATE
         */key = TRANSACTION_DATE
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                header = context.getString(R.string.date)
                val mergedValue =
                    1.0
                allHeaders.add(ReportColumnHeader(header, mergedValue))
            }
        }


        /*
         * CUSTOMER NAME
         */
        key = CUSTOMER_NAME
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                header = context.getString(R.string.subject_name)
                val mergedValue =
                    1.0
                allHeaders.add(ReportColumnHeader(header, mergedValue))
            }
        }
        /*
           * CUSTOMER PHONE
           */key = CUSTOMER_PHONE
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                header = context.getString(R.string.phone_no)
                val mergedValue =
                    1.0
                allHeaders.add(ReportColumnHeader(header, mergedValue))
            }
        }

        /*
         * CUSTOMER ADDRESS
         */key = CUSTOMER_ADDRESS
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                header = context.getString(R.string.address)
                val mergedValue =
                    1.0
                allHeaders.add(ReportColumnHeader(header, mergedValue))
            }
        }


        /*
            * TRANSACTION DETAILS
            */key = TRANSACTION_DETAIL
        // This header is built with 3.0 where most others use 1.0; in this export it still takes
        // up one cell like every other header.
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                header = context.getString(R.string.transaction_details)
                val mergedValue =
                    3.0
                allHeaders.add(ReportColumnHeader(header, mergedValue))
            }
        }


        /*
                    * TRANSACTION TOTAL BILL
                    */key = TRANSACTION_BILL
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                header = context.getString(R.string.total_bill)
                val mergedValue =
                    1.0
                allHeaders.add(ReportColumnHeader(header, mergedValue))
            }
        }


        /*
                 * TRANSACTION TOTAL DISCOUNT
                 */key = TRANSACTION_DISCOUNT
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                header = context.getString(R.string.discount)
                val mergedValue =
                    1.0
                allHeaders.add(ReportColumnHeader(header, mergedValue))
            }
        }


        /*
                  * TRANSACTION ADDITIONAL CHARGES AND DESCRIPTION
                  */key = TRANSACTION_ADDITIONAL_CHARGES
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                header = context.getString(R.string.additional_charges)
                val mergedValue =
                    1.0
                allHeaders.add(ReportColumnHeader(header, mergedValue))
            }
        }

        // The description cell gets the same additional_charges title as the amount column, so two
        // adjacent columns share one title when both are checked.
        key = TRANSACTION_ADDITIONAL_CHARGES_DESC
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                header = context.getString(R.string.additional_charges)
                val mergedValue =
                    1.0
                allHeaders.add(ReportColumnHeader(header, mergedValue))
            }
        }

        /*
                * TRANSACTION TAX
                */
        key = TRANSACTION_TAX
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                header = context.getString(R.string.tax)
                val mergedValue =
                    1.0
                allHeaders.add(ReportColumnHeader(header, mergedValue))
            }
        }

        /*
                         * TRANSACTION PAYABLE
                         */key = TRANSACTION_PAYABLE
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                header = context.getString(R.string.total_payable)
                val mergedValue =
                    1.0
                allHeaders.add(ReportColumnHeader(header, mergedValue))
            }
        }

        /*
                         * TRANSACTION TOTAL PAID
                         */key = TRANSACTION_PAID
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                header = context.getString(R.string.total_paid)
                val mergedValue =
                    1.0
                allHeaders.add(ReportColumnHeader(header, mergedValue))
            }
        }
        /*
                   * PROFIT
                   */key = PROFIT
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                header = context.getString(R.string.lbl_profit)
                val mergedValue =
                    1.0
                allHeaders.add(ReportColumnHeader(header, mergedValue))
            }
        }

        /*
                   * PAYMENT METHOD
                   */key = PAYMENT_METHOD
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                header = context.getString(R.string.payment_method)
                val mergedValue =
                    1.0
                allHeaders.add(ReportColumnHeader(header, mergedValue))
            }
        }

        /*
                                    * TRANSACTION DESCRIPTION
                                    */key = TRANSACTION_DESCRIPTION
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                header = context.getString(R.string.remarks)
                val mergedValue =
                    3.0
                allHeaders.add(ReportColumnHeader(header, mergedValue))
            }
        }


        /*
                           * DEBIT / CREDIT
                           */key = DEBIT_CREDIT
        // The only attribute that adds two headers, matching the two cells makeTransactionsRow
        // adds for it.
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                header = context.getString(R.string.debit)
                val mergedValue =
                    1.0
                allHeaders.add(ReportColumnHeader(header, mergedValue))
                // Credit follows Debit directly, the same order in which makeTransactionsRow
                // writes the debit and credit cells.
                val headerCr = context.getString(R.string.credit)
                val mergedValue2 =
                    1.0
                allHeaders.add(ReportColumnHeader(headerCr, mergedValue2))
            }
        }


        /*
                                 * BALANCE
                                 */key = BALANCE
        if (attributesMap[key] != null) {
            val att = attributesMap[key]
            if (att!!.isChecked) {
                header = context.getString(R.string.balance)
                val mergedValue =
                    1.0
                allHeaders.add(ReportColumnHeader(header, mergedValue))
            }
        }

        // The returned order sets the column order of the whole sheet.
        return allHeaders
    }
}
