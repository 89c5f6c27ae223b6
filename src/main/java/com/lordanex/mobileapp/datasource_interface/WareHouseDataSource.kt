/*
 * Declares the suspending contract for WareHouse storage per business, covering listing with an
 * optional query, lookup by slug, insert, update, delete and bulk upsert.
 */
package com.lordanex.mobileapp.datasource_interface

import com.lordanex.mobileapp.database.entities.WareHouse

interface WareHouseDataSource {
    suspend fun getWareHouseToBeSync(businessSlug: String?): List<WareHouse>?
    suspend fun addOrUpdate(syncedWareHouse: List<WareHouse>?)
    suspend fun clearAllData()
    suspend fun clearAllBusinessData(businessSlug: String?)
     suspend fun deleteWarehouse(selectedWareHouse: WareHouse) : Boolean
     /**
      * insert needs business and user slugs and returns a String?, while update takes only the
      * entity.
      */
     suspend fun insert(wareHouse: WareHouse, businessSlug: String?, userSlug : String?): String?
     suspend fun update(wareHouse: WareHouse): String?
    suspend fun findWareHouseBySlugSync(wareHouseSlug: String?): WareHouse?
    suspend fun getAllWareHouse(query: String?, businessSlug: String?): List<WareHouse>?
    suspend fun findByIdOrReturnDefault(
        preferredWarehouseId: String?,
        businessSlug: String?,
        userSlug: String?
    ): WareHouse?
}
