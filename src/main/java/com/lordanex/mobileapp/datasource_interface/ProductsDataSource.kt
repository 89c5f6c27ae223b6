/*
 * Declares the suspending contract for Product storage, covering stock valuation and counts per
 * business, and lookups by slug, barcode or id with warehouse quantities. It also covers paged
 * filtered search, insert, update and bulk upsert. Most business-scoped queries accept a null
 * business slug and return nullable results, so callers must handle null as well as empty.
 */
package com.lordanex.mobileapp.datasource_interface

import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.enums.ProductFiltersEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.model.OutOfStockProducts
import com.lordanex.mobileapp.model.StockWorth

interface ProductsDataSource {
    suspend fun getAllProductsToBeSync(businessSlug: String?): List<Product>?
    suspend fun saveProductsInDatabase(
        importedProducts: ArrayList<Product>,
        wareHouseId: String?,
        businessSlug: String?,
        userSlug: String?
    ): Boolean

    /**
     * Returns a non-null StockWorth, while the totals that follow return nullable Double or Int,
     * so only this one needs no null check.
     */
    suspend fun getTotalStockWorth( businessSlug: String? ): StockWorth
    suspend fun getTotalQuantityInHand( businessSlug: String? ): Double?
    suspend fun getOutOfStockProductsCount( businessSlug: String? ): List<OutOfStockProducts>?
    suspend fun getTotalProducts( businessSlug: String? ): Int?
    suspend fun findProductWithQuantityByIdSync(productId: String?, wareHouseId : String?): Product?
    suspend fun getProductsByDigitalId(
        scannedBarCodes: java.util.ArrayList<String>,
        wareHouseId: String?,
        businessSlug: String?
    ): List<Product>?

    suspend fun findProductBySlugSuspend(productSlug: String? ): Product?
    suspend fun getAlRecipes(businessSlug: String? ): List<Product>?
    suspend fun getTotalStockPurchaseWorth(businessSlug: String?): Double
    /**
     * getTotalStockPurchaseWorth and getOpeningStockWorth return plain Double, unlike the nullable
     * getTotalQuantityInHand.
     */
    suspend fun getOpeningStockWorth(businessSlug: String?): Double
    suspend fun getAllProductWithQuantitiesToBeSync(businessSlug: String?): List<Product>?
    suspend fun getAllProducts(businessSlug: String?): List<Product>?
    suspend fun addOrUpdate(syncedProducts: List<Product>?)
    /**
     * There are three getAllProducts overloads: by business only, by warehouse id plus business,
     * or by a WareHouse entity, so the caller picks one by the key it holds.
     */
    suspend fun getAllProducts(wareHouseId: String?, businessSlug: String?): List<Product>?
    suspend fun getAllProducts(wareHouse: WareHouse): List<Product>?
    suspend fun insert(product: Product, businessSlug: String?, userSlug : String?): String?
    suspend fun update(product: Product, businessSlug: String?, userSlug: String?): String?

    suspend fun searchProducts(
        query: String?,
        productFiltersEnum: ProductFiltersEnum,
        wareHouseId: String?,
        pageSize: Int,
        pageNo: Int,
        category: Category?,
        productTypeEnum: ProductTypeEnum?,
        businessSlug: String?
    ): List<Product>?
}
