/*
 * Passes product stock-quantity lookups and saves to ProductQuantitiesDataSource and exposes the
 * database held by DatabaseManager. The single-item save and the pending-sync query use the active
 * business slug. The quantity lookup by warehouse and product and the bulk save forward their
 * input without that check.
 */
package com.lordanex.mobileapp.repository

import android.app.Application
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.ShopkeeperDatabase
import com.lordanex.mobileapp.database.entities.ProductQuantities
import com.lordanex.mobileapp.datasource_interface.ProductQuantitiesDataSource
import javax.inject.Inject

class ProductQuantitiesRepository @Inject constructor(
    context: Application,
    private val productQuantitiesDataSource: ProductQuantitiesDataSource,
    private val databaseManager: DatabaseManager
) : BaseRepository(context) {

    /**
     * Returns the database from DatabaseManager to callers that need direct access.
     */
    fun getDatabase(): ShopkeeperDatabase = databaseManager.getDatabase()

    suspend fun getProductQuantities(
        wareHouseId: String?, productIdToFind: String?
    ): ProductQuantities? {
        return productQuantitiesDataSource.getProductQuantities(wareHouseId, productIdToFind)
    }

    /**
     * With no active business the call does nothing and returns no result, so the caller cannot
     * tell that the save was skipped.
     */
    suspend fun addOrUpdate(productQuantitiesFromWarehouse: ProductQuantities) {
        val activeBs = getActiveBusinessSlug()
        if (activeBs != null)
            productQuantitiesDataSource.addOrUpdate(productQuantitiesFromWarehouse, activeBs)
    }

    /**
     * Bulk save forwarded without any active-business check.
     */
    suspend fun addOrUpdate(productQuantitiesFromWarehouse: List<ProductQuantities>) {
        productQuantitiesDataSource.addOrUpdate(productQuantitiesFromWarehouse)
    }

    /**
     * Null when there is no active business, otherwise the data source's list unchanged.
     */
    suspend fun getProductQuantitiesToBeSync(): List<ProductQuantities>? {
        val activeBs = getActiveBusinessSlug()
        return if (activeBs != null) {
            val list1 = productQuantitiesDataSource.getProductQuantitiesToBeSync(activeBs)
            list1
        } else {
            null
        }
    }
}
