/*
 * Builds a four-column expense-versus-income profit and loss table from a list of transactions.
 * All transactions are first folded into one ProfitLoseReportModel. Then four headers and seven
 * rows are appended to the body of the shared ReportInfoHolder's reportData, and each row pairs an
 * expense label and amount with an income label and amount. The holder is changed in place, so
 * calling the method twice on one holder appends a second set of headers and rows. The filled
 * model is then handed back to the holder, which produces the returned ReportData.
 */
package com.lordanex.mobileapp.model.report_generator

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.model.report_models.ColumnValue
import com.lordanex.mobileapp.model.report_models.ProfitLoseReportModel
import com.lordanex.mobileapp.model.report_models.ReportColumnHeader
import com.lordanex.mobileapp.model.report_models.ReportData
import com.lordanex.mobileapp.model.report_models.ReportInfoHolder
import com.lordanex.mobileapp.utils.NumberFormatter
import kotlin.math.abs

/**
 * Generator with a single entry point that writes its table into the ReportInfoHolder passed to
 * BaseReportGenerator rather than into a body of its own.
 */
class PurchaseCostProfitLoseGenerator(reportInfoHolder: ReportInfoHolder) :
    BaseReportGenerator(reportInfoHolder) {
    /**
     * Aggregation must finish before any row is built, because every amount cell reads a total
     * from the fully updated model. An empty list leaves the model at its initial totals, and the
     * seven rows are still appended.
     */
    fun generateProfitLoseByPurchaseCostReport(transactionsList: List<DbTransaction>): ReportData {
        val reportModel = ProfitLoseReportModel()
        // Each transaction is applied with the holder's transactionSettings, which are the same
        // settings later used to format every amount.
        transactionsList.forEach {
            reportModel.updateWith(it, this.reportInfoHolder.transactionSettings)
        }
        // Headers follow the cell layout of every row: expense label, expense amount, income
        // label, income amount. The amount columns get blank titles, and all four columns share
        // the weight 1.0.
        this.reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                this.reportInfoHolder.context.getString(R.string.expenses),
                1.0
            )
        )
        this.reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                "",
                1.0
            )
        )
        this.reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                this.reportInfoHolder.context.getString(R.string.income),
                1.0
            )
        )
        this.reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                " ",
                1.0
            )
        )
        // First Row
        val rowPurchaseAmount = ArrayList<ColumnValue.Column>().apply {
            // Purchase amount sits on the expense side of the first row and total sale amount on
            // the income side.
            this.add(ColumnValue.Column(this@PurchaseCostProfitLoseGenerator.reportInfoHolder.context.getString(R.string.purchase_amount)))
            this.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        reportModel.totalPurchaseAmount,
                        this@PurchaseCostProfitLoseGenerator.reportInfoHolder.transactionSettings
                    )
                )
            )
            this.add(ColumnValue.Column(this@PurchaseCostProfitLoseGenerator.reportInfoHolder.context.getString(R.string.total_sale_amount)))
            this.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        reportModel.totalSaleAmount,
                        this@PurchaseCostProfitLoseGenerator.reportInfoHolder.transactionSettings
                    )
                )
            )
        }
        // All seven rows receive the same reportModel.transactionIds reference, so no row carries
        // its own subset of ids.
        this.reportInfoHolder.reportData.reportBody.columnValues.add(
            ColumnValue(
                rowPurchaseAmount,
                reportModel.transactionIds
            )
        )

        // Additional charges given are reported as an expense and charges taken as income; both
        // cells use the additional_charges string as their label.
        val rowChargesDiscountAmount = ArrayList<ColumnValue.Column>().apply {
            this.add(ColumnValue.Column(this@PurchaseCostProfitLoseGenerator.reportInfoHolder.context.getString(R.string.additional_charges)))
            this.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        reportModel.additionalChargesGiven,
                        this@PurchaseCostProfitLoseGenerator.reportInfoHolder.transactionSettings
                    )
                )
            )
            this.add(ColumnValue.Column(this@PurchaseCostProfitLoseGenerator.reportInfoHolder.context.getString(R.string.additional_charges)))
            this.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        reportModel.additionalChargesTaken,
                        this@PurchaseCostProfitLoseGenerator.reportInfoHolder.transactionSettings
                    )
                )
            )
        }
        this.reportInfoHolder.reportData.reportBody.columnValues.add(
            ColumnValue(
                rowChargesDiscountAmount,
                reportModel.transactionIds
            )
        )
        // Discount given counts as an expense and discount taken as income.
        val rowDiscountAmount = ArrayList<ColumnValue.Column>().apply {
            this.add(ColumnValue.Column(this@PurchaseCostProfitLoseGenerator.reportInfoHolder.context.getString(R.string.discount_given)))
            // Unqualified reportInfoHolder here resolves to the generator's own property, since
            // ArrayList has no member of that name, so it is the same holder the other cells use.
            this.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        reportModel.totalDiscountGiven,
                        reportInfoHolder.transactionSettings
                    )
                )
            )
            this.add(ColumnValue.Column(this@PurchaseCostProfitLoseGenerator.reportInfoHolder.context.getString(R.string.discount_taken)))
            this.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        reportModel.totalDiscountTaken,
                        this@PurchaseCostProfitLoseGenerator.reportInfoHolder.transactionSettings
                    )
                )
            )
        }
        this.reportInfoHolder.reportData.reportBody.columnValues.add(
            ColumnValue(
                rowDiscountAmount,
                reportModel.transactionIds
            )
        )

        // Extra expenses and extra income form the fourth row.
        val rowExtraExpensesRow = ArrayList<ColumnValue.Column>().apply {
            this.add(ColumnValue.Column(this@PurchaseCostProfitLoseGenerator.reportInfoHolder.context.getString(R.string.extra_expenses)))
            this.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        reportModel.totalExpanses,
                        this@PurchaseCostProfitLoseGenerator.reportInfoHolder.transactionSettings
                    )
                )
            )
            this.add(ColumnValue.Column(this@PurchaseCostProfitLoseGenerator.reportInfoHolder.context.getString(R.string.extra_income)))
            this.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        reportModel.totalExtraIncome,
                        this@PurchaseCostProfitLoseGenerator.reportInfoHolder.transactionSettings
                    )
                )
            )
        }
        this.reportInfoHolder.reportData.reportBody.columnValues.add(
            ColumnValue(
                rowExtraExpensesRow,
                reportModel.transactionIds
            )
        )

        // Tax paid is placed under expenses and tax received under income.
        val rowTaxRow = ArrayList<ColumnValue.Column>().apply {
            this.add(ColumnValue.Column(this@PurchaseCostProfitLoseGenerator.reportInfoHolder.context.getString(R.string.tax_paid)))
            this.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        reportModel.totalTaxPaid,
                        this@PurchaseCostProfitLoseGenerator.reportInfoHolder.transactionSettings
                    )
                )
            )
            this.add(ColumnValue.Column(this@PurchaseCostProfitLoseGenerator.reportInfoHolder.context.getString(R.string.tax_received)))
            this.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        reportModel.totalTaxReceived,
                        this@PurchaseCostProfitLoseGenerator.reportInfoHolder.transactionSettings
                    )
                )
            )
        }
        this.reportInfoHolder.reportData.reportBody.columnValues.add(
            ColumnValue(
                rowTaxRow,
                reportModel.transactionIds
            )
        )

        // The totals row reads totalExpense and totalIncome as computed inside the model; the rows
        // above are not summed here, so a change to which figures count belongs in
        // ProfitLoseReportModel.
        val rowTotalRow = ArrayList<ColumnValue.Column>().apply {
            this.add(ColumnValue.Column(this@PurchaseCostProfitLoseGenerator.reportInfoHolder.context.getString(R.string.total_expenses)))
            this.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        reportModel.totalExpense,
                        this@PurchaseCostProfitLoseGenerator.reportInfoHolder.transactionSettings
                    )
                )
            )
            this.add(ColumnValue.Column(this@PurchaseCostProfitLoseGenerator.reportInfoHolder.context.getString(R.string.total_income)))
            this.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        reportModel.totalIncome,
                        this@PurchaseCostProfitLoseGenerator.reportInfoHolder.transactionSettings
                    )
                )
            )
        }
        this.reportInfoHolder.reportData.reportBody.columnValues.add(
            ColumnValue(
                rowTotalRow,
                reportModel.transactionIds
            )
        )

        // The label is chosen by sign: a value above zero shows net_profit, while zero or a
        // negative value shows lose. The amount is printed through abs, so -250 appears as 250
        // under the lose label.
        val rowProfitRow = ArrayList<ColumnValue.Column>().apply {
            this.add(
                ColumnValue.Column(
                    if (reportModel.netProfitOnPurchaseCost > 0) {
                        this@PurchaseCostProfitLoseGenerator.reportInfoHolder.context.getString(R.string.net_profit)
                    } else {
                        this@PurchaseCostProfitLoseGenerator.reportInfoHolder.context.getString(R.string.lose)
                    }
                )
            )
            this.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        abs(reportModel.netProfitOnPurchaseCost),
                        this@PurchaseCostProfitLoseGenerator.reportInfoHolder.transactionSettings
                    )
                )
            )
            // Two empty cells fill the income side so that this row still has four cells, like the
            // header row.
            this.add(
                ColumnValue.Column("")
            )
            this.add(
                ColumnValue.Column("")
            )
        }
        this.reportInfoHolder.reportData.reportBody.columnValues.add(
            ColumnValue(
                rowProfitRow,
                reportModel.transactionIds
            )
        )

        // Conversion to ReportData is left to the holder, which receives the aggregated model only
        // after its body has been filled.
        return this.reportInfoHolder.createPurchaseCostProfitLoseReport(reportModel)
    }
}
