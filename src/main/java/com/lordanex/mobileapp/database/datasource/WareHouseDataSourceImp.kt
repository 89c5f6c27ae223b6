/*
 * Stores and reads warehouse rows in the local database through the warehouse DAO. Every call goes
 * through the nullable database manager, so a missing manager or database makes reads return null
 * and skips writes. Listing builds a raw SQL query with optional text search and the base class's
 * business filter, sorted by title. Inserting, and the default-warehouse fallback, add a row first
 * and then use the returned row id to set business info and write the row again. Sync data is
 * upserted by slug.
 */
package com.lordanex.mobileapp.database.datasource

import android.text.TextUtils
import androidx.sqlite.db.SimpleSQLiteQuery
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.datasource_interface.WareHouseDataSource
import com.lordanex.mobileapp.enums.WareHouseTypeEnum
import com.lordanex.mobileapp.repository.DefaultProvider
import com.lordanex.mobileapp.utils.NumberParser

class WareHouseDataSourceImp(
    private val databaseManager: DatabaseManager?
) : BaseLocalDbDataSource(), WareHouseDataSource {
    override suspend fun getAllWareHouse(query: String?, businessSlug: String?): List<WareHouse>? {
        var filterQuery = ""
        val args = ArrayList<Any>()
        // The same "%query%" pattern is bound to all three placeholders, so "ab" matches any
        // warehouse whose title, address or description contains "ab".
        if (!TextUtils.isEmpty(query)) {
            val searchQuery =
                " where (title like ? or address like ? or description like ?)"
            args.add("%$query%")
            args.add("%$query%")
            args.add("%$query%")
            filterQuery = "select * from 'WareHouse' $searchQuery${getBusinessFilterQuery(businessSlug)}"
        } else {
            // With no search text there is no where clause yet, so the business filter's "and" is
            // rewritten to "where" to start one.
            filterQuery =
                "select * from 'WareHouse' ${getBusinessFilterQuery(businessSlug).replace("and", "where")}"
        }
        filterQuery += " ORDER BY title ASC"

        val sqliteQuery = SimpleSQLiteQuery(filterQuery, args.toTypedArray())
        return databaseManager?.database?.getWareHouseDao()?.allWareHouse(sqliteQuery)
    }

    override suspend fun update(wareHouse: WareHouse): String? {
        databaseManager?.database?.getWareHouseDao()?.updateWareHouse(wareHouse)
        return wareHouse.slug
    }

    override suspend fun insert(wareHouse: WareHouse,businessSlug: String?,userSlug: String?): String? {
        // The DAO's returned row id is parsed to an int and stored on the entity, then passed as a
        // string to setBusinessInfo. The second update persists the fields that call sets.
        val warehouseId = NumberParser.toInt(databaseManager?.database?.getWareHouseDao()?.addNewWareHouse(wareHouse))
        wareHouse.id=warehouseId
        setBusinessInfo(wareHouse, warehouseId.toString(),false,businessSlug,userSlug)
        databaseManager?.database?.getWareHouseDao()?.updateWareHouse(wareHouse)
        return wareHouse.slug
    }

    /**
     * Lookup order is the warehouse with this slug in the business, then the first default-type
     * warehouse, creating one if none exists, and finally an empty WareHouse.
     */
    override suspend fun findByIdOrReturnDefault(preferredWarehouseId: String?,businessSlug: String?,userSlug: String?): WareHouse? {
        val warehouse = databaseManager?.database?.getWareHouseDao()?.getWareHouseBySlug(preferredWarehouseId,businessSlug)
        if (warehouse != null) {
            return warehouse
        }
        // if no warehouse with slug found then return default instead
        val whDefaultType = WareHouseTypeEnum.WAREHOUSE_TYPE_DEFAULT.type
        val defaultWarehouses = databaseManager?.database?.getWareHouseDao()?.getWareHouseByType(whDefaultType,businessSlug)
        // create the default warehouse if none exists yet
        if (defaultWarehouses.isNullOrEmpty()) {
            val defaultWarehouse = DefaultProvider.getDefaultWarehouse()
            val warehouseId = NumberParser.toInt(databaseManager?.database?.getWareHouseDao()?.addNewWareHouse(defaultWarehouse))
            setBusinessInfo(defaultWarehouse, warehouseId.toString(),false,businessSlug,userSlug)
            defaultWarehouse.id=warehouseId
            databaseManager?.database?.getWareHouseDao()?.updateWareHouse(defaultWarehouse)
        }
        // Queried again so the returned warehouse is the stored row, including one created just
        // above.
        val defaultWarehousesAgain = databaseManager?.database?.getWareHouseDao()?.getWareHouseByType(whDefaultType,businessSlug)
        if (!defaultWarehousesAgain.isNullOrEmpty()) {
            return defaultWarehousesAgain[0]
        }
        // Reached only when the second query is null or empty, for example when the database is
        // unavailable.
        return WareHouse()
    }

    override suspend fun deleteWarehouse(selectedWareHouse: WareHouse): Boolean {
        databaseManager?.database?.getWareHouseDao()?.removeWareHouse(selectedWareHouse)
        // Returns true whether or not a row was actually removed.
        return true
    }

    override suspend fun findWareHouseBySlugSync(wareHouseSlug: String?): WareHouse? {
        return databaseManager?.database?.getWareHouseDao()?.getWareHouseBySlug(wareHouseSlug)
    }

    override suspend fun addOrUpdate(syncedWareHouse: List<WareHouse>?) {
        if(syncedWareHouse==null) return
        for (wareHouse in syncedWareHouse) {
            val wareHouseDao = databaseManager?.database?.getWareHouseDao()
            // An id of 0 means the slug is unknown or the DAO is unavailable. A positive id gives
            // the incoming object the existing primary key, so the update replaces that row
            // instead of inserting a duplicate.
            val wareHouseId = wareHouseDao?.getPrimaryIdBySlug(wareHouse.slug) ?: 0
            if (wareHouseId > 0) {
                wareHouse.id = wareHouseDao?.getPrimaryIdBySlug(
                    wareHouse.slug
                )!!
                wareHouseDao?.updateWareHouse(wareHouse)
            } else {
                wareHouseDao?.addNewWareHouse(wareHouse)
            }

        }
    }

    override suspend fun clearAllData() {
        databaseManager?.database?.getWareHouseDao()?.clearAll()
    }

    /**
     * Only rows for the given business are cleared, unlike clearAllData.
     */
    override suspend fun clearAllBusinessData(businessSlug: String?) {
        databaseManager?.database?.getWareHouseDao()?.clearAll(businessSlug)
    }

    override suspend fun getWareHouseToBeSync(businessSlug: String?): List<WareHouse>? {
        return databaseManager?.database?.getWareHouseDao()?.getWareHouseToBeSync(businessSlug)
    }
}
