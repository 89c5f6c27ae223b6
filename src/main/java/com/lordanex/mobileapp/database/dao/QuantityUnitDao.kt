/*
 * Declares the Room queries for the QUANTITYUNIT table, where units form a parent and child
 * hierarchy through parent_slug and are scoped by business_slug. Inserting ignores conflicts,
 * updating reports the changed-row count, and deleting is either a soft status change by slug or a
 * primary-key delete. Lookups cover slug and id, a unit's children, the parentless units of a
 * business, and one base unit flagged by is_base_unit.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.enums.EntityStatsEnum
import com.lordanex.mobileapp.enums.SyncStatusEnum

import java.util.ArrayList

/**
 * Insert uses IGNORE, so Room returns -1 when a conflicting row already exists and the stored row
 * is left unchanged.
 */
@Dao
interface QuantityUnitDao {
    // ** Quantity Units **
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addNewQuantityUnit(quantityUnit: QuantityUnit): Long

    /**
     * Returns how many rows were updated; 0 means no unit had that primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateQuantityUnit(quantityUnit: QuantityUnit): Int

    /**
     * Marks the listed units as deleted by status, DELETED by default. The rows stay in the table.
     */
    @Query("UPDATE QUANTITYUNIT SET status_id = :statusId WHERE slug IN (:quantityUnitSlugsToBeDeleted)")
    suspend fun softDeleteBySlugs(
        quantityUnitSlugsToBeDeleted: ArrayList<String>,
        statusId: Int = EntityStatsEnum.DELETED.status
    )
    /**
     * Room deletes by the entity's primary key, so only the id needs to match.
     */
    @Delete
    suspend fun removeQuantityUnit(quantityUnit: QuantityUnit)

    /**
     * Includes soft-deleted units, because status_id is not filtered.
     */
    @Query("SELECT * FROM QUANTITYUNIT WHERE business_slug = :businessSlug")
    suspend fun getAllQuantityUnits(businessSlug: String?): List<QuantityUnit>

    /**
     * Maps a local row id, such as one from addNewQuantityUnit, to its slug. Returns null when no
     * row has that id.
     */
    @Query("SELECT slug FROM QUANTITYUNIT WHERE id = :newInsertedId")
    suspend fun findSlugByLocalId(newInsertedId: Int): String?

    @Query("SELECT id FROM QUANTITYUNIT WHERE slug = :quantityUnitSlug")
    suspend fun getPrimaryIdBySlug(quantityUnitSlug: String?): Int?

    @Query("SELECT * FROM QUANTITYUNIT WHERE slug = :quantityUnitSlug")
    suspend fun findBySlug(quantityUnitSlug: String?): QuantityUnit?

    @Query("SELECT * FROM QUANTITYUNIT WHERE slug = :quantityUnitSlug")
    suspend fun findBySlugSuspend(quantityUnitSlug: String?): QuantityUnit?

    @Query("SELECT * FROM QUANTITYUNIT WHERE sync_status != :syncStatus AND business_slug = :businessSlug")
    suspend fun getQuantityUnitsToBeSync(
        businessSlug: String?,
        syncStatus: Int = SyncStatusEnum.SYNC_STATUS_SYNCED.value
    ): List<QuantityUnit>

    /**
     * Returns null when no unit has the slug.
     */
    @Query("SELECT * FROM QUANTITYUNIT WHERE slug = :slug")
    suspend fun getUnitBySlug(slug: String?): QuantityUnit?

    @Query("SELECT * FROM QUANTITYUNIT WHERE slug = :slug")
    suspend fun getUnitBySlugSuspend(slug: String?): QuantityUnit?

    // ** Parent Units **
    @Query("SELECT * FROM QUANTITYUNIT WHERE parent_slug IS NULL AND business_slug = :businessSlug")
    suspend fun allParentUnits(businessSlug: String?): List<QuantityUnit>

    /**
     * Lists the child units of a parent. A null argument returns an empty list, because `= NULL`
     * never matches in SQL.
     */
    @Query("SELECT * FROM QUANTITYUNIT WHERE parent_slug = :parentSlug")
    suspend fun getUnitsByParentSlug(parentSlug: String?): List<QuantityUnit>

    /**
     * Removes the given business's units only.
     */
    @Query("DELETE FROM QUANTITYUNIT where business_slug = :businessSlug")
    suspend fun clearAll(businessSlug: String?)

    /**
     * Removes all units regardless of business.
     */
    @Query("DELETE FROM QUANTITYUNIT")
    suspend fun clearAll()

    /**
     * is_base_unit is stored as an integer flag. Without ORDER BY, SQLite does not define which
     * row LIMIT 1 picks when several base units exist.
     */
    @Query("SELECT * FROM QUANTITYUNIT WHERE is_base_unit = 1 AND business_slug = :businessSlug LIMIT 1")
    suspend fun getDefaultBaseUnit(businessSlug: String?): QuantityUnit?
}
