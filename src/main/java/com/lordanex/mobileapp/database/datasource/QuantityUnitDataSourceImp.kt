/*
 * Stores and reads quantity units in the local database by handing each call to the quantity unit
 * DAO reached through the database manager. When the database or DAO is absent, reads return null
 * and writes do nothing. Adding a unit takes two writes: an insert to get the row id, then an
 * update of the same row after the business info has been set from that id. Synced units are
 * merged by slug, so rows that already exist are updated and the rest are inserted.
 */
package com.lordanex.mobileapp.database.datasource

import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.datasource_interface.QuantityUnitDataSource
import com.lordanex.mobileapp.utils.NumberParser

class QuantityUnitDataSourceImp(private val databaseManager: DatabaseManager) :
    BaseLocalDbDataSource(), QuantityUnitDataSource {
    override suspend fun getAllUnitsByParentId(parentUnitId: String?): List<QuantityUnit>? {
        return databaseManager.database?.quantityUnitDao?.getUnitsByParentSlug(parentUnitId)
    }

    override suspend fun getParentUnits(businessSlug: String): List<QuantityUnit>? {
        return databaseManager.database?.quantityUnitDao?.allParentUnits(businessSlug)
    }

    override suspend fun addNewQuantityUnit(
        quantityUnit: QuantityUnit,
        businessSlug: String,
        userSlug: String
    ): Boolean {
        // The insert result is turned into an Int. That id is passed as a string to
        // setBusinessInfo and stored on the unit, so the insert must come before the update.
        val uUnitId = databaseManager.database?.quantityUnitDao?.addNewQuantityUnit(quantityUnit)
        val unitId = NumberParser.toInt(uUnitId)
        setBusinessInfo(
            quantityUnit, unitId.toString(), false, businessSlug, userSlug
        )
        quantityUnit.id = unitId
        databaseManager.database?.quantityUnitDao?.updateQuantityUnit(quantityUnit)

        // Returns true even when the database is absent and nothing was written.
        return true
    }

    override suspend fun updateQuantityUnit(quantityUnit: QuantityUnit?) {
        quantityUnit ?: return
        databaseManager.database?.quantityUnitDao?.updateQuantityUnit(quantityUnit)
    }

    override suspend fun deleteQuantityUnit(quantityUnit: QuantityUnit?): Boolean {
        // A null unit returns false without touching the database. Any other unit returns true,
        // whether or not the removal ran.
        quantityUnit ?: return false
        databaseManager.database?.quantityUnitDao?.removeQuantityUnit(quantityUnit)
        return true
    }

    override suspend fun addOrUpdateParentUnit(
        quantityUnit: QuantityUnit,
        businessSlug: String,
        userSlug: String
    ): String? {
        //if unit id greater then zero then update
        //otherwise add
        if (quantityUnit.id > 0) {
            databaseManager.database?.quantityUnitDao?.updateQuantityUnit(quantityUnit)
            return quantityUnit.slug
        } else {
            // An id of zero or below marks a new unit. It is inserted, given the returned id and
            // business info, updated, and its slug is read back by that local id.
            val id = databaseManager.database?.quantityUnitDao?.addNewQuantityUnit(quantityUnit)
            val localId = NumberParser.toInt(id)
            quantityUnit.id = localId
            setBusinessInfo(
                quantityUnit, localId.toString(), false, businessSlug, userSlug
            )
            databaseManager.database?.quantityUnitDao?.updateQuantityUnit(quantityUnit)
            return databaseManager.database?.quantityUnitDao?.findSlugByLocalId(
                localId
            )
        }
    }

    override suspend fun getUnitBySlug(unitId: String?): QuantityUnit? {
        return databaseManager.database?.quantityUnitDao?.getUnitBySlug(unitId)
    }

    override suspend fun getAllChildUnits(businessSlug: String): List<QuantityUnit>? {
        return databaseManager.database?.quantityUnitDao?.getAllQuantityUnits(businessSlug)
    }

    override suspend fun getDefaultBaseUnit(lastSelectedUnit: QuantityUnit?, businessSlug: String): QuantityUnit? {
        // The last selected unit is reused only if it belongs to this business and its slug still
        // finds a row. For example, a unit from another business falls back to the business's
        // default base unit.
        return if (lastSelectedUnit?.businessSlug.equals(businessSlug) && databaseManager.database?.quantityUnitDao?.getUnitBySlug(
                lastSelectedUnit?.slug
            ) != null
        )  {
            databaseManager.database?.quantityUnitDao?.getUnitBySlug(lastSelectedUnit?.slug)
        }
        else
            databaseManager.database?.quantityUnitDao?.getDefaultBaseUnit(businessSlug)
    }

    override suspend fun clearAllData() {
        databaseManager.database?.quantityUnitDao?.clearAll()
    }

    override suspend fun clearAllBusinessData(businessSlug: String) {
        databaseManager.database?.quantityUnitDao?.clearAll(businessSlug)
    }

    override suspend fun addOrUpdate(syncedQuantityUnits: List<QuantityUnit>?) {
        if (syncedQuantityUnits != null) {
            for (unit in syncedQuantityUnits) {
                // A null id counts as 0. A found id such as 7 is copied onto the synced unit so
                // the update targets row 7, while 0 leads to an insert.
                if ((databaseManager.database?.quantityUnitDao?.getPrimaryIdBySlug(unit.slug) ?: 0) > 0) {
                    unit.id = databaseManager.database?.quantityUnitDao?.getPrimaryIdBySlug(unit.slug)!!
                    databaseManager.database?.quantityUnitDao?.updateQuantityUnit(unit)
                }
                else databaseManager.database?.quantityUnitDao?.addNewQuantityUnit(unit)
            }
        }
    }

    override suspend fun getQuantityUnitsToBeSync(businessSlug: String): List<QuantityUnit>? {
        return databaseManager.database?.quantityUnitDao?.getQuantityUnitsToBeSync(businessSlug)
    }

}
