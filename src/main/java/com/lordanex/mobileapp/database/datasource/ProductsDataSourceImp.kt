/*
 * Reads and writes products and their per-warehouse quantity rows in a local SQLite database
 * reached through databaseManager, and computes stock totals from them. Most read methods fetch
 * product rows from productDao, then attach quantity rows from productQuantitiesDao and the
 * category from categoryDao, one product at a time. Inserts follow a fixed order: add the product
 * row to get a generated local id, let setBusinessInfo fill business fields from that id, update
 * the row, read its slug back, then store the quantity row linked to that slug the same way. The
 * stock-worth methods index products by slug in a HashMap and multiply each quantity row by the
 * matching price, using zero when no product matches.
 */
package com.lordanex.mobileapp.database.datasource

import android.text.TextUtils
import androidx.sqlite.db.SimpleSQLiteQuery
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.ProductQuantities
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.datasource_interface.ProductsDataSource
import com.lordanex.mobileapp.enums.ProductFiltersEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.model.OutOfStockProducts
import com.lordanex.mobileapp.model.StockWorth
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.utils.StringUtils

/**
 * Most DAO calls are chained with ?., so an unavailable database or DAO gives null, or an empty
 * list, instead of throwing.
 */
class ProductsDataSourceImp(private val databaseManager: DatabaseManager) : BaseLocalDbDataSource(),
    ProductsDataSource {
    /**
     * Loads every product of the business and attaches only the quantity row for wareHouseId, plus
     * its category. This costs two extra queries per product, and a null DAO result becomes an
     * empty list.
     */
    override suspend fun getAllProducts(wareHouseId: String?, businessSlug: String?): List<Product>? {
        return databaseManager?.database?.productDao?.allProductsWithoutProviderSync(businessSlug)?.apply {
            for (product in this) {
                product.productQuantities =
                    databaseManager?.database?.productQuantitiesDao
                        ?.getProductQuantity(wareHouseId, product.slug)

                product.productCategory =
                    databaseManager?.database?.categoryDao?.getCategoryBySlug(product.categorySlug)
            }
        } ?: ArrayList()
    }

    /**
     * Works like the warehouse variant, but fills allQuantities with the product's quantity rows
     * from every warehouse instead of one productQuantities row.
     */
    override suspend fun getAllProducts(businessSlug: String?): List<Product>? {
        return databaseManager?.database?.productDao?.allProductsWithoutProviderSync(businessSlug)
            ?.apply {
                for (product in this) {
                    product.allQuantities =
                        databaseManager?.database?.productQuantitiesDao
                            ?.getProductQuantity(product.slug)
                    product.productCategory =
                        databaseManager?.database?.categoryDao?.getCategoryBySlug(product.categorySlug)
                }
            } ?: ArrayList()
    }

    /**
     * Takes the business and warehouse slugs from the WareHouse object. productQuantities and
     * allQuantities get the same row, so allQuantities is a one-element list, or null when the
     * product has no row in that warehouse.
     */
    override suspend fun getAllProducts(wareHouse: WareHouse): List<Product>? {
        return databaseManager?.database?.productDao
            ?.allProductsWithoutProviderSync(wareHouse.businessSlug)?.apply {
                for (product in this) {
                    val productQuantities =
                        databaseManager?.database?.productQuantitiesDao
                            ?.getProductQuantity(wareHouse.slug, product.slug)
                    product.productQuantities = productQuantities
                    product.allQuantities = productQuantities?.let { listOf(it) }

                    product.productCategory =
                        databaseManager?.database?.categoryDao?.getCategoryBySlug(product.categorySlug)
                }
            } ?: ArrayList()
    }

    /**
     * The product row is inserted first because setBusinessInfo needs its generated id, and the
     * follow-up update writes the filled fields back. The slug is then read from the database by
     * id, not taken from the product. It is returned whether or not a quantity row was stored.
     */
    override suspend fun insert(product: Product, businessSlug: String?, userSlug: String?): String? {
        val id = NumberParser.toInt(databaseManager?.database?.productDao?.addNewProduct(product))
        product.id = id
        setBusinessInfo(product, id.toString(), false, businessSlug, userSlug)
        databaseManager?.database?.productDao?.updateProduct(product)
        val productSlug = databaseManager?.database?.productDao?.getExternalIdByLocalId(id)
        val pq = product.productQuantities ?: return productSlug
        pq.productSlug = productSlug
        // The quantity row goes through the same insert, fill and update sequence, using its own
        // generated id.
        val quantityId = NumberParser.toInt(databaseManager?.database?.productQuantitiesDao?.addNewProductQuantity(pq))
        pq.id = quantityId
        setBusinessInfo(pq, quantityId.toString(), false, businessSlug, userSlug)
        databaseManager?.database?.productQuantitiesDao?.updateProductQuantity(pq)
        return productSlug
    }

    /**
     * The product row is always updated. A quantity row with a positive id is taken as already
     * stored and updated; otherwise it is inserted and filled by setBusinessInfo as in insert.
     * Every branch returns product.slug unchanged.
     */
    override suspend fun update(product: Product, businessSlug: String?, userSlug: String?): String? {
        databaseManager?.database?.productDao?.updateProduct(product)
        val pq = product.productQuantities ?: return product.slug
        return if (pq.id > 0) {
            databaseManager?.database?.productQuantitiesDao?.updateProductQuantity(pq)
            product.slug
        } else {
            val id = NumberParser.toInt(databaseManager?.database?.productQuantitiesDao?.addNewProductQuantity(pq))
            setBusinessInfo(pq, id.toString(), false, businessSlug, userSlug)
            pq.id = id
            databaseManager?.database?.productQuantitiesDao?.updateProductQuantity(pq)
            product.slug
        }
    }

    /**
     * Example: two quantity rows with currentQuantity 3 and 2 for a product with
     * averagePurchasePrice 10 and retailPrice 15 give purchaseWorth 50, saleWorth 75 and
     * stockCount 5. productCount counts product rows, not quantity rows. A quantity row whose
     * productSlug matches no product still adds to stockCount but adds no worth.
     */
    override suspend fun getTotalStockWorth(businessSlug: String?): StockWorth {

        val products = databaseManager?.database?.productDao
            ?.allProductsWithoutProviderSync(businessSlug) // TODO: optimize this code

        // The slug index replaces a product query per quantity row; if two products share a slug,
        // the later one wins.
        val productHashMap = HashMap<String?, Product>()
        products?.forEach { product ->
            productHashMap[product.slug] = product
        }

        var purchaseWorth = 0.0
        var retailWorth = 0.0
        var currentQuantity = 0.0

        val productQuantities = databaseManager?.database?.productQuantitiesDao?.getAllQuantities(businessSlug)
        productQuantities?.let { productQuantitiesList ->
            for (productQuantity: ProductQuantities in productQuantitiesList) {
                purchaseWorth += productQuantity.currentQuantity * (productHashMap[productQuantity.productSlug]?.averagePurchasePrice
                    ?: 0.0)
                retailWorth += productQuantity.currentQuantity * (productHashMap[productQuantity.productSlug]?.retailPrice
                    ?: 0.0)
                currentQuantity += productQuantity.currentQuantity
            }
        }

        return StockWorth(
            purchaseWorth = purchaseWorth,
            saleWorth = retailWorth,
            productCount = products?.size ?: 0,
            stockCount = currentQuantity
        )
    }

    /**
     * Sums openingQuantity times the product's openingQuantityPurchasePrice; for example, an
     * opening quantity of 4 at 2.5 contributes 10.
     */
    override suspend fun getOpeningStockWorth(businessSlug: String?): Double {

        val products = databaseManager?.database?.productDao
            ?.allProductsWithoutProviderSync(businessSlug) // TODO: optimize this code

        val productHashMap = HashMap<String?, Double>()
        products?.forEach { product ->
            productHashMap[product.slug] = product.openingQuantityPurchasePrice
        }

        var openingWorth = 0.0

        val productQuantities = databaseManager?.database?.productQuantitiesDao?.getAllQuantities(businessSlug)
        productQuantities?.let { productQuantitiesList ->
            for (productQuantity: ProductQuantities in productQuantitiesList) {
                openingWorth += productQuantity.openingQuantity * (productHashMap[productQuantity.productSlug] ?: 0.0)
            }
        }

        return openingWorth
    }

    /**
     * Gives the same figure as purchaseWorth in getTotalStockWorth: current quantity times average
     * purchase price, summed over all quantity rows of the business.
     */
    override suspend fun getTotalStockPurchaseWorth(businessSlug: String?): Double {

        val products = databaseManager?.database?.productDao
            ?.allProductsWithoutProviderSync(businessSlug) // TODO: optimize this code

        val productHashMap = HashMap<String?, Double>()
        products?.forEach { product ->
            productHashMap[product.slug] = product.averagePurchasePrice
        }

        var stockWorth = 0.0
        val productQuantities = databaseManager?.database?.productQuantitiesDao?.getAllQuantities(businessSlug)
        productQuantities?.let { productQuantitiesList ->
            for (productQuantity: ProductQuantities in productQuantitiesList) {
                stockWorth += productQuantity.currentQuantity * (productHashMap[productQuantity.productSlug] ?: 0.0)
            }
        }

        return stockWorth
    }

    override suspend fun getOutOfStockProductsCount(businessSlug: String?): List<OutOfStockProducts>? {
        return databaseManager?.database?.productQuantitiesDao?.getOutOfStockProductCount(businessSlug)
    }

    /**
     * Returns null when nothing was scanned. Repeated scans count as quantity: codes A, A, B give
     * A→2 and B→1, which become selectedQuantityInCart on the matching products.
     */
    override suspend fun getProductsByDigitalId(
        scannedBarCodes: java.util.ArrayList<String>,
        wareHouseId: String?,
        businessSlug: String?
    ): List<Product>? {
        if (scannedBarCodes.isEmpty()) return null

        val selectiveQuantitiesMap = HashMap<String?, Int>()
        for (barCode: String? in scannedBarCodes) {
            var count = selectiveQuantitiesMap[barCode] ?: 0
            selectiveQuantitiesMap[barCode] = ++count
        }

        // The DAO receives the scanned list with its duplicates; only nulls are removed.
        return databaseManager?.database?.productDao?.findProductByDigitalID(scannedBarCodes.filterNotNull(), businessSlug)
            ?.apply {
                for (product in this) {
                    product.productQuantities =
                        databaseManager?.database?.productQuantitiesDao
                            ?.getProductQuantity(wareHouseId, product.slug)

                    product.productCategory =
                        databaseManager?.database?.categoryDao?.getCategoryBySlug(product.categorySlug)

                    // A product whose digitalId is not in the scan map gets a cart quantity of 0.
                    product.selectedQuantityInCart = selectiveQuantitiesMap[product.digitalId] ?: 0
                }
            }
    }

    /**
     * Builds raw SQL with ? placeholders. Bind arguments are added in the same order the clauses
     * are appended: title, warehouse, category. The business filter from getBusinessFilterQuery
     * and the type filter are appended as literal text.
     */
    override suspend fun searchProducts(
        query: String?, productFiltersEnum: ProductFiltersEnum,
        wareHouseId: String?, pageSize: Int, pageNo: Int, category: Category?,
        productTypeEnum: ProductTypeEnum?, businessSlug: String?
    ): List<Product>? {
        val searchTerm = StringUtils.removeEscapeChar(query)
        // bind arguments for the "?" placeholders, in query order
        val arrayList = ArrayList<Any?>()
        val titleFilter = " and title like ? "
        // The enum's value is concatenated straight into the SQL rather than bound as an argument.
        val productTypeFilter = if (productTypeEnum != null) (" and type_id = " + productTypeEnum.value) else null
        // FILTER_ALL_PRODUCTS maps to an empty string, which later skips the warehouse sub-query
        // and its bind argument. Every other filter compares current_quantity inside that
        // sub-query.
        val productQuantityFilter = when (productFiltersEnum) {
            ProductFiltersEnum.FILTER_ALL_PRODUCTS -> ""
            ProductFiltersEnum.FILTER_GRATER_THEN_MINIMUM_QUANTITY -> " and current_quantity >  minimum_quantity "
            ProductFiltersEnum.FILTER_GRATER_THEN_ZERO_QUANTITY -> " and current_quantity > 0 "
            ProductFiltersEnum.FILTER_LESS_THEN_MINIMUM_QUANTITY -> " and current_quantity <= minimum_quantity "
            ProductFiltersEnum.FILTER_WITH_ZERO_QUANTITY -> " and current_quantity <= 0 "
        }
        val wareHouseFilter =
            " and slug in (select product_slug from ProductQuantities where warehouse_slug=? " + productQuantityFilter + ")"
        var filterByCategory = ""
        // The clause is built for any non-null category, but it is appended only when the slug is
        // non-empty and not "-1".
        if (category != null) filterByCategory =
            " and category_slug = ?"
        // The offset is pageNo * pageSize, so pageNo counts from 0; for example, pageSize 20 and
        // pageNo 2 skip 40 rows.
        val limitQuery = " LIMIT $pageSize OFFSET " + pageNo * pageSize
        var query: String =
            "select * from  `Product` where status_id=0 "
        if (!TextUtils.isEmpty(searchTerm)) {
            query += titleFilter
            // Wildcards on both sides make the title match a substring match.
            arrayList.add("%$searchTerm%")
        }
        if (!TextUtils.isEmpty(productTypeFilter)) {
            query += productTypeFilter
        }
        // the warehouse sub-query is only needed when a quantity filter is applied
        if (!TextUtils.isEmpty(productQuantityFilter)) {
            query += wareHouseFilter
            arrayList.add(wareHouseId)
        }
        if (category != null && !StringUtils.isEmptyId(category.slug) && category.slug != "-1") {
            query += filterByCategory
            arrayList.add(category.slug)
        }
        query += getBusinessFilterQuery(businessSlug)
        query += " ORDER BY title ASC"
        // With pageNo below 0 or pageSize of 0 or less, no LIMIT is added and every matching row
        // is returned.
        if (pageNo > -1 && pageSize > 0) {
            query += limitQuery
        }
        if (query.isEmpty()) return ArrayList()
        MyLogger.d(query)
        val sql = SimpleSQLiteQuery(query, arrayList.toArray())

        return databaseManager?.database?.productDao?.allProducts(sql)?.apply {

            for (product in this) {
                // Unlike the other loaders, a product with no row in this warehouse gets an empty
                // ProductQuantities instead of null.
                product.productQuantities =
                    databaseManager?.database?.productQuantitiesDao
                        ?.getProductQuantity(wareHouseId, product.slug) ?: ProductQuantities()

                product.productCategory =
                    databaseManager?.database?.categoryDao?.getCategoryBySlug(product.categorySlug)
            }
        }
    }

    /**
     * productId is matched against the product slug, and null is returned when no product matches.
     * With a warehouse id, only that warehouse's row is attached; otherwise every warehouse's rows
     * go into allQuantities.
     */
    override suspend fun findProductWithQuantityByIdSync(productId: String?, wareHouseId: String?): Product? {
        val product = databaseManager?.database?.productDao?.findProductBySlug(productId) ?: return null

        if (!StringUtils.isEmptyId(wareHouseId)) {
            product.productQuantities =
                databaseManager?.database?.productQuantitiesDao
                    ?.getProductQuantity(wareHouseId, product.slug!!)
        } else {
            product.allQuantities =
                databaseManager?.database?.productQuantitiesDao?.getProductQuantity(product.slug)
        }
        product.productCategory =
            databaseManager?.database?.categoryDao?.getCategoryBySlug(product.categorySlug)

        return product
    }

    override suspend fun findProductBySlugSuspend(productSlug: String?): Product? {
        return databaseManager?.database?.productDao?.findProductBySlugSuspend(productSlug)
    }

    /**
     * Returns false only for an empty list; otherwise it returns true after the loop and reports
     * no per-product result.
     */
    override suspend fun saveProductsInDatabase(
        importedProducts: ArrayList<Product>, wareHouseId: String?,
        businessSlug: String?, userSlug: String?
    ): Boolean {
        if (importedProducts.isEmpty())
            return false

        for (product: Product in importedProducts) {

            // Copies the nested unit objects' slugs into the slug fields before the product row is
            // written.
            if (product.baseUnit != null) {
                product.baseUnitSlug = product.baseUnit?.slug
            }
            if (product.openingQuantityUnit != null) {
                product.openingQuantityUnitSlug = product.openingQuantityUnit?.slug
            }
            if (product.minimumQuantityUnit != null) {
                product.minimumQuantityUnitSlug = product.minimumQuantityUnit?.slug
            }

            val id = NumberParser.toInt(databaseManager?.database?.productDao?.addNewProduct(product))
            product.id = id
            setBusinessInfo(product, id.toString(), false, businessSlug, userSlug)
            databaseManager?.database?.productDao?.updateProduct(product)
            val productSlug = databaseManager?.database?.productDao?.getExternalIdByLocalId(id)

            // Products without a quantity row skip this step. The row is always assigned to
            // wareHouseId, replacing any warehouse slug it already had.
            val pq = product.productQuantities ?: continue
            pq.wareHouseSlug = wareHouseId
            pq.productSlug = productSlug
            val quantityId = NumberParser.toInt(databaseManager?.database?.productQuantitiesDao?.addNewProductQuantity(pq))
            setBusinessInfo(pq, quantityId.toString(), false, businessSlug, userSlug)
            pq.id = quantityId
            databaseManager?.database?.productQuantitiesDao?.updateProductQuantity(pq)
        }
        return true
    }

    /**
     * Matches products by slug. An existing product takes the stored local id, so the update
     * replaces that row; a new one is inserted as received, without setBusinessInfo. A null list
     * does nothing.
     */
    override suspend fun addOrUpdate(syncedProducts: List<Product>?) {
        if (syncedProducts == null) return
        for (product: Product in syncedProducts) {
            val id = databaseManager?.database?.productDao?.getProductIdBySlug(product.slug) ?: 0
            if (id > 0) {
                product.id = databaseManager?.database?.productDao?.getProductIdBySlug(product.slug)!!
                databaseManager?.database?.productDao?.updateProduct(product)
            } else {
                databaseManager?.database?.productDao?.addNewProduct(product)
            }
        }
    }

    /**
     * Uses the products that the DAO reports as pending sync, each with its quantity rows from all
     * warehouses and its category.
     */
    override suspend fun getAllProductWithQuantitiesToBeSync(businessSlug: String?): List<Product>? {

        return databaseManager?.database?.productDao?.getProductsToBeSync(businessSlug)?.apply {
            for (product in this) {
                product.allQuantities =
                    databaseManager?.database?.productQuantitiesDao?.getProductQuantity(product.slug)
                product.productCategory =
                    databaseManager?.database?.categoryDao?.getCategoryBySlug(product.categorySlug)
            }
        } ?: return null
    }

    override suspend fun getAllProductsToBeSync(businessSlug: String?): List<Product>? {
        return databaseManager?.database?.productDao?.getProductsToBeSync(businessSlug)
    }

    /**
     * Sums the available quantity over the business's product slugs. An exception is logged and
     * gives 0.0, while a missing database gives null.
     */
    override suspend fun getTotalQuantityInHand(businessSlug: String?): Double? {
        val productsLists = databaseManager?.database?.productDao?.getProductsSlugs(businessSlug)
        try {
            return databaseManager?.database?.productQuantitiesDao?.getSumOfAvailableQuantity(productsLists)
        } catch (e: Exception) {
            MyLogger.logException(e)
        }
        return 0.0
    }

    override suspend fun getTotalProducts(businessSlug: String?): Int? {
        return databaseManager?.database?.productDao?.getTotalProducts(businessSlug)
    }

    override suspend fun getAlRecipes(businessSlug: String?): List<Product>? {
        return databaseManager?.database?.productDao?.getRecipes(businessSlug)
    }
}
