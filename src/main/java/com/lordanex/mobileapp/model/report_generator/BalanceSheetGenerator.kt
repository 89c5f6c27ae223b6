/*
 * Turns a list of transactions into a two-sided balance sheet table. A BalanceSheetCalculator,
 * built from the holder's context and the three repositories, produces asset and liability entries
 * and their totals, filtered by the holder's additionalFilterEnum. The generator then appends four
 * column headers, one row per index pairing the asset and liability at that position, and a final
 * totals row to the holder's report body. All output goes into the shared ReportInfoHolder, and
 * the result is read from it only after the table is complete.
 */
package com.lordanex.mobileapp.model.report_generator

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.model.report_models.ColumnValue
import com.lordanex.mobileapp.model.report_models.ReportColumnHeader
import com.lordanex.mobileapp.model.report_models.ReportData
import com.lordanex.mobileapp.model.report_models.ReportInfoHolder
import com.lordanex.mobileapp.repository.PaymentMethodRepository
import com.lordanex.mobileapp.repository.PersonRepository
import com.lordanex.mobileapp.repository.ProductsRepository
import com.lordanex.mobileapp.utils.BalanceSheetCalculator
import com.lordanex.mobileapp.utils.NumberFormatter.handleBigDecimal

/**
 * The repositories are held only to pass them to the calculator; context, settings and output all
 * come through the inherited reportInfoHolder.
 */
class BalanceSheetGenerator(
    reportInfoHolder: ReportInfoHolder,
    private val productsRepository: ProductsRepository,
    private val personsRepository: PersonRepository,
    private val paymentMethodRepository: PaymentMethodRepository
) :
    BaseReportGenerator(reportInfoHolder) {

    /**
     * Headers and rows are appended rather than replaced, so anything already in the holder's
     * report body stays ahead of them.
     */
    suspend fun generateBalanceSheet(transactionsList: List<DbTransaction>): ReportData {
        val balanecSheetCalculator = BalanceSheetCalculator(
            reportInfoHolder.context, transactionsList,
            productsRepository, personsRepository, paymentMethodRepository
        )
        val balanceSheet =
            balanecSheetCalculator.getBalanceSheet(reportInfoHolder.additionalFilterEnum)
        // Four headers of equal weight match the four cells of every row: asset name, asset
        // amount, liability name, liability amount. The amount columns get blank titles.
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.assets),
                1.0
            )
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                "",
                1.0
            )
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.liabilities),
                1.0
            )
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                " ",
                1.0
            )
        )

        // The longer side sets the row count, and the shorter side is padded with empty cells.
        val max = if (balanceSheet.assetsList.size > balanceSheet.liabilities.size)
            balanceSheet.assetsList.size
        else
            balanceSheet.liabilities.size

        // The range is inclusive, so it runs max + 1 times. With 3 assets and 1 liability, indices
        // 0 to 3 are visited: liability cells are blank from index 1, and index 3 is blank in all
        // four cells before the totals row.
        for (index in 0..max) {
            val rowValues = arrayListOf<ColumnValue.Column>()
            //Asset
            if (index < balanceSheet.assetsList.size) {
                rowValues.add(
                    ColumnValue.Column(
                        balanceSheet.assetsList[index].key,
                        balanceSheet.assetsList[index]
                    )
                )
                // The amount is formatted by handleBigDecimal with the transaction settings,
                // followed by a space and the entry's valuePrefix. Name and amount cells both
                // carry the entry object.
                rowValues.add(
                    ColumnValue.Column(
                        handleBigDecimal(
                            balanceSheet.assetsList[index].value,
                            reportInfoHolder.transactionSettings
                        ) + " " + balanceSheet.assetsList[index].valuePrefix,
                        balanceSheet.assetsList[index]
                    )
                )
            } else {
                // Padding cells hold only empty text and no entry, which keeps every row at four
                // cells so the columns stay aligned.
                rowValues.add(
                    ColumnValue.Column(
                        "",

                    )
                )
                rowValues.add(
                    ColumnValue.Column(
                        "",
                    )
                )
            }
            //Liabilities
            if (index < balanceSheet.liabilities.size) {
                rowValues.add(
                    ColumnValue.Column(
                        balanceSheet.liabilities[index].key,
                        balanceSheet.liabilities[index]
                    )
                )
                rowValues.add(
                    ColumnValue.Column(
                        handleBigDecimal(
                            balanceSheet.liabilities[index].value,
                            reportInfoHolder.transactionSettings
                        ) + " " + balanceSheet.liabilities[index].valuePrefix,
                        balanceSheet.liabilities[index]
                    )
                )
            } else {
                rowValues.add(
                    ColumnValue.Column(
                        ""
                    )
                )
                rowValues.add(
                    ColumnValue.Column(
                        ""
                    )
                )
            }

            reportInfoHolder.reportData.reportBody.columnValues.add(
                ColumnValue(
                    rowValues,
                    arrayListOf()
                )
            )
        }
        //in this object total of asset and liabilities will be added
        val rowValues = arrayListOf<ColumnValue.Column>()
        // The totals row follows the same four-column layout, but its amounts get no valuePrefix
        // and none of its cells carry an entry.
        rowValues.add(
            ColumnValue.Column(
                reportInfoHolder.context.getString(R.string.total_assets)
            )
        )
        rowValues.add(
            ColumnValue.Column(
                handleBigDecimal(
                    balanceSheet.totalAssets,
                    reportInfoHolder.transactionSettings
                )
            )
        )
        rowValues.add(
            ColumnValue.Column(
                reportInfoHolder.context.getString(R.string.total_liabilites)
            )
        )
        rowValues.add(
            ColumnValue.Column(
                handleBigDecimal(
                    balanceSheet.totalLiabilities,
                    reportInfoHolder.transactionSettings
                )
            )
        )
        reportInfoHolder.reportData.reportBody.columnValues.add(
            ColumnValue(
                rowValues,
                arrayListOf()
            )
        )

        // The holder builds the returned ReportData from the body filled above, so this call must
        // stay last.
        return reportInfoHolder.createBalanceSheet()
    }
}
