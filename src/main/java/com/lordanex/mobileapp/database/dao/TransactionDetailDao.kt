/*
 * Room data-access interface for transaction_details, the per-product lines of a transaction that
 * are keyed by transaction_slug. It inserts lines one at a time or in bulk, updates them, reads
 * them by transaction, by recipe or by sync state, and removes lines whose transaction or product
 * row no longer exists. The aggregate queries take a list of transaction slugs and return sums of
 * cost, profit, quantity or tax; each returns null when no line matches, because SUM over no rows
 * is NULL and is not wrapped here. Profit per line uses the sold quantity, which is quantity minus
 * non_sale_extra_quantity. It is sold quantity times price, less tax_per_unit times the full
 * quantity, less sold quantity times discount, less sold quantity times final purchase price. For
 * example, quantity 10, extra 2, price 5, tax 0.5, discount 1 and cost 3 give 40 − 5 − 8 − 24 = 3.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.enums.SyncStatusEnum

@Dao
interface TransactionDetailDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addNewTransactionDetail(transactionDetail: TransactionDetail): Long

    /**
     * This is not a suspend function, so it blocks the calling thread. Each conflicting line in
     * the list is skipped on its own, and the rest of the batch is still inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addNewTransactionDetail(transactionDetail: List<TransactionDetail>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addNewTransactionDetailSync(transactionDetail: TransactionDetail): Long

    @Update
    suspend fun update(transactionDetail: TransactionDetail)

    @Update
    suspend fun updateTransactionDetail(transactionDetail: List<TransactionDetail>)


    /**
     * There is no recipe_slug filter, so recipe-ingredient lines are returned too. With no ORDER
     * BY, which lines fill the limit is not fixed.
     */
    @Query("SELECT transaction_details.* FROM transaction_details WHERE transaction_slug =:transactionSlug LIMIT :limit")
    suspend fun getTransactionDetailForSlug(transactionSlug: String?, limit: Int): List<TransactionDetail>

    /**
     * Runs the same SQL as getTransactionDetailForSlug.
     */
    @Query("SELECT transaction_details.* FROM transaction_details WHERE transaction_slug =:transactionSlug LIMIT :limit")
    suspend fun getTransactionDetailForSlugIncludingRecipeIngr(
        transactionSlug: String?,
        limit: Int
    ): List<TransactionDetail>

    /**
     * Returns only the lines of this transaction that belong to the given recipe.
     */
    @Query("SELECT transaction_details.* FROM transaction_details WHERE recipe_slug =:recipeSlug AND transaction_slug =:transactionSlug")
    suspend fun getRecipeIngredients(transactionSlug: String,recipeSlug: String): List<TransactionDetail>

    @Query("SELECT transaction_details.* FROM transaction_details WHERE transaction_slug =:transactionSlug")
    suspend fun getTransactionDetailForSlugSync(transactionSlug: String?): List<TransactionDetail>

    /**
     * An empty slug list matches nothing and returns an empty list.
     */
    @Query("SELECT transaction_details.* FROM transaction_details WHERE transaction_slug IN (:transactionSlugs)")
    suspend fun getTransactionDetailForSlugs(transactionSlugs: List<String>): List<TransactionDetail>

    /**
     * Returns the lines still to be sent, meaning status neither synced nor 0, with the newest
     * local_id first. A null businessSlug returns nothing.
     */
    @Query("SELECT transaction_details.* FROM transaction_details WHERE business_slug = :businessSlug AND syncStatus != :syncStatus AND syncStatus != 0 ORDER BY local_id DESC")
    suspend fun getTransactionToBeSync(businessSlug: String?, syncStatus: Int = SyncStatusEnum.SYNC_STATUS_SYNCED.value): List<TransactionDetail>

    @Update
    suspend fun updateSync(transactionDetail: TransactionDetail)

    @Query("DELETE FROM transaction_details WHERE business_slug = :businessSlug")
    suspend fun clearAll(businessSlug: String?)

    /**
     * Removes lines whose transaction row no longer exists. Unlike deleteGarbageDetails, it
     * ignores products; that method also drops lines whose product is gone.
     */
    @Query("DELETE FROM transaction_details WHERE transaction_slug NOT IN(SELECT slug from transactions)")
    suspend fun deleteGarbageDetailsSync()

    @Query("DELETE FROM transaction_details WHERE product_slug NOT IN(SELECT slug from products) OR transaction_slug NOT IN(SELECT slug from transactions)")
    suspend fun deleteGarbageDetails()

    @Query("SELECT id FROM transaction_details WHERE slug = :slug limit 1")
    suspend fun findPrimaryIdBySlug(slug: String?): Int?

    @Query("SELECT SUM ((transaction_details.quantity - transaction_details.non_sale_extra_quantity) * transaction_details.final_purchse_price) FROM transaction_details WHERE transaction_slug IN (:transactionSlugs)")
    suspend fun calculateCostForTransactionIds(transactionSlugs: List<String>): Double?

    @Query("SELECT sum(((transaction_details.quantity - transaction_details.non_sale_extra_quantity) * transaction_details.price) - (transaction_details.tax_per_unit  * transaction_details.quantity) - ((transaction_details.quantity - transaction_details.non_sale_extra_quantity) * transaction_details.discount_per_unit) - ((transaction_details.quantity - transaction_details.non_sale_extra_quantity) * transaction_details.final_purchse_price)) FROM transaction_details WHERE transaction_slug IN (:transactionSlugs)")
    suspend fun calculateProfitForTransactionIds(transactionSlugs: List<String>): Double?

    @Query("SELECT sum(((transaction_details.quantity - transaction_details.non_sale_extra_quantity) * transaction_details.price) - (transaction_details.tax_per_unit  * transaction_details.quantity) - ((transaction_details.quantity - transaction_details.non_sale_extra_quantity) * transaction_details.discount_per_unit) - ((transaction_details.quantity - transaction_details.non_sale_extra_quantity) * transaction_details.final_purchse_price)) FROM transaction_details WHERE transaction_slug = :transactionSlug")
    suspend fun calculateProfitForTransactionSlug(transactionSlug: String?): Double?

    @Query("SELECT sum(transaction_details.quantity) FROM transaction_details WHERE transaction_slug IN (:transactionSlugs)")
    suspend fun calculateTotalQuantity(transactionSlugs: List<String>?): Double?

    @Query("SELECT sum(transaction_details.tax_per_unit  * transaction_details.quantity) FROM transaction_details WHERE transaction_slug IN (:transactionSlugs)")
    suspend fun calculateTotalTax(transactionSlugs: List<String>): Double?

    @Query("SELECT local_id FROM transaction_details WHERE transaction_slug = :transactionSlug AND product_slug = :productSlug AND recipe_slug = :recipeSlug")
    suspend fun getLocalIdByTransactionSlugAndProductSlug(transactionSlug: String?, productSlug: String?, recipeSlug: String?): Int?

    @Query("DELETE FROM transaction_details")
    suspend fun clearAll()
}
