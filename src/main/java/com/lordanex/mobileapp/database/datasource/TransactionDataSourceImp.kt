/*
 * Serves transactions from the local Room database: it upserts synced transactions with their
 * detail rows, answers dashboard totals through DAO aggregate queries, and builds sale, purchase
 * and profit graph series. Most reads go through getTransactionsSync, which turns an
 * AppliedFilters into one raw SQL query on `InventoryTransaction` and then calls
 * setDetailsOfTransaction on each row to attach detail lines and, if the flags ask for them, the
 * linked product, category, unit, party, warehouse, payment method and operator models. Every
 * database access first calls databaseManager.getDatabase() and goes through its DAOs; no state is
 * kept between calls. Most reads return 0.0, null or an empty list when the database or a DAO is
 * absent.
 */
package com.lordanex.mobileapp.database.datasource

import android.content.Context
import android.text.TextUtils
import androidx.sqlite.db.SimpleSQLiteQuery
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.ShopkeeperDatabase
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.datasource_interface.CategoryDataSource
import com.lordanex.mobileapp.datasource_interface.TransactionDataSource
import com.lordanex.mobileapp.enums.EntityStatsEnum
import com.lordanex.mobileapp.enums.ReportIntervalGroupingEnum
import com.lordanex.mobileapp.enums.SyncStatusEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.extensions.getChargeableAmount
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardConfig
import com.lordanex.mobileapp.home_v4.ui.dashboard.GraphData
import com.lordanex.mobileapp.model.AppliedFilters
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.ReportUtils
import com.lordanex.mobileapp.utils.StringUtils
import com.lordanex.mobileapp.utils.TransactionTypeHelper

/**
 * Implements TransactionDataSource on top of DatabaseManager; the only field is that manager, and
 * each method fetches the database from it again.
 */
class TransactionDataSourceImp(private val databaseManager: DatabaseManager) : BaseLocalDbDataSource(), TransactionDataSource {

    companion object {}

    override suspend fun getAllCustomerTransactions(customerSlug: String, activeBusinessSlug: String?): List<DbTransaction> {
        // Falls back to an empty list when the database or DAO is null.
        return databaseManager.getDatabase()?.getTransactionDao()?.allCustomerTransactions(customerSlug, activeBusinessSlug)
            ?: ArrayList()
    }

    /**
     * Upserts by slug. A transaction whose slug already has a positive primary key is updated
     * under that key, and its details are then updated or inserted. Any other transaction is
     * inserted together with all its details. A null list does nothing.
     */
    override suspend fun addOrUpdate(syncedTransactions: List<DbTransaction>?) {
        if (syncedTransactions == null) {
            return
        }
        for (dbEntity in syncedTransactions) {
            val primaryKey =
                databaseManager.getDatabase()?.getTransactionDao()?.getPrimaryIdBySlug(dbEntity.slug)
            // A null or non-positive key means no stored row has this slug, so the insert branch
            // runs.
            if (primaryKey != null && primaryKey > 0) {
                // Copies the stored primary key onto the entity, so the update below overwrites
                // that row and does not try to match on the incoming id.
                dbEntity.id = databaseManager.getDatabase()
                    ?.getTransactionDao()?.getPrimaryIdBySlug(dbEntity.slug)!!
                databaseManager.getDatabase().getTransactionDao().updateTransaction(dbEntity)
                val details = dbEntity.transactionDetails
                details?.let {
                    val newDetails = ArrayList<TransactionDetail>()
                    for (detail in it) {
                        // Each detail takes the primary key of its existing row with the same
                        // slug; a detail with no match is inserted after the update.
                        databaseManager.getDatabase().getTransactionDetailDao()
                            .findPrimaryIdBySlug(detail.slug)?.let { detailId ->
                                detail.id = detailId
                            } ?: newDetails.add(detail)
                    }
                    // All details are passed to the update, including those queued in newDetails;
                    // the rows that had no match are then written by the insert that follows.
                    databaseManager.getDatabase().getTransactionDetailDao()
                        .updateTransactionDetail(details)
                    if (newDetails.isNotEmpty()) {
                        databaseManager.getDatabase().getTransactionDetailDao()
                            .addNewTransactionDetail(newDetails)
                    }
                }
            } else {
                // Insert path: the transaction and its full detail list are added as new rows.
                databaseManager.getDatabase()?.getTransactionDao()?.addNewTransaction(dbEntity)
                val details = dbEntity.transactionDetails
                details?.let {
                    databaseManager.getDatabase()?.getTransactionDetailDao()
                        ?.addNewTransactionDetail(it)
                }
            }
        }
    }

    /**
     * Returns rows whose sync status is not SYNC_STATUS_SYNCED, because a positive syncStatus
     * becomes a "not in" clause in getTransactionsSync. Page size and number of -1 skip the LIMIT.
     * Journal child rows are included, and detail models are not loaded.
     */
    override suspend fun getTransactionToBeSync(activeBusiness: Business): List<DbTransaction> {
        val appliedFilters = AppliedFilters()
        appliedFilters.addDetailsModels = false
        appliedFilters.showJournalChildTransactions = true
        appliedFilters.syncStatus = SyncStatusEnum.SYNC_STATUS_SYNCED.value
        // The query sorts descending by timestamp or updated_at; reversing the list gives the
        // oldest first.
        return getTransactionsSync(appliedFilters, -1, -1, activeBusiness).reversed()
    }

    /**
     * Sums received payments for the business between the interval's fromMilli and toMilli; a
     * missing DAO or a null aggregate gives 0.0.
     */
    override suspend fun getPaymentReceived(businessSlug: String, duration: DashboardConfig.Interval): Double {
        val transactionTypes =
            databaseManager.getDatabase()?.getTransactionDao() ?: return 0.0
        val result = transactionTypes.getPaymentReceived(
            businessSlug, duration.fromMilli, duration.toMilli
        )
        return result ?: 0.0
    }

    /**
     * Works like getPaymentReceived but uses the DAO's paid-payment aggregate, also falling back
     * to 0.0.
     */
    override suspend fun getPaymentPaid(businessSlug: String, duration: DashboardConfig.Interval): Double {
        val transactionTypes =
            databaseManager.getDatabase()?.getTransactionDao() ?: return 0.0
        val result = transactionTypes.getPaymentPaid(businessSlug, duration.fromMilli, duration.toMilli
        )
        return result ?: 0.0

    }

    /**
     * Passes straight to the DAO count query for the given types and range; returns null when the
     * database or DAO is absent.
     */
    override suspend fun getTotalTransactionsCount(
        businessSlug: String,
        fromMilli: Long,
        toMill: Long,
        transactionTypes: List<Int>
    ): Double? {
        return databaseManager.getDatabase()
            ?.getTransactionDao()
            ?.getTotalSaleTransactionsCount(businessSlug, fromMilli, toMill, transactionTypes)
    }

    /**
     * Revenue total from the DAO for the given types and range; null when the database or DAO is
     * absent.
     */
    override suspend fun getTotalRevenue(businessSlug: String, fromMilli: Long, toMill: Long, transactionTypes: List<Int>): Double? {
        return databaseManager.getDatabase()
            ?.getTransactionDao()
            ?.getSaleTotalRevenue(businessSlug, fromMilli, toMill, transactionTypes)
    }

    override suspend fun getAmountReceivedFromSale(businessSlug: String, fromMilli: Long, toMill: Long): Double? {
        // The transaction types are fixed to TransactionTypeHelper.saleTransactionTypes, not
        // supplied by the caller.
        val saleTransactionTypes = TransactionTypeHelper.saleTransactionTypes
        return databaseManager
            .getDatabase()
            ?.getTransactionDao()
            ?.getAmountReceivedFromSale(businessSlug, fromMilli, toMill, saleTransactionTypes)
    }

    /**
     * Adds tax stored on the transactions to tax computed from their detail rows. For example,
     * 10.0 at transaction level and 5.5 from details returns 15.5. Either part counts as 0.0 when
     * its query yields null.
     */
    override suspend fun getTotalTax(businessSlug: String, fromMilli: Long, toMill: Long, transactionTypes: List<Int>): Double {
        val total = databaseManager.getDatabase()
            ?.getTransactionDao()
            ?.getTaxFromSale(businessSlug, fromMilli, toMill, transactionTypes)
            ?: 0.0
        // Detail tax is limited to the slugs of non-deleted transactions of these types in the
        // range. An empty slug list goes to the detail query as is.
        val notDeletedTransactionIds = databaseManager.getDatabase()
            ?.getTransactionDao()
            ?.getNotDeletedTransactionSlugs(
                businessSlug,
                fromMilli,
                toMill,
                transactionTypes
            ) ?: ArrayList()

        val taxFromDetail = databaseManager.getDatabase()?.getTransactionDetailDao()
            ?.calculateTotalTax(notDeletedTransactionIds) ?: kotlin.run {
            0.0
        }

        return (total + taxFromDetail)
    }

    /**
     * Cost of the detail rows of non-deleted sale transactions in the range.
     */
    override suspend fun getTotalCost(businessSlug: String, fromMilli: Long, toMill: Long): Double? {
        val transactionTypes = TransactionTypeHelper.saleTransactionTypes
        val notDeletedTransactionIds = databaseManager.getDatabase()
            ?.getTransactionDao()
            ?.getNotDeletedTransactionSlugs(
                businessSlug,
                fromMilli,
                toMill,
                transactionTypes
            ) ?: ArrayList()

        // Returns null if the detail DAO or the database is missing; an exception from the cost
        // query is logged and yields 0.0 rather than propagating.
        return try {
            val cost = databaseManager.getDatabase()?.getTransactionDetailDao()
                ?.calculateCostForTransactionIds(
                    notDeletedTransactionIds
                ) ?: kotlin.run { return null}

            cost
        } catch (e: Exception) {
            MyLogger.logException(e)
            0.0
        }
    }

    /**
     * Profit comes only from the detail rows of non-deleted sale transactions in the range; null
     * passes through when the database is absent or the query yields null.
     */
    override suspend fun getTotalProfit(
        businessSlug: String,
        fromMilli: Long,
        toMill: Long
    ): Double? {
        val transactionTypes = TransactionTypeHelper.saleTransactionTypes
        val notDeletedTransactionIds = databaseManager.getDatabase()
            ?.getTransactionDao()
            ?.getNotDeletedTransactionSlugs(
                businessSlug,
                fromMilli,
                toMill,
                transactionTypes
            ) ?: ArrayList()

        val profitFromDetail = databaseManager.getDatabase()?.getTransactionDetailDao()
            ?.calculateProfitForTransactionIds(
                notDeletedTransactionIds
            )

        return profitFromDetail
    }

    /**
     * Sums detail quantities of non-deleted transactions of the given types from epoch 0 up to the
     * current time; the value returned is that quantity total.
     */
    override suspend fun getQuantityWillBeReceived(businessSlug: String, transactionTypes: List<Int>): Double? {
        val notDeletedTransactionIds = databaseManager.getDatabase()
            ?.getTransactionDao()
            ?.getNotDeletedTransactionSlugs(
                businessSlug,
                0,
                System.currentTimeMillis(),
                transactionTypes
            )

        val profitFromDetail = databaseManager.getDatabase()?.getTransactionDetailDao()
            ?.calculateTotalQuantity(
                notDeletedTransactionIds
            )

        return profitFromDetail
    }

    /**
     * Groups sale and customer-return transactions into time buckets and sums each bucket's
     * totalProfit. For example, profits 40.0 and -10.0 in the same bucket give 30.0. The context
     * parameter is not read here.
     */
    override suspend fun getProfitLoseGraphData(
            context: Context,
        businessSlug: String,
        fromMilli: Long,
        toMill: Long,
        selectedDuration: ReportIntervalGroupingEnum
    ): GraphData {
        // This call loads detail models as well (addDetailsModels = true).
        val transactions = getTransactionsForProfitLoseGraph(businessSlug, fromMilli, toMill)
        val timeMapProfit = HashMap<String, Double>()

        transactions.forEach { curTransaction ->
            val timeKey = ReportUtils.getTimeStampKeyForTransaction(curTransaction, selectedDuration, null)
            val existingGroupTotalProfit: Double = if (timeMapProfit[timeKey] != null) timeMapProfit[timeKey]!! else 0.0
            val newGroupProfit: Double = existingGroupTotalProfit + curTransaction.totalProfit
            timeMapProfit[timeKey] = newGroupProfit
        }

        // x axis names
        val xAxisNamesLocaleTS = ArrayList<String>(timeMapProfit.keys)
        sortXAsisNames(xAxisNamesLocaleTS)
        // y datas
        val lineProfit = ArrayList<Double>()

        for (key in xAxisNamesLocaleTS) {
            lineProfit.add(timeMapProfit[key] ?: 0.0)
        }
        // Converts sorted keys to display labels; a null label becomes an empty string so the
        // label count still matches the data points.
        val xAxisNames = xAxisNamesLocaleTS.map {
            ReportUtils.convertDateToReadable(it, selectedDuration).orEmpty()
        }
        // With no transactions the graph has no lines at all rather than one empty line.
        return GraphData(
            xAxisNames,
            if (lineProfit.isEmpty()) emptyList() else listOf(
                lineProfit
            )
        )
    }

    /**
     * Buckets sale, customer-return, purchase and vendor-return transactions by time key and
     * yields two lines of equal length: net sales first, net purchases second. Unlike the profit
     * graph, it always returns both lists, even when they are empty.
     */
    override suspend fun getSalePurchaseGraphData(
        context: Context?,
        businessSlug: String,
        fromMilli: Long,
        toMill: Long,
        selectedDuration: ReportIntervalGroupingEnum
    ): GraphData {
        val transactions = getTransactionsForSalePurchaseGraph(businessSlug,fromMilli, toMill)
        val timeMapSalePurchase = HashMap<String, SalePurchaseInfoModel>()

        transactions.forEach { curTransaction ->
            val timeKey = ReportUtils.getTimeStampKeyForTransaction(curTransaction, selectedDuration, null)
            // A bucket seen for the first time starts from a fresh model with both totals at 0.0.
            val curSalePurchaseModel =
                if (timeMapSalePurchase.containsKey(timeKey)) timeMapSalePurchase[timeKey]!! else SalePurchaseInfoModel()
            curSalePurchaseModel.updateWith(curTransaction)
            timeMapSalePurchase[timeKey] = curSalePurchaseModel
        }


        // x axis names
        val xAxisNamesLocaleTS = ArrayList<String>(timeMapSalePurchase.keys)
        sortXAsisNames(xAxisNamesLocaleTS)
        // y datas
        val lineSale = ArrayList<Double>()
        val linePurchase = ArrayList<Double>()

        for (key in xAxisNamesLocaleTS) {
            // Each key comes from the map, so the 0.0 fallbacks only guard the nullable lookup.
            lineSale.add(timeMapSalePurchase[key]?.totalSale ?: 0.0)
            linePurchase.add(timeMapSalePurchase[key]?.totalPurchase ?: 0.0)
        }
        val xAxisNames = xAxisNamesLocaleTS.map {
            ReportUtils.convertDateToReadable(it, selectedDuration).orEmpty()
        }
        return GraphData(
            xAxisNames,
            listOf(
                lineSale,
                linePurchase
            )
        )
    }

    /**
     * Per-bucket accumulator of net sale and net purchase amounts, each made from the chargeable
     * amount of a transaction.
     */
    class SalePurchaseInfoModel {
        var totalSale = 0.0
        var totalPurchase = 0.0
        /**
         * Returns subtract from their side. For example, a sale of 100.0 followed by a customer
         * return of 30.0 leaves totalSale at 70.0. Transaction types that match no branch leave
         * both totals unchanged.
         */
        fun updateWith(dbTransaction: DbTransaction) {
            val transactionType = dbTransaction.transactionType

            when {
                transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type -> {
                    totalSale -= dbTransaction.getChargeableAmount()
                }
                transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type -> {
                    totalSale += dbTransaction.getChargeableAmount()
                }
                transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type -> {
                    totalPurchase += dbTransaction.getChargeableAmount()
                }
                transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type -> {
                    totalPurchase -= dbTransaction.getChargeableAmount()
                }
            }
        }
    }

    /**
     * Wraps the slug in a bare Business so that getTransactionsSync can apply the business filter.
     * All type flags are cleared first, so only sales and customer returns are selected.
     */
    private suspend fun getTransactionsForProfitLoseGraph(businessSlug: String, fromMilli: Long, toMill: Long): List<DbTransaction> {
        val business = Business().apply {
            slug = businessSlug
        }
        val filters = AppliedFilters().apply {
            addDetailsModels = true
            dateFromMilliSeconds = fromMilli
            dateToMilliSeconds = toMill
            checkAllTransactionTypes(false)
            transactionTypeSale = true
            transactionTypeReturnFromCustomer = true
        }
        return getTransactionsSync(filters, -1, -1, business)
    }

    /**
     * Same setup as the profit query, but it also selects purchases and returns to vendors so both
     * graph lines have data.
     */
    private suspend fun getTransactionsForSalePurchaseGraph(businessSlug: String, fromMilli: Long, toMill: Long): List<DbTransaction> {
        val business = Business().apply {
            slug = businessSlug
        }
        val filters = AppliedFilters().apply {
            addDetailsModels = true
            dateFromMilliSeconds = fromMilli
            dateToMilliSeconds = toMill
            checkAllTransactionTypes(false)
            transactionTypeSale = true
            transactionTypeReturnFromCustomer = true
            transactionTypeReturnToVendor = true
            transactionTypePurchase = true
        }
        return getTransactionsSync(filters, -1, -1, business)
    }

    /**
     * Sorts numerically on the part before the first hyphen. For example, "9-1" comes before
     * "12-3", whereas a plain string sort would put "12" first. Every key must start with digits
     * before any hyphen, or toLong throws.
     */
    private fun sortXAsisNames(xAxisNamesLocaleTS: ArrayList<String>) {
        xAxisNamesLocaleTS.sortWith { str1, str2 ->
            str1.split("-")[0].toLong()
                .compareTo(str2.split("-")[0].toLong())
        }
    }

    /**
     * Loads the children of a parent slug and fills each one's details using the filter set by
     * buildForTransactionsAllDetails. Returns null if the database or DAO is missing.
     */
    override suspend fun getChildTransactionsOf(slug: String): List<DbTransaction>? {
        val filters = AppliedFilters().apply {
            buildForTransactionsAllDetails()
        }
        val customTransactionList = databaseManager.getDatabase()?.getTransactionDao()?.getAllChildTransactions(slug) ?: return null
        customTransactionList.forEach {
            // The active business is null here, so the operator model stays unset for these
            // children.
            setDetailsOfTransaction(
                database = databaseManager.getDatabase(),
                appliedFilters = filters,
                customTransaction = it,
                activeBusiness = null,
            )
        }
        return customTransactionList
    }

    override suspend fun clearAllData() {
        // Removes transaction rows through the DAO only; this method does not clear detail rows
        // itself.
        databaseManager.getDatabase()?.getTransactionDao()?.clearAll()
    }

    /**
     * Removes the transaction rows of one business through the DAO.
     */
    override suspend fun clearAllBusinessData(businessSlug: String) {
        databaseManager.getDatabase()?.getTransactionDao()?.clearAll(businessSlug)
    }

    /**
     * Public entry to the filtered query; pageNo and pageSize of -1 return every matching row.
     */
    override suspend fun getAllTransactionWithDetail(appliedFilters: AppliedFilters, pageSize: Int, pageNo: Int, activeBusiness: Business?): List<DbTransaction> {
        return getTransactionsSync(appliedFilters,pageSize,pageNo, activeBusiness)
    }

    /**
     * Builds one raw SELECT on `InventoryTransaction` from the filters and runs it. Clause order
     * is fixed: where, dates, ids, payment methods, warehouse, parties, sync status, journal
     * parent, business, ORDER BY, LIMIT. ORDER BY and LIMIT must stay last for the SQL to be
     * valid. Details are then attached to each row.
     */
    private suspend fun getTransactionsSync(
        appliedFilters: AppliedFilters,
        pageSize: Int,
        pageNo: Int,
        activeBusiness: Business?
    ): List<DbTransaction> {

        var queryString: String
        // Each enabled type flag appends its enum type value. The list feeds an "in (...)" clause
        // that is always present, so with no flags set the clause reads "in ()", which SQLite
        // matches against no row.
        val transactionTypes = ArrayList<Int>()
        val statusIds = ArrayList<Int>()


        /** check applied filter **/

        if (appliedFilters.transactionTypeSale) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type)
        }
        if (appliedFilters.transactionTypePurchase) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type)
        }
        if (appliedFilters.transactionTypeReturnFromCustomer) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type)
        }
        if (appliedFilters.transactionTypeReturnToVendor) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type)
        }
        if (appliedFilters.transactionTypeCashGetFromCustomer) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type)
        }

        if (appliedFilters.transactionTypeCashGetFromVendor) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type)
        }
        if (appliedFilters.transactionTypeCashPaidToCustomer) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type)
        }
        if (appliedFilters.transactionTypeCashPaidToVendor) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type)
        }
        if (appliedFilters.transactionTypeCashTransfer) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER.type)
        }
        if (appliedFilters.transactionTypeInvestmentDeposit) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type)
        }
        if (appliedFilters.transactionTypeInvestmentWithdraw) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type)
        }
        if (appliedFilters.transactionTypeStockTransfer) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_STOCK_TRANSFER.type)
        }
        if (appliedFilters.transactionTypeStockUpAdjustment) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_STOCK_INCREASE.type)
        }
        if (appliedFilters.transactionTypeStockDownAdjustment) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_STOCK_REDUCE.type)
        }
        if (appliedFilters.transactionTypeSaleOrder) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type)
        }
        if (appliedFilters.transactionTypePurchaseOrder) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type)
        }
        if (appliedFilters.transactionTypeQuotation) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION.type)
        }
        if (appliedFilters.transactionTypeJournalLedger) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_JOURNAL.type)
        }
        if (appliedFilters.transactionTypeManufacture) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_MANUFACTURE.type)
        }
        if (appliedFilters.transactionTypeMeeting) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_MEETING.type)
        }
        if (appliedFilters.transactionTypeTask) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_TASK.type)
        }
        if (appliedFilters.transactionTypeClientNotes) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_CLIENT_NOTE.type)
        }
        if (appliedFilters.transactionTypeSelfNotes) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_SELF_NOTE.type)
        }
        if (appliedFilters.transactionTypeCashReminder) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER.type)
        }

        // Status ids work like types. If neither active nor deleted is requested, the status
        // clause is empty and the query returns nothing.
        if (appliedFilters.showActiveTransactions) {
            statusIds.add(EntityStatsEnum.ACTIVE.status)
        }
        if (appliedFilters.showDeletedTransactions) {
            statusIds.add(EntityStatsEnum.DELETED.status)
        }


        // Expenses and extra income are only listed when no customer or vendor is selected.
        if (appliedFilters.selectedCustomer == null && appliedFilters.selectedVendor == null && appliedFilters.transactionTypeExpenses) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type)
        }
        if (appliedFilters.selectedCustomer == null && appliedFilters.selectedVendor == null && appliedFilters.transactionTypeExtraIncome) {
            transactionTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME.type)
        }

        val syncStatuses = ArrayList<Int>()

        // Zero or a negative value means no sync-status filter; a positive value becomes an
        // exclusion, not a match.
        if (appliedFilters.syncStatus > 0) {
            syncStatuses.add(appliedFilters.syncStatus)
        }

        // Customer, vendor, party category and party area all add to one slug list that is matched
        // with a single "in" clause. For example, a selected customer plus a category holding two
        // parties gives three slugs, and a row matching any of them passes.
        val customerSlugs = ArrayList<String>()
        appliedFilters.selectedCustomer?.slug?.let { customerSlugs.add(it) }
        appliedFilters.selectedVendor?.slug?.let { customerSlugs.add(it) }

        appliedFilters.partyCategory?.slug?.let { categorySlug ->
            databaseManager.getDatabase()?.getPersonsDao()?.getPartySlugsOfCategory(categorySlug)
                ?.let { partySlugs ->
                    if (partySlugs.isNotEmpty()) {
                        customerSlugs.addAll(
                            partySlugs
                        )
                    }
                }
        }

        // Area parties are added in the same way as category parties; the same slug can appear
        // twice, which does not change the "in" match.
        appliedFilters.partyArea?.slug?.let { areaSlug ->
            databaseManager.getDatabase()?.getPersonsDao()?.getPartySlugsOfArea(areaSlug)
                ?.let { partySlugs ->
                    if (partySlugs.isNotEmpty()) {
                        customerSlugs.addAll(
                            partySlugs
                        )
                    }
                }
        }
        // Positional arguments for the "?" placeholders. Only the warehouse slug is bound this
        // way; all other values are written into the SQL text.
        val args = ArrayList<Any>()
        var rawQuery = ""
        rawQuery += " where `InventoryTransaction`.transaction_type in (" + TextUtils.join(
            ",",
            transactionTypes
        ) + ")"
        rawQuery += " and `InventoryTransaction`.status_id in (" + TextUtils.join(
            ",",
            statusIds
        ) + ")"

        // TRANSACTION_ENTRY filters on updated_at, comparing text in the server date format; any
        // other mode compares the millisecond timestamp. Both bounds are exclusive.
        val dateFilter = if (appliedFilters.dateTypeFilterEnum == AppliedFilters.DateTypeFilterEnum.TRANSACTION_ENTRY) {
                " and `InventoryTransaction`.updated_at > '" + DateTimeUtils.convertToServerDateFormat(
                    appliedFilters.dateFromMilliSeconds
                ) + "' and `InventoryTransaction`.updated_at < '" + DateTimeUtils.convertToServerDateFormat(
                    appliedFilters.dateToMilliSeconds
                ) + "'"
        } else {
                " and `InventoryTransaction`.timestamp > " + appliedFilters.dateFromMilliSeconds + " and `InventoryTransaction`.timestamp < " + appliedFilters.dateToMilliSeconds
            }

        // customerFilter and syncStatusFilter are prepared here but appended only if their lists
        // are non-empty.
        val customerFilter = " and  `InventoryTransaction`.customer_slug in (${StringUtils.toCommaSeparated(customerSlugs)})"
        val syncStatusFilter = " and  `InventoryTransaction`.sync_status not in (" + TextUtils.join(",", syncStatuses) + ")"
        // TRANSACTION_DATE sorts by timestamp; every other mode sorts by updated_at. Both sorts
        // are newest first.
        var orderBy = if(appliedFilters.dateTypeFilterEnum == AppliedFilters.DateTypeFilterEnum.TRANSACTION_DATE){
            " ORDER BY `InventoryTransaction`.timestamp DESC "
        }else " ORDER BY `InventoryTransaction`.updated_at DESC "
        // OFFSET is pageNo times pageSize. For example, pageNo 2 with pageSize 20 gives "LIMIT 20
        // OFFSET 40".
        val queryLimit = " LIMIT $pageSize OFFSET ${pageNo * pageSize }"

        queryString = "select * from  `InventoryTransaction` $rawQuery"
        // The date clause is added only when both bounds are positive, so leaving either bound at
        // 0 turns off date filtering.
        if (appliedFilters.dateFromMilliSeconds > 0L && appliedFilters.dateToMilliSeconds > 0) queryString += dateFilter
        // Restricts the result to the explicit transaction slugs when that list is non-empty.
        if (appliedFilters.transactionIdsToFilter.size > 0) queryString += " and `InventoryTransaction`.slug in (" + StringUtils.toCommaSeparated(appliedFilters.transactionIdsToFilter) + ")"
        // Matches a payment method on either side of the transaction, to or from, grouped in
        // parentheses so the OR does not escape the preceding ANDs.
        if (appliedFilters.paymentMethodIds != null &&appliedFilters.paymentMethodIds!!.size > 0) queryString += " and (`InventoryTransaction`.payment_method_to_slug in (" + StringUtils.toCommaSeparated(appliedFilters.paymentMethodIds) + ") " +
                "or `InventoryTransaction`.payment_method_from_slug in (" + StringUtils.toCommaSeparated(appliedFilters.paymentMethodIds) + "))"
        appliedFilters.selectedWarehouse?.let{
            // warehouse slug is bound as a query argument
            queryString += " and (`InventoryTransaction`.ware_house_slug_from = ? ) "
            args.add(it.slug.toString())
        }
        // A category or area that resolved to no parties adds " and 0", so the query returns no
        // rows instead of ignoring that filter.
        if(customerSlugs.size > 0) queryString += customerFilter
        else if (appliedFilters.partyCategory?.slug != null || appliedFilters.partyArea?.slug != null) queryString += " and 0"
        if(syncStatuses.size > 0 ) queryString += syncStatusFilter
        // Unless children are requested, only top-level rows (null parent_slug) are returned.
        if (!appliedFilters.showJournalChildTransactions) {
            queryString += " and `InventoryTransaction`.parent_slug is NULL"
        }
        // Appends the base class's business clause for the given slug, which may be null.
        queryString += getBusinessFilterQuery(activeBusiness?.slug)
        if(orderBy.isNotEmpty()){
            queryString += orderBy
        }
        // Paging applies only when pageNo is at least 0 and pageSize is positive; -1 for either
        // skips LIMIT.
        if(pageNo > -1 && pageSize > 0){
            queryString += queryLimit
        }
        MyLogger.d(queryString)
        // The arguments are given in the same order as their placeholders appear in queryString.
        val query_fin = SimpleSQLiteQuery(queryString, args.toTypedArray())
        val customTransactionList = databaseManager.getDatabase()?.getTransactionDao()?.allCustomTransactionsNotPaged(query_fin)
        // Fills details one row at a time, so each returned transaction costs several further
        // lookups.
        customTransactionList?.forEach {
            setDetailsOfTransaction(
                database = databaseManager.getDatabase(),
                appliedFilters = appliedFilters,
                customTransaction = it,
                activeBusiness = activeBusiness,
            )
        }
        return customTransactionList ?: ArrayList()
    }

    /**
     * Loads the detail rows for one transaction, capped by maxProductsToSelect, from the
     * recipe-ingredient query or the plain one. It then attaches lookup models according to the
     * filter flags and writes the details back onto the transaction.
     */
    private suspend fun setDetailsOfTransaction(
        database: ShopkeeperDatabase?,
        appliedFilters: AppliedFilters,
        customTransaction: DbTransaction,
        activeBusiness: Business?
    ) {
        var customTransactionProductList: List<TransactionDetail>?
        if (appliedFilters.includeRecipeIngredients){
            customTransactionProductList =
                database?.getTransactionDetailDao()
                    ?.getTransactionDetailForSlugIncludingRecipeIngr(
                        customTransaction.slug,
                        appliedFilters.maxProductsToSelect
                    )
        }else {
            customTransactionProductList =
                database?.getTransactionDetailDao()
                    ?.getTransactionDetailForSlug(
                        customTransaction.slug,
                        appliedFilters.maxProductsToSelect
                    )
        }

        if (customTransactionProductList != null && customTransactionProductList.isNotEmpty()) {
            for (transactionDetail in customTransactionProductList) {
                // Product, product category and quantity unit are resolved only under
                // addDetailsModels; the category and unit flags do nothing without it.
                if (appliedFilters.addDetailsModels) {
                    transactionDetail.product = findProductBySlugSuspend(transactionDetail.productSlug)

                    if (appliedFilters.addProductCategoryModel) {
                        val category =
                            transactionDetail.product?.let {
                                // A product whose category slug is not found gets
                                // CategoryDataSource.otherCategory rather than null.
                                findCategoryById(
                                    it.categorySlug
                                )
                            }
                        transactionDetail.product?.productCategory = category
                    }
                    if (appliedFilters.addQuantityUnit) {
                        transactionDetail.currentSelectedUnit =
                            database?.getQuantityUnitDao()
                                ?.findBySlug(transactionDetail.quantityUnitSlug)
                    }
                }
            }
        }

        // The party, warehouse and payment-method models also need addDetailsModels. The customer
        // field is assigned even when the lookup finds nothing, so it can become null.
        if (appliedFilters.addDetailsModels) {
            val customer = database?.getPersonsDao()
                ?.findBySlug(customTransaction.customerSlug)

            customer?.let { customerTemp ->

                if (appliedFilters.addCustomerCategoryModel) {
                    // The party's category and its area are both looked up through the category
                    // DAO by slug.
                    customerTemp.categorySlug?.let {
                        customerTemp.userCategory =
                            database?.getCategoryDao()?.getCategoryBySlug(it)
                    }
                }
                if (appliedFilters.addCustomerAreaModel) {
                    customerTemp.areaSlug?.let {
                        customerTemp.userArea =
                            database?.getCategoryDao()?.getCategoryBySlug(it)
                    }
                }
            }
            customTransaction.customer = customer

            if(appliedFilters.addWareHouseModel){
                customTransaction.wareHouseSlugFrom?.let { warehouseId ->
                    customTransaction.selectedWareHouseFrom =
                            database?.getWareHouseDao()
                            ?.getWareHouseBySlug(warehouseId)
                }

                customTransaction.wareHouseSlugTo?.let { warehouseId ->
                    customTransaction.selectedWareHouseTo =
                            database?.getWareHouseDao()
                            ?.getWareHouseBySlug(warehouseId)
                }
            }

            if (appliedFilters.addPaymentMethodModel){
                customTransaction.paymentMethodTo?.let { paymentMethod ->
                    customTransaction.paymentMethodToAccount =
                        database?.getPaymentMethodDao()?.getPaymentMethod(
                            paymentMethod
                        )
                }
                customTransaction.paymentMethodFrom?.let { paymentMethod ->
                    customTransaction.paymentMethodFromAccount =
                        database?.getPaymentMethodDao()?.getPaymentMethod(
                            paymentMethod
                        )
                }
            }
        }
        // The operator is set independently of addDetailsModels. It stays null when no active
        // business is given or createdBy is null.
        if (appliedFilters.addOperatorModel){
            if(customTransaction.createdBy != null){
                 customTransaction.operator = activeBusiness?.getMemberBuSlug(customTransaction.createdBy!!)
            }
        }

        // The detail list is cast to ArrayList, so the DAO's result must be an ArrayList instance
        // for this assignment to succeed.
        customTransaction.transactionDetails = customTransactionProductList as ArrayList<TransactionDetail>
    }

    /**
     * Suspend product lookup by slug; null when the database or DAO is missing or no product
     * matches.
     */
    private suspend fun findProductBySlugSuspend(productSlug: String?): Product?{
        return databaseManager.getDatabase()?.getProductDao()?.findProductBySlugSuspend(productSlug)
    }

    /**
     * Loads a product by slug and attaches stock: one warehouse's quantity when wareHouseId is a
     * non-empty id, otherwise all its quantities. Returns null when no product is found.
     */
    private suspend fun findProductWithQuantityByIdSync(
        productId: String,
        wareHouseId: String?
    ): Product? {
        val product = databaseManager.getDatabase()
            ?.getProductDao()?.findProductBySlug(
                productId
            ) ?: return null
        // StringUtils.isEmptyId decides which branch runs; product.slug is asserted non-null for
        // the per-warehouse lookup.
        if (!StringUtils.isEmptyId(wareHouseId)) {
            product.productQuantities =
                databaseManager.getDatabase()
                    ?.getProductQuantitiesDao()
                    ?.getProductQuantity(wareHouseId, product.slug!!)
        } else {
            product.allQuantities =
                databaseManager.getDatabase()
                    ?.getProductQuantitiesDao()?.getProductQuantity(
                        product.slug
                    )
        }
        return product
    }

    /**
     * Never returns null: a missing database or an unknown slug gives
     * CategoryDataSource.otherCategory.
     */
    private suspend fun findCategoryById(productCategoryId: String?): Category{
        return databaseManager.getDatabase()
            ?.getCategoryDao()
            ?.getCategoryBySlug(productCategoryId) ?: CategoryDataSource.otherCategory
    }
}
