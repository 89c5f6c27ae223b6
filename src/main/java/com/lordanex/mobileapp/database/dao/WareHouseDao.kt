/*
 * Declares the WareHouse table's queries and writes as a Room DAO, binding each :name in the SQL
 * to the parameter of that name. Filters on business_slug use is, so a null businessSlug selects
 * warehouses that have no business. Tests written as slug = never match a null slug.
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
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.enums.EntityStatsEnum
import com.lordanex.mobileapp.enums.SyncStatusEnum

@Dao
interface WareHouseDao {
    /**
     * Returns the new row id, or -1 when a conflict makes the insert skip the row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addNewWareHouse(wareHouseDao: WareHouse): Long

    @Delete
    suspend fun removeWareHouse(wareHouseDao: WareHouse)

    @Update
    suspend fun updateWareHouse(wareHouseDao: WareHouse)

    /**
     * COUNT(*) yields one row even when nothing matches, so the result is 0 rather than null.
     */
    @Query("SELECT COUNT(*) FROM WareHouse where  business_slug is :businessSlug")
    suspend fun getTotalRecordCount(businessSlug: String?): Int?

    @Query("SELECT * FROM WareHouse where type_id=:typeId and  business_slug is :businessSlug")
    suspend fun getWareHouseByType(typeId: Int, businessSlug: String?): List<WareHouse>

    /**
     * Matches on slug alone, across all businesses; the overload below also checks the business.
     */
    @Query("SELECT * FROM WareHouse where slug=:wareHouseIdSlugFind")
    suspend fun getWareHouseBySlug(wareHouseIdSlugFind: String?): WareHouse?

    @Query("SELECT * FROM WareHouse where slug=:wareHouseIdToFind and business_slug is :businessSlug")
    suspend fun getWareHouseBySlug(wareHouseIdToFind: String?, businessSlug: String?): WareHouse?

    @Query("SELECT * FROM WareHouse where slug=:wareHouseIdSlugFind")
    suspend fun getWareHouseBySlugSuspend(wareHouseIdSlugFind: String?): WareHouse?

    @Query("SELECT id FROM WareHouse where slug=:wareHouseIdSlugFind")
    suspend fun getPrimaryIdBySlug(wareHouseIdSlugFind: String?): Int?

    @Query("select * from WareHouse where sync_status!=:syncStatus and  business_slug is :businessSlug")
    suspend fun getWareHouseToBeSync(businessSlug: String?, syncStatus: Int = SyncStatusEnum.SYNC_STATUS_SYNCED.value): List<WareHouse>

    /**
     * The list expands into one placeholder per slug.
     */
    @Query("delete from WareHouse where slug in (:warehouseSlugToBeDeleted)")
    suspend fun deleteWareHousesHard(warehouseSlugToBeDeleted: ArrayList<String>)

    @Query("DELETE FROM WareHouse where  business_slug is :businessSlug")
    suspend fun clearAll(businessSlug: String?)

    /**
     * No filter: removes the warehouses of every business.
     */
    @Query("DELETE FROM WareHouse ")
    suspend fun clearAll()

    /**
     * These two are not suspend functions, so they block the calling thread, and Room refuses them
     * on the main thread unless the database allows it.
     */
    @Query("delete from WareHouse where slug =:recordSlug")
    fun deleteWarehouseHard(recordSlug: String)

    /**
     * Soft delete: keeps the row and sets status_id, which defaults to
     * EntityStatsEnum.DELETED.status.
     */
    @Query("update WareHouse set status_id =:deletedStatus where slug =:recordSlug")
    fun deleteWareHouseSoft(recordSlug: String, deletedStatus: Int = EntityStatsEnum.DELETED.status)

    @RawQuery
    suspend fun allWareHouse(query: SupportSQLiteQuery): List<WareHouse>
}
