/*
 * Room data-access interface for the transactions table. It inserts and replaces rows, reads a
 * customer's top-level transactions, counts and totals sales and payments for a business over a
 * time window, and removes rows by business, by slug or when they look incomplete. Deletion is
 * either soft, which sets entityStatus to the DELETED status so that the filtered reads skip the
 * row, or hard, which removes the row. The report queries share one filter: the same business,
 * third_party_created_time_milli inside an inclusive range, not deleted, and type in a list the
 * caller supplies.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.enums.EntityStatsEnum
import com.lordanex.mobileapp.utils.TransactionTypeHelper

@Dao
interface TransactionDao {
    /**
     * If the row conflicts with an existing one, nothing is written and Room returns -1 instead of
     * the new row id, so callers can tell that the insert was skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addNewTransaction(transaction: DbTransaction): Long

    /**
     * Returns only top-level rows, those with no parent_transaction_slug, that are not deleted,
     * newest third-party time first. A null businessSlug is compared with = NULL, which is never
     * true, so the list comes back empty.
     */
    @Query("SELECT * FROM transactions WHERE (transactions.entityStatus != :entityStatusDeleted AND parent_transaction_slug IS NULL) AND transactions.business_slug = :businessSlug AND transactions.party_slug = :customerSlug ORDER BY third_party_created_time_milli DESC")
    suspend fun allCustomerTransactions(
        customerSlug: String,
        businessSlug: String?,
        entityStatusDeleted: Int = EntityStatsEnum.DELETED.status
    ): List<DbTransaction>

    /**
     * Returns null when no row has this slug, and also when the slug passed in is null.
     */
    @Query("SELECT * FROM transactions WHERE slug = :transactionID")
    suspend fun getTransactionBySlugSync(transactionID: String?): DbTransaction?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateTransaction(customer: DbTransaction)

    /**
     * The listed slugs are matched against business_slug, so every row of each listed business is
     * removed whatever its status; an empty list deletes nothing.
     */
    @Query("DELETE FROM transactions WHERE business_slug IN (:warehouseSlugToBeDeleted)")
    suspend fun deleteTransactionsHavingWareHouseSlug(warehouseSlugToBeDeleted: ArrayList<String>)

    /**
     * This is a substring match, so every non-deleted slug that contains the given text is
     * returned, the given slug included. For example, "abc" matches "abc", "abc-1" and "xabc".
     */
    @Query("SELECT slug FROM transactions WHERE (slug LIKE '%' || :slug || '%') AND (entityStatus != :entityStatusDeleted)")
    suspend fun getAllChildTransactionSlug(slug: String, entityStatusDeleted: Int = EntityStatsEnum.DELETED.status): List<String>

    /**
     * Counts only non-deleted top-level transactions, while getTotalTransactionCount counts every
     * row of the business.
     */
    @Query("SELECT COUNT(slug) FROM transactions WHERE business_slug = :businessSlug AND entityStatus != :entityStatusDeleted AND parent_transaction_slug IS NULL")
    suspend fun getAllTransactionsCount(
        businessSlug: String?,
        entityStatusDeleted: Int = EntityStatsEnum.DELETED.status
    ): Int?

    @Query("SELECT slug FROM transactions WHERE (business_slug = :businessSlug AND third_party_created_time_milli BETWEEN :fromMilli AND :toMilli) AND entityStatus != :entityStatusDeleted " +
            "AND type IN (:saleTransactionTypes)")
    /**
     * BETWEEN includes both ends of the time range. An empty type list matches no rows, so the
     * result is an empty list.
     */
    suspend fun getNotDeletedTransactionSlugs(
        businessSlug: String,
        fromMilli: Long,
        toMilli: Long,
        saleTransactionTypes: List<Int>,
        entityStatusDeleted: Int = EntityStatsEnum.DELETED.status
    ): List<String>

    /**
     * For each row this takes (due + paid) minus other charges minus tax, then sums the results;
     * for example, due 20, paid 80, charges 5 and tax 10 give 85. COALESCE turns the NULL sum of
     * an empty match into 0.
     */
    @Query("SELECT COALESCE( SUM( ( ( total_due_ammount + paid_ammount ) - actual_other_trans_charges - total_tax_amount ) ), 0 ) FROM transactions WHERE (business_slug = :businessSlug AND third_party_created_time_milli BETWEEN :fromMilli AND :toMilli) AND entityStatus != :entityStatusDeleted " +
            "AND type IN (:saleTransactionTypes)")
    suspend fun getSaleTotalRevenue(
            businessSlug: String,
            fromMilli: Long,
            toMilli: Long,
            saleTransactionTypes: List<Int>,
            entityStatusDeleted: Int = EntityStatsEnum.DELETED.status
    ): Double?

    @Query("SELECT COALESCE((SELECT SUM(total_gross_amount) FROM transactions WHERE (business_slug = :businessSlug AND third_party_created_time_milli BETWEEN :fromMilli AND :toMilli) AND entityStatus != :entityStatusDeleted " +
            "AND type IN (:saleTransactionTypes)), 0) AS gross_amount ")
    /**
     * Sums total_gross_amount under the same filter as getSaleTotalRevenue, and the outer COALESCE
     * gives 0 when no rows match.
     */
    suspend fun getAmountReceivedFromSale(
            businessSlug: String,
            fromMilli: Long,
            toMilli: Long,
            saleTransactionTypes: List<Int>,
            entityStatusDeleted: Int = EntityStatsEnum.DELETED.status
    ): Double?

    @Query("SELECT COALESCE((SELECT COUNT(id) FROM transactions WHERE (business_slug = :businessSlug AND third_party_created_time_milli BETWEEN :fromMilli AND :toMilli) AND entityStatus != :entityStatusDeleted " +
            "AND type IN (:saleTransactionTypes)), 0) AS totalSaleTransactions ")
    /**
     * Returns a row count typed as Double, which is 0 when nothing matches.
     */
    suspend fun getTotalSaleTransactionsCount(
            businessSlug: String,
            fromMilli: Long,
            toMilli: Long,
            saleTransactionTypes: List<Int>,
            entityStatusDeleted: Int = EntityStatsEnum.DELETED.status
    ): Double?

    @Query("SELECT COALESCE((SELECT SUM(total_tax_amount) FROM transactions WHERE (business_slug = :businessSlug AND third_party_created_time_milli BETWEEN :fromMilli AND :toMilli) AND entityStatus != :entityStatusDeleted " +
            "AND type IN (:saleTransactionTypes)), 0) AS total_tax_amount ")
    /**
     * Sums total_tax_amount over the matching rows, giving 0 when there are none.
     */
    suspend fun getTaxFromSale(
            businessSlug: String,
            fromMilli: Long,
            toMilli: Long,
            saleTransactionTypes: List<Int>,
            entityStatusDeleted: Int = EntityStatsEnum.DELETED.status
    ): Double?

    @Query("SELECT COALESCE((SELECT SUM(total_due_ammount) FROM transactions WHERE (business_slug = :businessSlug AND third_party_created_time_milli BETWEEN :fromMilli AND :toMilli) AND entityStatus != :entityStatusDeleted " +
            "AND type IN (:paymentInTransactionTypes)), 0) AS total_due_ammount ")
    /**
     * Sums only total_due_ammount, with the payment-in types as the default list. getPaymentPaid
     * runs identical SQL and differs only in its default list, the payment-out types.
     */
    suspend fun getPaymentReceived(
            businessSlug: String,
            fromMilli: Long,
            toMilli: Long,
            paymentInTransactionTypes: List<Int> = TransactionTypeHelper.getPaymentInTransactionTypes(),
            entityStatusDeleted: Int = EntityStatsEnum.DELETED.status
    ): Double?

    @Query("SELECT COALESCE((SELECT SUM(total_due_ammount) FROM transactions WHERE (business_slug = :businessSlug AND third_party_created_time_milli BETWEEN :fromMilli AND :toMilli) AND entityStatus != :entityStatusDeleted " +
            "AND type IN (:paymentInTransactionTypes)), 0) AS total_due_ammount ")
    /**
     * Passing an explicit list overrides the payment-out default, so this call can total any set
     * of types.
     */
    suspend fun getPaymentPaid(
            businessSlug: String,
            fromMilli: Long,
            toMilli: Long,
            paymentInTransactionTypes: List<Int> = TransactionTypeHelper.getPaymentOutTransactionTypes(),
            entityStatusDeleted: Int = EntityStatsEnum.DELETED.status
    ): Double?

    @RawQuery
    suspend fun allCustomTransactionsNotPaged(
            query: SupportSQLiteQuery
    ): List<DbTransaction>

    /**
     * Deletes rows that have no product summary, no party and no linked product transaction, where
     * text that is blank after trim counts the same as NULL. Rows whose type is one of the listed
     * codes are kept even when all these fields are empty.
     */
    @Query("DELETE FROM transactions WHERE ((products_summary_cols IS NULL OR trim(products_summary_cols) = '') AND ( type NOT IN (8,11,12,14,18,21)) AND (party_slug IS NULL OR trim(party_slug) = '')) AND (linked_product_transaction_slug IS NULL OR trim(linked_product_transaction_slug) = '')")
    suspend fun deleteGarbageTransactions()


    /**
     * A null businessSlug deletes nothing because = NULL never matches; clearAll() with no
     * argument empties the whole table.
     */
    @Query("DELETE FROM transactions WHERE business_slug = :businessSlug")
    suspend fun clearAll(businessSlug: String?)

    @Query("DELETE FROM transactions")
    suspend fun clearAll()

    /**
     * Reads SQLite's AUTOINCREMENT counter for this table, which keeps the highest id ever issued
     * even after rows are deleted. Returns null when sqlite_sequence has no row for the table.
     */
    @Query(value = """SELECT seq FROM sqlite_sequence WHERE name = "transactions";""")
    suspend fun getLastId(): Int?

    @Query("UPDATE transactions SET entityStatus = :entityStatusDeleted WHERE slug = :transactionSlug OR parent_transaction_slug = :transactionSlug")
    suspend fun softDeleteTransactionBySlugSync(transactionSlug: String?, entityStatusDeleted: Int = EntityStatsEnum.DELETED.status)

    /**
     * Removes the transaction and its direct children. Grandchildren, whose parent is a child's
     * slug, stay in the table.
     */
    @Query("DELETE FROM transactions WHERE slug = :transactionSlug OR parent_transaction_slug = :transactionSlug")
    suspend fun hardDeleteTransactionBySlugSync(transactionSlug: String?)

    /**
     * Runs the same update as softDeleteTransactionBySlugSync, so the parent and its direct
     * children are both marked deleted.
     */
    @Query("UPDATE transactions SET entityStatus = :entityStatusDeleted WHERE slug = :transactionSlug OR parent_transaction_slug = :transactionSlug")
    suspend fun deleteTransactionBySlugSoft(transactionSlug: String?, entityStatusDeleted: Int = EntityStatsEnum.DELETED.status)

    /**
     * Unlike hardDeleteTransactionBySlugSync, this leaves child rows in place.
     */
    @Query("DELETE FROM transactions WHERE slug = :transactionSlug")
    suspend fun deleteTransactionBySlugHard(transactionSlug: String?)

    /**
     * Returns null when no row has the slug.
     */
    @Query("SELECT type FROM transactions WHERE slug = :transactionSlug")
    suspend fun getTransactionTypeFromSlug(transactionSlug: String?): Int?

    @Query("SELECT COUNT(id) FROM transactions WHERE business_slug = :businessSlug")
    suspend fun getTotalTransactionCount(businessSlug: String?): Int?

    @Query("SELECT id FROM transactions WHERE slug = :transactionSlug limit 1")
    suspend fun getPrimaryIdBySlug(transactionSlug: String?): Int?

    @Query("SELECT * FROM transactions WHERE parent_transaction_slug = :slug")
    suspend fun getAllChildTransactions(slug: String): List<DbTransaction>
}
