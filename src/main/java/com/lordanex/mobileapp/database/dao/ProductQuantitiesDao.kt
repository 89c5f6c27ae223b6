/*
 * Declares the Room queries for per-warehouse stock rows in PODUCTQUANTITIES, each keyed by
 * product_slug and warehouse_slug. Lookups by that pair return a single row or id, and lookups by
 * product alone return every warehouse's row. Several queries join to PRODUCT on product_slug =
 * slug to filter by the product's business, and one reports rows whose quantity is at or below
 * zero. Deletes can target warehouses, one business, or the whole table.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.lordanex.mobileapp.database.entities.ProductQuantities
import com.lordanex.mobileapp.model.OutOfStockProducts

import java.util.ArrayList

@Dao
interface ProductQuantitiesDao {
    /**
     * REPLACE removes a clashing row before inserting, and the result is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNewProductQuantity(productQuantity: ProductQuantities): Long

    /**
     * Matches by primary key. REPLACE lets a unique-key clash with another row remove that row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateProductQuantity(productQuantity: ProductQuantities)

    /**
     * Deletes stock rows for all listed warehouses in one statement.
     */
    @Query("DELETE FROM PODUCTQUANTITIES WHERE warehouse_slug IN (:warehouseSlugToBeDeleted)")
    suspend fun deleteQuantitiesForWareHouse(warehouseSlugToBeDeleted: ArrayList<String>)

    /**
     * Returns null when the product has no row in that warehouse.
     */
    @Query("SELECT id FROM PODUCTQUANTITIES WHERE warehouse_slug = :wareHouseSlug AND product_slug = :productSlug ")
    suspend fun getPrimaryIdBySlug(productSlug: String?, wareHouseSlug: String?): Int?

    @Query("SELECT * FROM PODUCTQUANTITIES WHERE product_slug = :productSlug")
    suspend fun getProductQuantity(productSlug: String?): List<ProductQuantities>


    /**
     * The parameter order here is warehouse first, then product, unlike getPrimaryIdBySlug and
     * getQuantityById.
     */
    @Query("SELECT * FROM PODUCTQUANTITIES where product_slug = :productSlug AND warehouse_slug = :wareHouseSlug")
    suspend fun getProductQuantity(wareHouseSlug: String?, productSlug: String?): ProductQuantities?

    @Query("SELECT * FROM PODUCTQUANTITIES WHERE warehouse_slug = :wareHouseSlug AND product_slug = :productSlug")
    suspend fun getQuantityById(productSlug: String?, wareHouseSlug: String?): ProductQuantities?

    @Query("SELECT p.business_slug AS business_id, pq.* FROM PODUCTQUANTITIES pq INNER JOIN PRODUCT p ON pq.product_slug = p.slug WHERE p.business_slug = :businessSlug")
    suspend fun getProductQuantitiesToBeSync(businessSlug: String?): List<ProductQuantities>

    /**
     * SUM returns NULL when no rows match, so the result is null rather than 0.0 in that case. For
     * example, rows of 3.0 and 2.5 give 5.5.
     */
    @Query("SELECT SUM(quantity) FROM PODUCTQUANTITIES WHERE product_slug IN (:allActiveProductSlugs)")
    suspend fun getSumOfAvailableQuantity(allActiveProductSlugs: List<String>?): Double?

    @Query("SELECT * FROM PODUCTQUANTITIES WHERE business_slug = :businessSlug")
    suspend fun getAllQuantities(businessSlug: String?): List<ProductQuantities>

    /**
     * Joins each stock row to its product and keeps rows with quantity <= 0. For example,
     * quantities of 0 and -2 are both reported. Results are ordered by product id, highest first.
     */
    @Query("SELECT p.business_slug AS business_id, p.slug AS product_slug, pq.warehouse_slug, p.title" +
            ", pq.quantity AS available_quantity FROM PODUCTQUANTITIES pq INNER JOIN PRODUCT p ON p.slug = pq.product_slug WHERE pq.quantity <= 0" +
            " AND p.business_slug = :businessSlug ORDER BY p.id DESC")
    /**
     * Returns one OutOfStockProducts entry per matching warehouse row, not a single number.
     */
    suspend fun getOutOfStockProductCount(businessSlug: String?): List<OutOfStockProducts>

    /**
     * Removes only the given business's stock rows.
     */
    @Query("DELETE FROM PODUCTQUANTITIES WHERE business_slug = :businessSlug")
    suspend fun clearAll(businessSlug: String?)

    /**
     * Removes every stock row regardless of business.
     */
    @Query("DELETE FROM PODUCTQUANTITIES")
    suspend fun clearAll()
}
