/*
 * Declares the suspending contract for QuantityUnit storage, where units form a parent and child
 * hierarchy reached through getAllUnitsByParentId, getParentUnits and getAllChildUnits.
 */
package com.lordanex.mobileapp.datasource_interface

import com.lordanex.mobileapp.database.entities.QuantityUnit

interface QuantityUnitDataSource {


    suspend fun getAllUnitsByParentId(parentUnitId: String?) : List<QuantityUnit>?
    suspend fun getParentUnits(businessSlug: String) : List<QuantityUnit>?
    suspend fun getAllChildUnits(businessSlug: String) : List<QuantityUnit>?
    suspend fun getDefaultBaseUnit(
        lastSelectedUnit: QuantityUnit?,
        businessSlug: String
    ) : QuantityUnit?
    suspend fun getUnitBySlug(unitId: String?) : QuantityUnit?

    suspend fun addOrUpdate(syncedQuantityUnits: List<QuantityUnit>?)

    /**
     * addOrUpdateParentUnit returns a String?, while addNewQuantityUnit returns a Boolean, so the
     * two write paths report their outcome differently.
     */
    suspend fun addOrUpdateParentUnit(
        quantityUnit: QuantityUnit,
        businessSlug: String,
        userSlug: String
    ): String?

    suspend fun clearAllBusinessData(businessSlug: String)

    suspend fun clearAllData()

    suspend fun addNewQuantityUnit(
        quantityUnit: QuantityUnit,
        businessSlug: String,
        userSlug: String
    ): Boolean
    /**
     * updateQuantityUnit returns nothing and deleteQuantityUnit returns a Boolean; both accept a
     * null unit.
     */
    suspend fun updateQuantityUnit(quantityUnit: QuantityUnit?)
    suspend fun deleteQuantityUnit(quantityUnit: QuantityUnit?): Boolean

    suspend fun getQuantityUnitsToBeSync(businessSlug: String): List<QuantityUnit>?
}
