/*
 * Delegates quantity unit storage to QuantityUnitDataSource, adding the active business and user
 * slugs from BaseRepository where the data source takes them. Creation and parent-unit upserts
 * require both slugs and return false or null when either is missing. Lookups by slug or parent
 * id, updates and sync upserts skip that check. Deletion is a two-step flow: the unit is deleted
 * through QuantityUnitDataSource and, on success, a soft-delete entry is written to
 * DeletedRecordsDataSource.
 */
package com.lordanex.mobileapp.repository

import android.app.Application
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.datasource_interface.DeletedRecordsDataSource
import com.lordanex.mobileapp.datasource_interface.QuantityUnitDataSource
import com.lordanex.mobileapp.enums.DeletionTypeEnum
import com.lordanex.mobileapp.enums.EntityTypeEnum
import javax.inject.Inject

class QuantityUnitRepository @Inject constructor(
    context: Application,
    private val quantityUnitDataSource: QuantityUnitDataSource,
    private val deletedRecordsDataSource: DeletedRecordsDataSource
) : BaseRepository(context) {

    /**
     * Children of the given parent id, with no business scoping.
     */
    suspend fun getAllUnitsByParentId(parentUnitId: String?) =
        quantityUnitDataSource.getAllUnitsByParentId(parentUnitId)

    suspend fun getParentUnits() =
        getActiveBusinessSlug()?.let { quantityUnitDataSource.getParentUnits(it) }

    /**
     * Returns false without calling the data source when either slug is null.
     */
    suspend fun addNewQuantityUnit(quantityUnit: QuantityUnit): Boolean {
        val businessSlug = getActiveBusinessSlug()
        val currentUserSlug = getActiveUserSlug()
        return if (businessSlug != null && currentUserSlug != null) {
            quantityUnitDataSource.addNewQuantityUnit(quantityUnit, businessSlug, currentUserSlug)
        } else false
    }

    /**
     * Passes through without any slug, unlike addNewQuantityUnit.
     */
    suspend fun updateQuantityUnit(quantityUnit: QuantityUnit) {
        quantityUnitDataSource.updateQuantityUnit(quantityUnit)

    }

    /**
     * The delete runs before the slugs are read, so it happens even when no business or user is
     * active; only the deleted-record entry depends on them.
     */
    suspend fun deleteQuantityUnit(quantityUnit: QuantityUnit): Boolean {
        val result = quantityUnitDataSource.deleteQuantityUnit(quantityUnit)
        val businessSlug = getActiveBusinessSlug()
        val currentUserSlug = getActiveUserSlug()
        // The entry is written only when the delete returned true, both slugs exist and the unit
        // has a slug; for example, result true with a null slug returns true but records nothing.
        if (result && businessSlug != null && currentUserSlug != null) {
            quantityUnit.slug?.let {
                deletedRecordsDataSource.addNewRecord(
                    it,
                    EntityTypeEnum.ENTITY_TYPE_QUANTITY_UNIT,
                    DeletionTypeEnum.DELETE_TYPE_SOFT,
                    businessSlug,
                    currentUserSlug
                )
            }
        }

        // Reports the delete result alone; whether the deleted-record entry was written does not
        // change it.
        return result
    }

    suspend fun addOrUpdateParentUnit(quantityUnit: QuantityUnit): String? {
        val businessSlug = getActiveBusinessSlug()
        val currentUserSlug = getActiveUserSlug()
        return if (businessSlug != null && currentUserSlug != null) {
            quantityUnitDataSource.addOrUpdateParentUnit(
                quantityUnit,
                businessSlug,
                currentUserSlug
            )
        } else null
    }

    suspend fun getUnitBySlug(unitId: String?): QuantityUnit? {
        return quantityUnitDataSource.getUnitBySlug(unitId)
    }

    suspend fun getAllChildUnits(): List<QuantityUnit>? {
        return getActiveBusinessSlug()?.let {
            quantityUnitDataSource.getAllChildUnits(it)
        }
    }

    /**
     * lastSelectedUnit is passed through unchanged with the business slug; null when no business
     * is active.
     */
    suspend fun getDefaultBaseUnit(lastSelectedUnit: QuantityUnit?): QuantityUnit? {
        val businessSlug = getActiveBusinessSlug()
        return if (businessSlug != null) {
            quantityUnitDataSource.getDefaultBaseUnit(lastSelectedUnit, businessSlug)
        } else null
    }

    /**
     * Sync upsert, stored as given with no slug check.
     */
    suspend fun addOrUpdate(syncedQuantityUnits: List<QuantityUnit>) {
        quantityUnitDataSource.addOrUpdate(syncedQuantityUnits)
    }

    suspend fun getQuantityUnitsToBeSync(): List<QuantityUnit>? {
        return getActiveBusinessSlug()?.let {
            quantityUnitDataSource.getQuantityUnitsToBeSync(it)
        }
    }
}
