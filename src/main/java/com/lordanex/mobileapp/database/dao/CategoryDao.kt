/*
 * Room DAO for the categories table. Rows are found by slug and scoped by business_slug. The sync
 * query filters on sync_status, and allCategories runs a SELECT built by the caller.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.enums.SyncStatusEnum

@Suppress("RedundantSuspendModifier")
@Dao
interface CategoryDao {
    @Query("SELECT * FROM categories WHERE slug = :categorySlug")
    suspend fun getCategoryBySlug(categorySlug: String?): Category?

    @Query("SELECT id FROM categories WHERE slug = :categorySlug")
    suspend fun getCategoryIdBySlug(categorySlug: String?): Int?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addNewCategory(category: Category): Long

    /**
     * Room expands the list into one bound placeholder per slug. A slug that is not in the table
     * is simply skipped.
     */
    @Query("DELETE from categories WHERE slug IN (:categorySlugsToBeDeleted)")
    suspend fun deleteBySlug(categorySlugsToBeDeleted: ArrayList<String>)

    @Query("SELECT * from categories WHERE " +
            "business_slug = :businessSlug AND " +
            "sync_status LIKE :syncStatus")
    /**
     * With no argument, the filter uses SYNC_STATUS_SYNCED's value. LIKE without % or _ matches
     * only the exact text, so status 1 matches a stored 1 but not 10.
     */
    suspend fun getCategoriesToBeSync(businessSlug: String?, syncStatus: Int = SyncStatusEnum.SYNC_STATUS_SYNCED.value): List<Category>

    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun update(category: Category)

    @Query("select count(*) from categories  WHERE " +
            "business_slug = :businessSlug AND " +
            "type LIKE :type")
    /**
     * Counts only one business's categories of the given type value.
     */
    suspend fun getCountOfCategories(businessSlug: String?, type : Int): Int

    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun updateAll(list: List<Category>)

    @Delete
    suspend fun delete(category: Category)

    /**
     * The caller's query must return columns that Room can map onto Category fields.
     */
    @RawQuery
    suspend fun allCategories(query: SupportSQLiteQuery): List<Category>

    @Query("Delete FROM categories WHERE business_slug = :businessSlug")
    suspend fun clearAll(businessSlug : String?)

    /**
     * This overload removes the categories of every business.
     */
    @Query("Delete FROM categories")
    suspend fun clearAll()
}
