/*
 * Builds, for each report type, the set of sub-report choices it offers, and copies a report type
 * onto the transaction-type switches of an AppliedFilters. Creating an instance runs the init
 * block once. That block branches on reportTypeFilterEnum and fills additionalFilter with
 * ReportAdditionalFilter entries, some of which carry grouping lists, sort lists and date filters
 * from ReportHelper. setFilters is called separately with a caller-owned AppliedFilters and
 * overwrites its flags according to the same enum. The two paths share only reportTypeFilterEnum:
 * setFilters reads neither additionalFilter nor isChecked, so they can run in any order.
 */
package com.lordanex.mobileapp.model.report_models

import com.lordanex.mobileapp.activity.ReportsActivity.ReportTypeFilterEnum
import com.lordanex.mobileapp.model.AppliedFilters
import com.lordanex.mobileapp.model.ReportAdditionalFilter
import com.lordanex.mobileapp.model.ReportAdditionalFilterEnum
import com.lordanex.mobileapp.model.ReportGroupingEnum
import com.lordanex.mobileapp.model.ReportGroupingOption
import com.lordanex.mobileapp.model.ReportHelper
import com.lordanex.mobileapp.model.ReportSortOption

/**
 * Both constructor values are read-only, so the choices built in init and the flags written by
 * setFilters always follow the type given here; a different report type needs a new instance.
 * title is stored but never read inside this class.
 */
class ReportTypeFilter(val title: String, val reportTypeFilterEnum: ReportTypeFilterEnum) {
    /**
     * Starts false, and nothing in this class reads or changes it; callers assign it themselves.
     */
    var isChecked: Boolean = false
    /**
     * Null until init runs, then replaced by a fresh list in whichever branch matches the report
     * type. In every list, only the first entry is constructed with true as its flag argument, so
     * inserting an entry ahead of it changes which position holds the true one. It is declared as
     * a nullable var property, which Kotlin never smart-casts, so the branches reach it through !!
     * and ?..
     */
    var additionalFilter: ArrayList<ReportAdditionalFilter>? = null
    init {
        // Exactly one branch runs, chosen by the constructor enum, and every branch assigns a new
        // ArrayList to additionalFilter before adding to it.
        when(reportTypeFilterEnum){
            // Five entries. Only the overall entry receives the grouping list, the sort list and
            // date filters. The day-wise, weekly, monthly and yearly entries use the two-argument
            // form and pass no date filters, unlike the same entries in EXPENSE_REPORT.
            ReportTypeFilterEnum.SALE_REPORT -> {
                // REPORT_BY_PRODUCTS, the second entry, is the grouping built with true, not the
                // first one. PROFIT_LOSE_REPORT puts true on REPORT_BY_PRODUCT_CATEGORY instead.
                val reportGroupingOptions = ArrayList<ReportGroupingOption>()
                reportGroupingOptions.add(ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PRODUCT_CATEGORY, false))
                reportGroupingOptions.add(ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PRODUCTS, true))
                reportGroupingOptions.add(ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY, false))
                reportGroupingOptions.add(ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY_AREA, false))
                reportGroupingOptions.add(ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY_CATEGORY, false))

                // Three ascending sort choices, with title ascending as the only one built with
                // true. PURCHASE_REPORT and PROFIT_LOSE_REPORT build identical lists of their own.
                val sortOptions = ArrayList<ReportSortOption>()
                sortOptions.add(ReportSortOption(ReportSortTypeEnum.SORT_TYPE_TITLE_ASE, true))
                sortOptions.add(ReportSortOption(ReportSortTypeEnum.SORT_TYPE_PROFIT_ASE, false))
                sortOptions.add(ReportSortOption(ReportSortTypeEnum.SORT_TYPE_SALE_ASE, false))


                // The !! on the next line is needed only because additionalFilter is a nullable
                // var property. It cannot throw here, since the list was assigned on this line and
                // nothing runs in between.
                additionalFilter = ArrayList()
                // Five-argument form: enum, flag, grouping list, sort list and date filters. It is
                // the only entry in this branch that gets the grouping and sort lists built above.
                additionalFilter!!.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT,
                    true, reportGroupingOptions,sortOptions, ReportHelper.getDateFilters()))
                // ?. is used only to satisfy the nullable type. additionalFilter was assigned just
                // above and nothing resets it, so every add in the branch reaches the same list.
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_DAY_WISE_REPORT,
                    false))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_WEEKLY_REPORT,
                    false))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_MONTHLY_REPORT,
                    false))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_YEARLY_REPORT,
                    false))
            }
            // Builds the same five entries, grouping choices and sort choices as SALE_REPORT, as
            // separate list objects. A change meant to keep the purchase menu matching the sale
            // menu has to be made in both branches.
            ReportTypeFilterEnum.PURCHASE_REPORT -> {
                val reportGroupingOptions = ArrayList<ReportGroupingOption>()
                reportGroupingOptions.add(ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PRODUCT_CATEGORY, false))
                reportGroupingOptions.add(ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PRODUCTS, true))
                reportGroupingOptions.add(ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY, false))
                reportGroupingOptions.add(ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY_AREA, false))
                reportGroupingOptions.add(ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY_CATEGORY, false))

                val sortOptions = ArrayList<ReportSortOption>()
                sortOptions.add(ReportSortOption(ReportSortTypeEnum.SORT_TYPE_TITLE_ASE, true))
                sortOptions.add(ReportSortOption(ReportSortTypeEnum.SORT_TYPE_PROFIT_ASE, false))
                sortOptions.add(ReportSortOption(ReportSortTypeEnum.SORT_TYPE_SALE_ASE, false))


                additionalFilter = ArrayList()
                additionalFilter!!.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT,
                    true, reportGroupingOptions, sortOptions, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_DAY_WISE_REPORT,
                    false))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_WEEKLY_REPORT,
                    false))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_MONTHLY_REPORT,
                    false))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_YEARLY_REPORT,
                    false))
            }
            // No grouping or sort lists. All five entries, overall plus day-wise, weekly, monthly
            // and yearly, use the three-argument form with date filters, and overall is built with
            // true.
            ReportTypeFilterEnum.EXPENSE_REPORT -> {
                additionalFilter = ArrayList()
                // getDateFilters is called once per entry, five times in this branch, rather than
                // once with the result shared. Whether each call returns a distinct object is
                // decided by ReportHelper.
                additionalFilter!!.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT,
                    true, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_DAY_WISE_REPORT,
                    false, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_WEEKLY_REPORT,
                    false, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_MONTHLY_REPORT,
                    false, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_YEARLY_REPORT,
                    false, ReportHelper.getDateFilters()))

            }
            // Builds exactly the same five entries as EXPENSE_REPORT. Only setFilters tells the
            // two apart: it turns on expenses for one and extra income for the other.
            ReportTypeFilterEnum.EXTRA_INCOME_REPORT -> {
                additionalFilter = ArrayList()
                additionalFilter!!.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT,
                    true, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_DAY_WISE_REPORT,
                    false, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_WEEKLY_REPORT,
                    false, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_MONTHLY_REPORT,
                    false, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_YEARLY_REPORT,
                    false, ReportHelper.getDateFilters()))

            }
            // Two ranking choices, top profit built with true and top sold. Both get date filters,
            // and neither gets grouping or sort lists.
            ReportTypeFilterEnum.TOP_PRODUCTS -> {
                additionalFilter = ArrayList()
                additionalFilter!!.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_PROFIT,
                    true, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_SOLD,
                    false, ReportHelper.getDateFilters()))
            }
            // Three ranking choices, each with date filters. Top credit comes first and is the
            // only one built with true.
            ReportTypeFilterEnum.TOP_CUSTOMERS -> {
                additionalFilter = ArrayList()
                additionalFilter!!.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_CREDIT,
                    true, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_PURCHASED,
                    false, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_CASH_PAID,
                    false, ReportHelper.getDateFilters()))

            }
            // The overall entry gets date filters. The stock-worth and out-of-stock entries use
            // the two-argument form with none. WAREHOUSE_REPORT builds the same three entries.
            ReportTypeFilterEnum.STOCK_REPORT -> {
                additionalFilter = ArrayList()
                additionalFilter!!.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT,
                    true, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_STOCK_WORTH,
                    false))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OUT_OF_STOCK_PRODUCTS,
                    false))
            }
            // Follows SALE_REPORT's structure but differs in two ways. REPORT_BY_PRODUCT_CATEGORY
            // is the grouping built with true, and the day-wise to yearly entries receive date
            // filters, which the sale entries do not.
            ReportTypeFilterEnum.PROFIT_LOSE_REPORT -> {
                val reportGroupingOptions = ArrayList<ReportGroupingOption>()
                reportGroupingOptions.add(ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PRODUCT_CATEGORY, true))
                reportGroupingOptions.add(ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PRODUCTS, false))
                reportGroupingOptions.add(ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY, false))
                reportGroupingOptions.add(ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY_AREA, false))
                reportGroupingOptions.add(ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY_CATEGORY, false))

                val sortOptions = ArrayList<ReportSortOption>()
                sortOptions.add(ReportSortOption(ReportSortTypeEnum.SORT_TYPE_TITLE_ASE, true))
                sortOptions.add(ReportSortOption(ReportSortTypeEnum.SORT_TYPE_PROFIT_ASE, false))
                sortOptions.add(ReportSortOption(ReportSortTypeEnum.SORT_TYPE_SALE_ASE, false))
                additionalFilter = ArrayList()
                additionalFilter!!.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT,
                    true, reportGroupingOptions, sortOptions, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_DAY_WISE_REPORT,
                    false, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_WEEKLY_REPORT,
                    false, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_MONTHLY_REPORT,
                    false, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_YEARLY_REPORT,
                    false, ReportHelper.getDateFilters()))

            }
            // A single choice, so the list has length one and its only entry is the one built with
            // true.
            ReportTypeFilterEnum.PROFIT_LOSE_REPORT_BY_PURCHASE_COST -> {
                additionalFilter = ArrayList()
                additionalFilter!!.add(ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT,
                        true, ReportHelper.getDateFilters()))

            }
            // A ledger entry comes first and is built with true. It is followed by the same
            // overall and period entries seen elsewhere, six entries in all, each with date
            // filters and none with grouping or sort lists.
            ReportTypeFilterEnum.PRODUCT_REPORT -> {
                additionalFilter = ArrayList()
                additionalFilter!!.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_LEDGER,
                    true, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT,
                    false, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_DAY_WISE_REPORT,
                    false, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_WEEKLY_REPORT,
                    false, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_MONTHLY_REPORT,
                    false, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_YEARLY_REPORT,
                    false, ReportHelper.getDateFilters()))

            }
            // Sorts by date rather than by title: ascending is built with true, descending with
            // false.
            ReportTypeFilterEnum.CUSTOMER_REPORT -> {
                val sortOptions = ArrayList<ReportSortOption>()
                sortOptions.add(ReportSortOption(ReportSortTypeEnum.SORT_BY_DATE_ASE, true))
                sortOptions.add(ReportSortOption(ReportSortTypeEnum.SORT_BY_DATE_DESC, false))
                additionalFilter = ArrayList()
                // The ledger and cash-flow entries pass null for grouping explicitly so the
                // five-argument form can still take the sort list. Both receive this same
                // sortOptions instance. The five entries after them use the three-argument form
                // with no sort list.
                additionalFilter!!.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_LEDGER,
                    true, null, sortOptions, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CASH_FLOW,
                    false, null, sortOptions, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT,
                    false, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_DAY_WISE_REPORT,
                    false, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_WEEKLY_REPORT,
                    false, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_MONTHLY_REPORT,
                    false, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_YEARLY_REPORT,
                    false, ReportHelper.getDateFilters()))

            }
            // Keeps only the ledger and cash-flow entries of CUSTOMER_REPORT, built the same way
            // and sharing one date-sort list. There are no overall or period entries.
            ReportTypeFilterEnum.VENDOR_REPORT -> {
                val sortOptions = ArrayList<ReportSortOption>()
                sortOptions.add(ReportSortOption(ReportSortTypeEnum.SORT_BY_DATE_ASE, true))
                sortOptions.add(ReportSortOption(ReportSortTypeEnum.SORT_BY_DATE_DESC, false))
                additionalFilter = ArrayList()
                additionalFilter!!.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_LEDGER,
                    true, null, sortOptions, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CASH_FLOW,
                    false,null, sortOptions, ReportHelper.getDateFilters()))

            }
            // Ledger and cash flow as in VENDOR_REPORT, plus an overall entry at the end that gets
            // date filters but no sort list, three entries in all.
            ReportTypeFilterEnum.INVESTOR_REPORT -> {
                val sortOptions = ArrayList<ReportSortOption>()
                sortOptions.add(ReportSortOption(ReportSortTypeEnum.SORT_BY_DATE_ASE, true))
                sortOptions.add(ReportSortOption(ReportSortTypeEnum.SORT_BY_DATE_DESC, false))
                additionalFilter = ArrayList()
                additionalFilter!!.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_LEDGER,
                    true, null, sortOptions, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CASH_FLOW,
                    false,null, sortOptions, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT,
                    false, ReportHelper.getDateFilters()))

            }
            // A history entry comes first and is built with true. It is followed by day-wise,
            // weekly, monthly and yearly entries; all five have date filters and none have
            // grouping or sort lists.
            ReportTypeFilterEnum.CASH_IN_HAND -> {
                additionalFilter = ArrayList()
                additionalFilter!!.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CASH_IN_HAND_HISTORY,
                    true, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_DAY_WISE_REPORT,
                    false, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_WEEKLY_REPORT,
                    false, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_MONTHLY_REPORT,
                    false, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_YEARLY_REPORT,
                    false, ReportHelper.getDateFilters()))

            }
            // The only branch whose sort list has descending choices: title and balance, each
            // ascending and descending, four in all. Title ascending is built with true.
            ReportTypeFilterEnum.BALANCE_REPORT -> {
                val sortOptions = ArrayList<ReportSortOption>()
                sortOptions.add(ReportSortOption(ReportSortTypeEnum.SORT_TYPE_TITLE_ASE, true))
                sortOptions.add(ReportSortOption(ReportSortTypeEnum.SORT_TYPE_TITLE_DESC, false))
                sortOptions.add(ReportSortOption(ReportSortTypeEnum.SORT_BY_BALANCE_ASE, false))
                sortOptions.add(ReportSortOption(ReportSortTypeEnum.SORT_BY_BALANCE_DESC, false))

                // Party-based groupings only, with no product ones; REPORT_BY_PARTY is built with
                // true.
                val reportGroupingOptions = ArrayList<ReportGroupingOption>()
                reportGroupingOptions.add(ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY, true))
                reportGroupingOptions.add(ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY_AREA, false))
                reportGroupingOptions.add(ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY_CATEGORY, false))
                // The six entries below are all given these same two list instances, the grouping
                // list and the sort list, rather than a list each.
                additionalFilter = ArrayList()
                additionalFilter!!.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_ALL_CUSTOMER,
                    true,reportGroupingOptions, sortOptions, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_ALL_VENDOR,
                    false,reportGroupingOptions, sortOptions, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_VENDOR_DEBIT,
                    false,reportGroupingOptions, sortOptions, ReportHelper.getDateFilters()))
                // Unlike the other five entries in this branch, this one passes null as its sort
                // list while still receiving the shared grouping list.
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CUSTOMER_DEBIT,
                    false,reportGroupingOptions, null, ReportHelper.getDateFilters()))

                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_VENDOR_CREDIT,
                    false,reportGroupingOptions, sortOptions, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CUSTOMER_CREDIT,
                    false,reportGroupingOptions, sortOptions, ReportHelper.getDateFilters()))


            }
            // Two profit bases: average price, built with true, and purchase cost. Both use the
            // two-argument form, with no date filters, grouping or sort lists.
            ReportTypeFilterEnum.BALANCE_SHEET -> {
                additionalFilter = ArrayList()
                additionalFilter!!.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_PROFIT_ON_AVG_PRICE,
                    true))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_PROFIT_ON_PURCHASE_COST,
                    false))
            }
            // Same three entries as STOCK_REPORT. setFilters has no case for this type, so it
            // leaves a passed AppliedFilters unchanged.
            ReportTypeFilterEnum.WAREHOUSE_REPORT -> {
                additionalFilter = ArrayList()
                additionalFilter!!.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT,
                    true, ReportHelper.getDateFilters()))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_STOCK_WORTH,
                    false))
                additionalFilter?.add(ReportAdditionalFilter(
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OUT_OF_STOCK_PRODUCTS,
                    false))
            }
        }
    }

    /**
     * Writes switches into the given AppliedFilters in place and returns nothing; the caller keeps
     * the object and sees the changes. Every handled branch assigns all nineteen transactionType
     * flags, so their earlier values never carry over. includeRecipeIngredients,
     * addCustomerCategoryModel, addCustomerAreaModel and addPaymentMethodModel are assigned only
     * in some branches; any field a branch skips keeps whatever the caller or an earlier call left
     * in it.
     */
    fun setFilters(appliedFilters: AppliedFilters) {
        // BALANCE_REPORT and WAREHOUSE_REPORT get choices in init but have no case here, so they
        // fall to the empty else.
        when(reportTypeFilterEnum) {
            // Turns on sales, returns from customers, and cash paid to or received from customers:
            // 4 of 19. Every vendor, expense, income, investment, order, quotation and
            // stock-movement type is off.
            ReportTypeFilterEnum.SALE_REPORT ->{
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = false
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = false
                appliedFilters.transactionTypeCashPaidToCustomer = true
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = true
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = false
                appliedFilters.transactionTypeExtraIncome = false
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                appliedFilters.includeRecipeIngredients = true
                // Purchase orders, sale orders and quotations are set false in every branch of
                // this method, so no report type handled here includes them.
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false

            }
            // Turns on only purchases and returns to vendors: 2 of 19. Unlike the customer cash
            // types in SALE_REPORT, cash paid to or received from vendors stays off.
            ReportTypeFilterEnum.PURCHASE_REPORT ->{
                appliedFilters.transactionTypeSale = false
                appliedFilters.transactionTypePurchase = true
                appliedFilters.transactionTypeReturnFromCustomer = false
                appliedFilters.transactionTypeReturnToVendor = true
                appliedFilters.transactionTypeCashPaidToCustomer = false
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = false
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = false
                appliedFilters.transactionTypeExtraIncome = false
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                appliedFilters.includeRecipeIngredients = true
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false
            }

            // Turns on expenses alone: 1 of 19.
            ReportTypeFilterEnum.EXPENSE_REPORT ->{
                appliedFilters.transactionTypeSale = false
                appliedFilters.transactionTypePurchase = false
                appliedFilters.transactionTypeReturnFromCustomer = false
                appliedFilters.transactionTypeReturnToVendor = false
                appliedFilters.transactionTypeCashPaidToCustomer = false
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = false
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = true
                appliedFilters.transactionTypeExtraIncome = false
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                // Neither this branch nor EXTRA_INCOME_REPORT assigns includeRecipeIngredients, so
                // it keeps its previous value. Every other handled branch sets it to true.
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false
            }

            // Turns on extra income alone: 1 of 19. Otherwise it matches the expense branch.
            ReportTypeFilterEnum.EXTRA_INCOME_REPORT ->{
                appliedFilters.transactionTypeSale = false
                appliedFilters.transactionTypePurchase = false
                appliedFilters.transactionTypeReturnFromCustomer = false
                appliedFilters.transactionTypeReturnToVendor = false
                appliedFilters.transactionTypeCashPaidToCustomer = false
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = false
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = false
                appliedFilters.transactionTypeExtraIncome = true
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false
            }

            // SALE_REPORT's settings without the two customer cash types, which leaves sales and
            // returns from customers: 2 of 19.
            ReportTypeFilterEnum.TOP_PRODUCTS ->{
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = false
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = false
                appliedFilters.transactionTypeCashPaidToCustomer = false
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = false
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = false
                appliedFilters.transactionTypeExtraIncome = false
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                appliedFilters.includeRecipeIngredients = true
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false

            }
            // Assigns exactly the same values as SALE_REPORT: 4 of 19, plus
            // includeRecipeIngredients.
            ReportTypeFilterEnum.TOP_CUSTOMERS ->{
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = false
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = false
                appliedFilters.transactionTypeCashPaidToCustomer = true
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = true
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = false
                appliedFilters.transactionTypeExtraIncome = false
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                appliedFilters.includeRecipeIngredients = true
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false

            }

            // Turns on the four goods-moving types, sales, purchases and returns in each
            // direction: 4 of 19. All cash, expense, income, investment and stock-movement types
            // are off.
            ReportTypeFilterEnum.STOCK_REPORT ->{
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = true
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = true
                appliedFilters.transactionTypeCashPaidToCustomer = false
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = false
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = false
                appliedFilters.transactionTypeExtraIncome = false
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                appliedFilters.includeRecipeIngredients = true
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false

            }
            // Adds expenses and extra income to the four goods types: 6 of 19.
            ReportTypeFilterEnum.PROFIT_LOSE_REPORT ->{
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = true
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = true
                appliedFilters.transactionTypeCashPaidToCustomer = false
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = false
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = true
                appliedFilters.transactionTypeExtraIncome = true
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                appliedFilters.includeRecipeIngredients = true
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false
                // Only this branch assigns these two flags, and only ever to true. Nothing in this
                // method sets them back to false when the same AppliedFilters is later used for
                // another report type.
                appliedFilters.addCustomerCategoryModel = true
                appliedFilters.addCustomerAreaModel = true

            }

            // Assigns the same nineteen transaction flags and includeRecipeIngredients as
            // PROFIT_LOSE_REPORT, but leaves the customer category and area flags as they were.
            ReportTypeFilterEnum.PROFIT_LOSE_REPORT_BY_PURCHASE_COST ->{
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = true
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = true
                appliedFilters.transactionTypeCashPaidToCustomer = false
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = false
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = true
                appliedFilters.transactionTypeExtraIncome = true
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                appliedFilters.includeRecipeIngredients = true
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false

            }

            // STOCK_REPORT plus stock transfers and stock up and down adjustments: 7 of 19. It is
            // the only branch that turns those three types on.
            ReportTypeFilterEnum.PRODUCT_REPORT ->{
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = true
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = true
                appliedFilters.transactionTypeCashPaidToCustomer = false
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = false
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = false
                appliedFilters.transactionTypeExtraIncome = false
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                appliedFilters.includeRecipeIngredients = true
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = true
                appliedFilters.transactionTypeStockUpAdjustment = true
                appliedFilters.transactionTypeStockDownAdjustment = true

            }
            // The four goods types plus cash paid to and received from customers: 6 of 19.
            ReportTypeFilterEnum.CUSTOMER_REPORT ->{
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = true
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = true
                appliedFilters.transactionTypeCashPaidToCustomer = true
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = true
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = false
                appliedFilters.transactionTypeExtraIncome = false
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                appliedFilters.includeRecipeIngredients = true
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false
                // Only this branch assigns addPaymentMethodModel. It is set to true and never
                // cleared anywhere in this method.
                appliedFilters.addPaymentMethodModel = true
            }
            // Mirrors CUSTOMER_REPORT with vendor cash in place of customer cash: 6 of 19. It does
            // not touch addPaymentMethodModel.
            ReportTypeFilterEnum.VENDOR_REPORT ->{
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = true
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = true
                appliedFilters.transactionTypeCashPaidToCustomer = false
                appliedFilters.transactionTypeCashPaidToVendor = true
                appliedFilters.transactionTypeCashGetFromCustomer = false
                appliedFilters.transactionTypeCashGetFromVendor = true
                appliedFilters.transactionTypeExpenses = false
                appliedFilters.transactionTypeExtraIncome = false
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                appliedFilters.includeRecipeIngredients = true
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false
            }
            // The four goods types plus investment deposits and withdrawals: 6 of 19. The two
            // investment flags are plain assignments, so the order in which they are set has no
            // effect.
            ReportTypeFilterEnum.INVESTOR_REPORT ->{
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = true
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = true
                appliedFilters.transactionTypeCashPaidToCustomer = false
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = false
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = false
                appliedFilters.transactionTypeExtraIncome = false
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentDeposit = true
                appliedFilters.transactionTypeInvestmentWithdraw = true
                appliedFilters.includeRecipeIngredients = true
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false
            }
            // The widest case. All thirteen money and goods types are true, including cash
            // transfers, which no other branch turns on. Only the three order and quotation types
            // and the three stock-movement types are false: 13 of 19.
            ReportTypeFilterEnum.CASH_IN_HAND ->{
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = true
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = true
                appliedFilters.transactionTypeCashPaidToCustomer = true
                appliedFilters.transactionTypeCashPaidToVendor = true
                appliedFilters.transactionTypeCashGetFromCustomer = true
                appliedFilters.transactionTypeCashGetFromVendor = true
                appliedFilters.transactionTypeExpenses = true
                appliedFilters.transactionTypeExtraIncome = true
                appliedFilters.transactionTypeCashTransfer = true
                appliedFilters.transactionTypeInvestmentDeposit = true
                appliedFilters.transactionTypeInvestmentWithdraw = true
                appliedFilters.includeRecipeIngredients = true
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false
            }
            // Assigns the same transaction flags as PROFIT_LOSE_REPORT_BY_PURCHASE_COST, 6 of 19,
            // and likewise leaves the customer category and area flags untouched.
            ReportTypeFilterEnum.BALANCE_SHEET ->{
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = true
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = true
                appliedFilters.transactionTypeCashPaidToCustomer = false
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = false
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = true
                appliedFilters.transactionTypeExtraIncome = true
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                appliedFilters.includeRecipeIngredients = true
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false
            }
            // Other report types leave the applied filters unchanged
            else -> {}
        }
    }
}
