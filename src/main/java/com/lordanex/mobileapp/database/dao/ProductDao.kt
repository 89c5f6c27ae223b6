/*
 * Declares the Room queries for the Product table, scoped mostly by business_slug: inserts, soft
 * and hard deletes, slug and id lookups, sync selections and counts. The insert returns the new
 * local row id, which getExternalIdByLocalId maps back to the row's slug. Deletions come in two
 * forms: a soft delete that only rewrites status_id, and a hard delete that removes the row. Sync
 * queries pick products whose sync_status differs from the synced value, or whose slug has no
 * PRODUCT entry in SYNCTABLE.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.enums.EntityStatsEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.enums.SyncStatusEnum

import java.util.ArrayList

@Dao
interface ProductDao {
    /**
     * REPLACE deletes any row that clashes on a primary or unique key, then inserts the new one.
     * The returned Long is the row id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNewProduct(customer: Product): Long

    /**
     * The row is kept and only status_id changes, to DELETED by default. This method is not
     * suspend, so it blocks its caller. Room rejects such calls on the main thread unless
     * main-thread queries are allowed.
     */
    @Query("UPDATE Product SET status_id = :statusDeleted WHERE slug = :recordSlug")
    fun deleteProductSoft(recordSlug: String?, statusDeleted : Int = EntityStatsEnum.DELETED.status)

    /**
     * Removes the row outright. A null slug matches nothing, because `slug = NULL` is never true
     * in SQL.
     */
    @Query("DELETE FROM Product WHERE slug = :recordSlug")
    fun deleteProductHard(recordSlug: String?)

    /**
     * Returns null when no product has this slug.
     */
    @Query("SELECT * FROM PRODUCT WHERE slug = :productSlug")
    suspend fun findProductBySlug(productSlug: String?): Product?

    @Query("SELECT * FROM PRODUCT WHERE slug = :productSlug")
    suspend fun findProductBySlugSuspend(productSlug: String?): Product?

    @Query("SELECT id FROM PRODUCT WHERE slug = :productSlug")
    suspend fun getProductIdBySlug(productSlug: String?): Int?

    @Query("SELECT slug From PRODUCT where business_slug = :businessSlug")
    suspend fun getProductsSlugs(businessSlug: String?): List<String>

    /**
     * Any sync_status other than the synced value counts as pending. For example, with the
     * default, a row whose status differs from SYNC_STATUS_SYNCED is returned.
     */
    @Query("SELECT * FROM PRODUCT where sync_status != :syncStatus AND business_slug = :businessSlug")
    suspend fun getProductsToBeSync(businessSlug: String?, syncStatus: Int = SyncStatusEnum.SYNC_STATUS_SYNCED.value): List<Product>

    /**
     * Returns the business's products whose slug has no SYNCTABLE row with ref_entity 'PRODUCT'
     * for the same business.
     */
    @Query("SELECT * FROM PRODUCT where business_slug = :businessSlug AND slug NOT IN (SELECT ref_key FROM SYNCTABLE WHERE ref_entity = 'PRODUCT' AND business_slug = :businessSlug)")
    suspend fun allProductsWithoutProviderSync(businessSlug: String?): List<Product>

    /**
     * COUNT(slug) skips rows whose slug is NULL, so this can be lower than the row count.
     */
    @Query("SELECT COUNT(slug) FROM PRODUCT WHERE business_slug = :businessSlug")
    suspend fun getProductsCount(businessSlug: String?): Int

    // Filtering and sorting are built by the caller
    @RawQuery
    suspend fun allProducts(query: SupportSQLiteQuery): List<Product>

    /**
     * Room matches the row by primary key and uses ABORT on conflict, since no strategy is given.
     */
    @Update
    suspend fun updateProduct(customer: Product)

    /**
     * The type filter defaults to the recipe type, so callers normally pass only the business.
     */
    @Query("SELECT * FROM PRODUCT WHERE type_id = :productTypeRecipe AND business_slug = :businessSlug")
    suspend fun getRecipes(
        businessSlug: String?,
        productTypeRecipe: Int = ProductTypeEnum.TYPE_RECIPE.value
    ): List<Product>

    /**
     * Room expands the list into one placeholder per element.
     */
    @Query("SELECT * FROM PRODUCT WHERE digital_id IN (:digitalIds) AND business_slug = :businessSlug")
    suspend fun findProductByDigitalID(digitalIds: List<String>, businessSlug: String?): List<Product>

    /**
     * Turns a local row id, such as the Long from addNewProduct converted to Int, into the
     * product's slug. Returns null if no row has that id.
     */
    @Query("SELECT slug FROM PRODUCT WHERE id = :newInsertedRecordId")
    suspend fun getExternalIdByLocalId(newInsertedRecordId: Int): String?

    @Query("SELECT thumbnail FROM PRODUCT WHERE business_slug = :businessSlug AND thumbnail IS NOT NULL")
    suspend fun getAllPics(businessSlug: String?): List<String>

    /**
     * Counts non-null slugs for the business, the same way as getProductsCount.
     */
    @Query("SELECT COUNT(slug) FROM PRODUCT WHERE business_slug = :businessSlug")
    suspend fun getTotalProducts(businessSlug: String?): Int

    /**
     * Clears category_slug on every product that points at one of the listed categories. No
     * business filter is applied, so products of all businesses are affected.
     */
    @Query("UPDATE PRODUCT SET category_slug = NULL WHERE category_slug IN (:categorySlugsToBeDeleted)")
    suspend fun removeCategorySlugOfProduct(categorySlugsToBeDeleted: ArrayList<String>)

    /**
     * Marks many products deleted in one statement. Slugs not present in the table are simply
     * skipped.
     */
    @Query("UPDATE Product SET status_id = :status WHERE slug IN (:productSlugs)")
    suspend fun softDeleteProducts(
        productSlugs: List<String>,
        status: Int = EntityStatsEnum.DELETED.status
    )
}
