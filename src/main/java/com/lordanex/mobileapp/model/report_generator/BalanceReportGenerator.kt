/*
 * Builds a party balance report. compileReport keeps the parties that pass the selected
 * credit/debit filter and sums their balances per party, category or area. generateBalanceReport
 * then sorts those groups and appends a name cell and a formatted balance cell for each to the
 * shared reportInfoHolder's report body. It hands the running total to createBalanceReport.
 * Headers are appended before rows, and the building work runs on the IO dispatcher.
 */
package com.lordanex.mobileapp.model.report_generator

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.model.ReportAdditionalFilterEnum
import com.lordanex.mobileapp.model.ReportGroupingEnum
import com.lordanex.mobileapp.model.report_models.ColumnValue
import com.lordanex.mobileapp.model.report_models.ReportColumnHeader
import com.lordanex.mobileapp.model.report_models.ReportData
import com.lordanex.mobileapp.model.report_models.ReportEntity
import com.lordanex.mobileapp.model.report_models.ReportInfoHolder
import com.lordanex.mobileapp.model.report_models.ReportSortTypeEnum
import com.lordanex.mobileapp.utils.BalanceTextFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BalanceReportGenerator(reportInfoHolder: ReportInfoHolder) :
    BaseReportGenerator(reportInfoHolder) {

    suspend fun generateBalanceReport(values: List<Party>?): ReportData {
        // Sum of every included group's balance, read after withContext returns; for example,
        // groups of 50.0 and -20.0 give 30.0.
        var totalBalance = 0.0
        withContext(Dispatchers.IO) {
            reportInfoHolder.reportData.reportBody.columnHeaders.add(
                ReportColumnHeader(
                    reportInfoHolder.context.getString(R.string.name), 1.0
                )
            )
            reportInfoHolder.reportData.reportBody.columnHeaders.add(
                ReportColumnHeader(
                    reportInfoHolder.context.getString(R.string.current_balance), 1.0
                )
            )

            val reportData = compileReport(values)
            // With no chosen sort option, rows are ordered by title ascending. Entities without a
            // title sort as an empty string, so they come first in ascending order.
            val selectedSort =
                reportInfoHolder.selectedSortOption?.sortOptions ?: ReportSortTypeEnum.SORT_TYPE_TITLE_ASE
            when(selectedSort){
                ReportSortTypeEnum.SORT_TYPE_TITLE_ASE -> {
                    reportData.sortBy { it.entity?.reportTitle ?: "" }
                }
                ReportSortTypeEnum.SORT_TYPE_TITLE_DESC -> {
                    reportData.sortByDescending { it.entity?.reportTitle ?: "" }
                }
                ReportSortTypeEnum.SORT_BY_BALANCE_ASE -> {
                    reportData.sortBy { it.balance }
                }
                ReportSortTypeEnum.SORT_BY_BALANCE_DESC -> {
                    reportData.sortByDescending { it.balance }
                }
                else -> {}
            }
            // map is used only for its side effects. Each group adds to the total and appends one
            // row whose two cells line up with the two headers added above, in the same order.
            reportData.map {
                totalBalance += it.balance
                val columns: ArrayList<ColumnValue.Column> = ArrayList()
                columns.add(ColumnValue.Column(it.entity?.reportTitle)) //party name
                val balanceText =
                    BalanceTextFormatter.formatInDebitCredit(
                        reportInfoHolder.currencyInfo, it.balance,
                        reportInfoHolder.transactionSettings
                    )
                columns.add(ColumnValue.Column(balanceText)) // current balance
                reportInfoHolder.reportData.reportBody.columnValues.add(
                    ColumnValue(
                        columns,
                        it.entity
                    )
                )
            }
            if (reportInfoHolder.reportData.reportBody.columnValues.isNotEmpty()) Unit else null
        }

        return reportInfoHolder.createBalanceReport(
            totalBalance
        )
    }


    private fun updateMapWith(
        reportDataModels: HashMap<String, BalanceReportDataModel>,
        entity: ReportEntity?,
        balance: Double
    ) {
        // A null grouping entity is replaced by a new Category with its slug set, so those parties
        // are still keyed and summed rather than dropped.
        val reportEntity = entity ?: Category().apply { slug = "x1" }
        // The first party seen for a key creates the entry, and later ones add their balance to
        // it. For example, two parties in one area with 100.0 and -40.0 leave 60.0.
        if (reportDataModels.containsKey(reportEntity.uniqueId)) {
            reportDataModels[reportEntity.uniqueId]?.updateWith(balance)
        } else {
            reportDataModels[reportEntity.uniqueId ?: ""] = BalanceReportDataModel(
                entity = reportEntity,
                balance = balance,
            )
        }
    }

    private fun compileReport(values: List<Party>?): ArrayList<BalanceReportDataModel> {
        val reportDataModels = HashMap<String, BalanceReportDataModel>()
        values?.forEach {
            if (isNeedToAddInReport(it)) {
                // Category and area grouping sum balances across parties, while any other or no
                // grouping keys each party by itself.
                when (reportInfoHolder.selectedGroupingOption?.reportGroupingOption) {
                    ReportGroupingEnum.REPORT_BY_PARTY_CATEGORY -> {
                        updateMapWith(reportDataModels, it.userCategory, it.balance)
                    }
                    ReportGroupingEnum.REPORT_BY_PARTY_AREA -> {
                        updateMapWith(reportDataModels, it.userArea, it.balance)
                    }
                    else -> {
                        updateMapWith(reportDataModels, it, it.balance)
                    }
                }

            }
        }
        // HashMap iteration order is unspecified, so the row order comes only from the sort in
        // generateBalanceReport.
        return reportDataModels.values.toMutableList() as ArrayList<BalanceReportDataModel>
    }

    private fun isNeedToAddInReport(party: Party): Boolean {
        // With whole-number amounts, balances within 0.999 of zero count as zero for the credit
        // and debit filters, so 0.5 is neither. With decimal places, any nonzero balance counts.
        val balanceFixFactor = if (reportInfoHolder.transactionSettings.decimalPlacesInAmount == 0) {
            .999
        } else {
            0.0
        }
        // The all-vendor and all-customer filters include every party regardless of balance.
        // Credit filters need a negative balance and debit filters a positive one, and any other
        // filter value excludes the party.
        if (reportInfoHolder.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_ALL_VENDOR
            || reportInfoHolder.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_ALL_CUSTOMER
        ) {
            return true
        } else if ((reportInfoHolder.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_VENDOR_CREDIT ||
                    reportInfoHolder.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CUSTOMER_CREDIT) &&
            party.balance < -balanceFixFactor
        ) {
            return true
        } else if ((reportInfoHolder.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_VENDOR_DEBIT ||
                    reportInfoHolder.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CUSTOMER_DEBIT) &&
            party.balance > balanceFixFactor
        ) {
            return true
        }
        return false
    }

    /**
     * Mutable total for one report row: updateWith adds to balance, while entity stays the one
     * that created the entry.
     */
    data class BalanceReportDataModel(
        val entity: ReportEntity?,
        var balance: Double
    ) {
        fun updateWith(balance: Double) {
            this.balance += balance
        }
    }
}
