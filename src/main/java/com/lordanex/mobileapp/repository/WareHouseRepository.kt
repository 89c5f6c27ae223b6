/*
 * Manages warehouses for the active business by delegating to WareHouseDataSource: listing,
 * inserting, updating, default lookup, deletion and sync. The business and user slugs come from
 * BaseRepository. Methods that need them return null instead of calling the data source when
 * either slug is missing. Deletion removes the row through the Room DAO from DatabaseManager, then
 * adds a soft-delete entry in DeletedRecordsDataSource.
 */
package com.lordanex.mobileapp.repository

import android.app.Application

import androidx.annotation.WorkerThread

import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.ShopkeeperDatabase
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.datasource_interface.DeletedRecordsDataSource
import com.lordanex.mobileapp.datasource_interface.WareHouseDataSource
import com.lordanex.mobileapp.enums.DeletionTypeEnum
import com.lordanex.mobileapp.enums.EntityTypeEnum

import javax.inject.Inject

class WareHouseRepository @Inject constructor(
    context: Application,
    private val wareHouseDataSource: WareHouseDataSource,
    private val deletedRecordsDataSource: DeletedRecordsDataSource,
    val databaseManager: DatabaseManager
) :
    BaseRepository(context) {

    @WorkerThread
    suspend fun getAllWareHouse(query: String?): List<WareHouse>? {
        getActiveBusinessSlug()?.let {
            return wareHouseDataSource.getAllWareHouse(query, it)
        }
        return null
    }

    suspend fun update(wareHouse: WareHouse): String? {
        return wareHouseDataSource.update(wareHouse)
    }

    /**
     * The warehouse is inserted only when both the business slug and the user slug are known;
     * otherwise nothing is written and null comes back.
     */
    suspend fun insert(wareHouse: WareHouse): String? {
        val businessSlug = getActiveBusinessSlug()
        val authUserSlug = getActiveUserSlug()
        if (businessSlug != null && authUserSlug != null) {
            return wareHouseDataSource.insert(wareHouse, businessSlug, authUserSlug)
        }
        return null
    }

    /**
     * Needs both session slugs, like insert; the data source receives them with the preferred id.
     */
    suspend fun findByIdOrReturnDefault(preferredWarehouseId: String?): WareHouse? {
        val businessSlug = getActiveBusinessSlug()
        val authUserSlug = getActiveUserSlug()
        if (businessSlug != null && authUserSlug != null) {
            return wareHouseDataSource.findByIdOrReturnDefault(
                preferredWarehouseId,
                businessSlug,
                authUserSlug
            )
        }
        return null
    }

    fun getDatabase(): ShopkeeperDatabase? {
        return this.databaseManager.getDatabase()
    }

    /**
     * Row removal and the deletion record are independent steps. A null database or DAO skips only
     * the removal. A missing warehouse slug, business slug or user slug skips only the record.
     * True is returned on every path.
     */
    suspend fun deleteWarehouse(selectedWareHouse: WareHouse): Boolean {
        getDatabase()?.getWareHouseDao()?.removeWareHouse(selectedWareHouse)
        // record its deletion in the deleted records table
        selectedWareHouse.slug?.let { wareHouseSlug ->
            val businessSlug = getActiveBusinessSlug()
            val authUserSlug = getActiveUserSlug()
            if (businessSlug != null && authUserSlug != null) {
                deletedRecordsDataSource.addNewRecord(
                    wareHouseSlug,
                    EntityTypeEnum.ENTITY_TYPE_WAREHOUSE,
                    DeletionTypeEnum.DELETE_TYPE_SOFT,
                    businessSlug,
                    authUserSlug
                )
            }
        }
        return true
    }

    suspend fun findWareHouseBySlugSync(wareHouseSlug: String?): WareHouse? {
        return wareHouseDataSource.findWareHouseBySlugSync(wareHouseSlug)
    }

    suspend fun addOrUpdate(syncedWareHouse: List<WareHouse>) {
        wareHouseDataSource.addOrUpdate(syncedWareHouse)
    }

    /**
     * Returns null when no business is active; otherwise lists that business's warehouses awaiting
     * sync.
     */
    suspend fun getWareHouseToBeSync(): List<WareHouse>? {
        getActiveBusinessSlug()?.let {
            return wareHouseDataSource.getWareHouseToBeSync(it)
        }
        return null
    }
}
