/*
 * Routes product reads and writes to ProductsDataSource, scoping most of them to the slug from
 * BaseRepository's getActiveBusinessSlug and, for writes, also to getActiveUserSlug. Each scoped
 * method resolves its slugs first and calls the data source only when they are non-null. Otherwise
 * it returns null, false or 0.0, depending on its return type. Lookups by product id or slug, the
 * explicit-slug and warehouse overloads, and the sync addOrUpdate pass their arguments straight
 * through. The class keeps no state of its own beyond the injected data source.
 */
package com.lordanex.mobileapp.repository

import android.app.Application
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.datasource_interface.ProductsDataSource
import com.lordanex.mobileapp.enums.ProductFiltersEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.model.OutOfStockProducts
import com.lordanex.mobileapp.model.StockWorth
import javax.inject.Inject

/**
 * The Application is only forwarded to BaseRepository, which supplies the active business and user
 * slug getters used throughout.
 */
class ProductsRepository @Inject constructor(
    context: Application,
    private val productsDataSource: ProductsDataSource
) : BaseRepository(context) {

    /**
     * Uses the caller's slug instead of the active one; a null slug yields null without touching
     * the data source, not an empty result.
     */
    suspend fun getAllProducts(businessSlug: String?) =
        if (businessSlug != null) productsDataSource.getAllProducts(businessSlug) else null

    /**
     * Same null rule for the warehouse overload; no business slug is read here.
     */
    suspend fun getAllProducts(wareHouse: WareHouse?) =
        if (wareHouse != null) productsDataSource.getAllProducts(wareHouse) else null

    /**
     * Active-business variant: null when getActiveBusinessSlug returns null.
     */
    suspend fun getAllProducts() =
        getActiveBusinessSlug()?.let { productsDataSource.getAllProducts(it) }

    /**
     * Writes need both slugs; if either is null the data source is never called and null is
     * returned.
     */
    suspend fun insert(product: Product): String? {
        val businessSlug = getActiveBusinessSlug()
        val currentUserSlug = getActiveUserSlug()
        return if (businessSlug != null && currentUserSlug != null) {
            productsDataSource.insert(product, businessSlug, currentUserSlug)
        } else null
    }

    /**
     * Same guard as insert, so an update with no active user is silently skipped and yields null.
     */
    suspend fun update(product: Product): String? {
        val businessSlug = getActiveBusinessSlug()
        val currentUserSlug = getActiveUserSlug()
        return if (businessSlug != null && currentUserSlug != null) {
            productsDataSource.update(product, businessSlug, currentUserSlug)
        } else null
    }

    suspend fun getTotalStockWorth(): StockWorth? {
        return getActiveBusinessSlug()?.let { productsDataSource.getTotalStockWorth(it) }
    }

    /**
     * A missing business yields 0.0, which the caller sees the same as a real zero worth.
     */
    suspend fun getOpeningStockWorth(): Double {
        return getActiveBusinessSlug()?.let { productsDataSource.getOpeningStockWorth(it) } ?: 0.0
    }

    /**
     * Same 0.0 fallback as getOpeningStockWorth.
     */
    suspend fun getTotalStockPurchaseWorth(): Double {
        return getActiveBusinessSlug()?.let { productsDataSource.getTotalStockPurchaseWorth(it) }
            ?: 0.0
    }

    suspend fun getOutOfStockProductsCount(): List<OutOfStockProducts>? {
        return getActiveBusinessSlug()?.let {
            productsDataSource.getOutOfStockProductsCount(it)
        }
    }

    suspend fun getProductsByDigitalId(
        scannedBarCodes: java.util.ArrayList<String>,
        wareHouseId: String?
    ) = getActiveBusinessSlug()?.let {
        productsDataSource.getProductsByDigitalId(scannedBarCodes, wareHouseId, it)
    }


    suspend fun searchProducts(
        query: String?,
        productFiltersEnum: ProductFiltersEnum,
        wareHouseId: String?,
        pageSize: Int,
        pageNo: Int,
        category: Category?,
        productTypeEnum: ProductTypeEnum?
    ): List<Product>? {
        // The return inside let exits searchProducts directly with the data source list; with no
        // active business let is skipped and the function returns null.
        return getActiveBusinessSlug()?.let {
            return productsDataSource.searchProducts(
                query,
                productFiltersEnum,
                wareHouseId,
                pageSize,
                pageNo,
                category,
                productTypeEnum,
                it
            )
        }
    }

    /**
     * Looked up by product id and warehouse only, with no business scoping.
     */
    suspend fun findProductWithQuantityByIdSync(productId: String?, wareHouseId: String?) =
        productsDataSource.findProductWithQuantityByIdSync(productId, wareHouseId)

    suspend fun findProductBySlugSuspend(productSlug: String?) =
        productsDataSource.findProductBySlugSuspend(productSlug)

    /**
     * Returns false without calling the data source when either slug is null; otherwise returns
     * the data source's Boolean for the whole imported list.
     */
    suspend fun saveProductsInDatabase(
        importedProducts: java.util.ArrayList<Product>,
        wareHouseId: String?,

        ): Boolean {
        val businessSlug = getActiveBusinessSlug()
        val userSlug = getActiveUserSlug()

        return if (businessSlug != null && userSlug != null) {
            productsDataSource.saveProductsInDatabase(
                importedProducts,
                wareHouseId,
                businessSlug,
                userSlug
            )
        } else false
    }

    /**
     * Stores products received from sync exactly as given, with no slug check.
     */
    suspend fun addOrUpdate(syncedProducts: List<Product>) {
        productsDataSource.addOrUpdate(syncedProducts)
    }

    /**
     * Both sync queries below are scoped to the active business and return null when there is
     * none.
     */
    suspend fun getAllProductsToBeSync(): List<Product>? {
        return getActiveBusinessSlug()?.let {
            productsDataSource.getAllProductsToBeSync(it)
        }
    }

    suspend fun getAllProductWithQuantitiesToBeSync(): List<Product>? {
        return getActiveBusinessSlug()?.let {
            productsDataSource.getAllProductWithQuantitiesToBeSync(it)
        }
    }

    /**
     * Null when no business is active; otherwise the data source's list for that business.
     */
    suspend fun getAllRecipies(): List<Product>? {
        return  getActiveBusinessSlug()?.let {
            productsDataSource.getAlRecipes(it)
        }
    }
}
