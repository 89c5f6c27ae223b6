/*
 * Declares the suspending contract for DbTransaction storage and reporting per business. It covers
 * revenue, cost, tax, profit and count totals over a millisecond range, payment totals over a
 * DashboardConfig.Interval, and graph data grouped by ReportIntervalGroupingEnum. It also covers
 * filtered paged listing, child and customer lookups, bulk upsert and clearing.
 */
package com.lordanex.mobileapp.datasource_interface

import android.content.Context
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.enums.ReportIntervalGroupingEnum
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardConfig
import com.lordanex.mobileapp.home_v4.ui.dashboard.GraphData
import com.lordanex.mobileapp.model.AppliedFilters
import com.lordanex.mobileapp.model.Business

interface TransactionDataSource {

    suspend fun addOrUpdate(syncedTransactions: List<DbTransaction>?)
    /**
     * Range totals take start and end as Long millisecond values, and several return a nullable
     * Double, so a caller may get null instead of zero.
     */
    suspend fun getAmountReceivedFromSale(businessSlug: String , fromMilli : Long , toMill : Long  ): Double?
    suspend fun getQuantityWillBeReceived(
        businessSlug: String,
        purchaseOrderTransactionTypes: List<Int>
    ): Double?

    suspend fun getPaymentReceived(businessSlug: String, duration: DashboardConfig.Interval): Double
    suspend fun getPaymentPaid(businessSlug: String, duration: DashboardConfig.Interval): Double

    suspend fun getTotalCost(businessSlug: String, fromMilli : Long , toMill : Long): Double?
    suspend fun getTotalRevenue( businessSlug: String, fromMilli : Long , toMill : Long, transactionTypes: List<Int>): Double?
    suspend fun getTotalTax( businessSlug: String, fromMilli : Long , toMill : Long, transactionTypes: List<Int>): Double
    suspend fun getTotalTransactionsCount(businessSlug: String,fromMilli : Long , toMill : Long, transactionTypes: List<Int>): Double?
    suspend fun getTotalProfit( businessSlug: String, fromMilli : Long , toMill : Long): Double?

    suspend fun getSalePurchaseGraphData(context: Context?, businessSlug: String, fromMilli : Long , toMill : Long, selectedDuration: ReportIntervalGroupingEnum): GraphData
    /**
     * Context is required here, but it is nullable in getSalePurchaseGraphData.
     */
    suspend fun getProfitLoseGraphData(context: Context, businessSlug: String, fromMilli : Long , toMill : Long, selectedDuration: ReportIntervalGroupingEnum): GraphData

    /**
     * pageSize and pageNo select the page, and the result is always a non-null list.
     */
    suspend fun getAllTransactionWithDetail(
        appliedFilters: AppliedFilters,
        pageSize: Int,
        pageNo: Int,
        activeBusiness: Business?
    ): List<DbTransaction>

    suspend fun getChildTransactionsOf(slug: String): List<DbTransaction>?
    suspend fun getAllCustomerTransactions(
        customerSlug: String,
        activeBusinessSlug: String?
    ): List<DbTransaction>

    suspend fun getTransactionToBeSync(activeBusiness: Business): List<DbTransaction>

    suspend fun clearAllData()
    suspend fun clearAllBusinessData(businessSlug: String)

}
