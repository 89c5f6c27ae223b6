/*
 * Declares the suspending contract for ProductQuantities rows, looked up by warehouse and product
 * id.
 */
package com.lordanex.mobileapp.datasource_interface

import com.lordanex.mobileapp.database.entities.ProductQuantities

interface ProductQuantitiesDataSource {
    suspend fun clearAllBusinessData(businessSlug : String? )
    suspend fun clearAllData( )
    /**
     * The return type is non-null, so an implementation must return some ProductQuantities even
     * when an id is null or nothing matches.
     */
    suspend fun getProductQuantities(wareHouseId: String?, productIdToFind: String?): ProductQuantities
    suspend fun getProductQuantitiesToBeSync(businessSlug: String?): List<ProductQuantities>
    suspend fun addOrUpdate(productQuantitiesFromWarehouse: List<ProductQuantities>?)
    suspend fun addOrUpdate(productQuantitiesFromWarehouse: ProductQuantities?, businessSlug: String?)
}
