/*
 * Reads and writes per-warehouse product quantity rows through the product quantities DAO, which
 * is looked up from the DatabaseManager on every call. Writes are upserts keyed by product slug
 * and warehouse slug. If a row already exists, its primary id is copied onto the incoming object
 * so the update targets that row; otherwise a new row is inserted. When the database or the DAO is
 * null, reads return defaults and writes do nothing.
 */
package com.lordanex.mobileapp.database.datasource

import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.entities.ProductQuantities
import com.lordanex.mobileapp.datasource_interface.ProductQuantitiesDataSource

class ProductQuantitiesDataSourceImp(private val databaseManager: DatabaseManager) :
    BaseLocalDbDataSource(),
    ProductQuantitiesDataSource {
    override suspend fun getProductQuantities(
        wareHouseId: String?,
        productIdToFind: String?
    ): ProductQuantities {
        // If no row is found or the database is unavailable, this returns a new unsaved
        // ProductQuantities that holds only the two lookup keys, so callers never get null.
        return databaseManager.database?.productQuantitiesDao?.getProductQuantity(
            wareHouseId, productIdToFind
        ) ?: ProductQuantities().apply {
            wareHouseSlug = wareHouseId
            productSlug = productIdToFind
        }
    }

    override suspend fun addOrUpdate(
        productQuantitiesFromWarehouse: ProductQuantities?,
        businessSlug: String?
    ) {
        productQuantitiesFromWarehouse?.apply {
            // A business slug already set on the object is kept; the argument only fills in a
            // missing one.
            if(this.businessSlug == null){
                this.businessSlug = businessSlug
            }
            databaseManager.database?.productQuantitiesDao?.apply {
                val existingQuantity =
                    getQuantityById(productQuantitiesFromWarehouse.productSlug, productQuantitiesFromWarehouse.wareHouseSlug)
                if (existingQuantity != null) {
                    productQuantitiesFromWarehouse.id = existingQuantity.id
                    updateProductQuantity(productQuantitiesFromWarehouse)
                } else {
                    addNewProductQuantity(productQuantitiesFromWarehouse)
                }
            }

        }
    }

    override suspend fun addOrUpdate(productQuantitiesFromWarehouse: List<ProductQuantities>?) {
        productQuantitiesFromWarehouse?.let { quantities->
            databaseManager.database?.productQuantitiesDao?.apply {
                quantities.forEach {
                    // A null or non-positive id counts as no existing row, so that entry is
                    // inserted instead of updated.
                    val quantityDb: Int? = getPrimaryIdBySlug(
                        it.productSlug,
                        it.wareHouseSlug
                    )
                    // An existing row gets its primary id copied over before the update
                    if (quantityDb != null && quantityDb > 0) {
                        it.id = getPrimaryIdBySlug(
                            it.productSlug,
                            it.wareHouseSlug
                        )!!
                        updateProductQuantity(it)
                    } else {
                        addNewProductQuantity(it)
                    }
                }
            }
        }
    }

    override suspend fun clearAllData() {
        databaseManager.database?.productQuantitiesDao?.clearAll()
    }

    override suspend fun clearAllBusinessData(businessSlug: String?) {
        databaseManager.database?.productQuantitiesDao?.clearAll(businessSlug)
    }

    override suspend fun getProductQuantitiesToBeSync(businessSlug: String?): List<ProductQuantities> {
        return databaseManager.database?.productQuantitiesDao?.getProductQuantitiesToBeSync(businessSlug) ?: arrayListOf()
    }
}
