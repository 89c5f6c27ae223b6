/*
 * Direct SQL edits that carry a transaction's effects into other tables: payment method amounts,
 * party balances, per-warehouse product quantities and product prices. The amount, balance and
 * quantity updates add a delta to the stored value, so a negative delta lowers it and repeating a
 * call applies the delta twice. An UPDATE on a missing row changes nothing. A warehouse quantity
 * row must therefore exist before updateProductQuantity can change it;
 * checkExistingWarehouseRecord checks for one and createEmptyQuantities creates it.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import com.lordanex.mobileapp.database.entities.ProductQuantities

@Dao
interface TransactionProcessorDao {
    /**
     * A null or unknown slug updates no row.
     */
    @Query("UPDATE payment_methods set amount = amount + :amountToAddUp WHERE slug = :paymentMethodTo")
    suspend fun updatePaymentMethodAmount(paymentMethodTo: String?, amountToAddUp: Double)

    @Query("UPDATE parties SET balance = balance + :addUpBalance WHERE slug = :partySlug")
    suspend fun updatePartyBalance(partySlug: String?, addUpBalance: Double)

    /**
     * Returns null when the party does not exist.
     */
    @Query("SELECT balance FROM parties WHERE slug = :partySlug")
    suspend fun getCurrentPartyBalance(partySlug: String?): Double?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun createEmptyQuantities(productQuantity: ProductQuantities): Long

    /**
     * Returns the number of rows for this product and warehouse pair.
     */
    @Query("SELECT count(*) FROM product_quantities  WHERE productslug = :productSlug AND warehouseSlug = :wareHouseSlug")
    suspend fun checkExistingWarehouseRecord(productSlug: String?, wareHouseSlug: String?): Int

    @Query("UPDATE product_quantities SET shortQuantity = shortQuantity+:quantityToAdUp WHERE productslug = :productSlug AND  warehouseSlug = :wareHouseSlug")
    suspend fun updateProductQuantity(productSlug: String?, wareHouseSlug: String?, quantityToAdUp: Double)

    /**
     * The price setters overwrite the stored value outright, unlike the delta updates above.
     */
    @Query("UPDATE products SET purchasePrice = :price WHERE slug = :productSlug")
    suspend fun updateProductPurchasePrice(price: Double, productSlug: String?)

    @Query("UPDATE products SET retailPrice = :price WHERE slug = :productSlug")
    suspend fun updateProductRetailPrice(price: Double, productSlug: String?)

    @Query("UPDATE products SET wholeSalePrice = :price WHERE slug = :productSlug")
    suspend fun updateProductWholeSalePrice(price: Double, productSlug: String?)

    @Query("UPDATE products SET default_quantity_unit_slug = :quantityUnitSlug WHERE slug = :productSlug")
    suspend fun updateProductDefaultQuantityUnit(quantityUnitSlug: String?, productSlug: String?)

    /**
     * Returns null for an unknown product or when the value is not set.
     */
    @Query("SELECT avgPurchasePrice FROM products WHERE slug = :productSlug")
    suspend fun getAvgPurchasePriceOfProduct(productSlug: String?): Double?

    @Query("SELECT IFNULL(SUM(shortQuantity), 0) AS shortQuantity FROM product_quantities WHERE productslug = :productSlug")
    suspend fun getSumOfProductAvblQty(productSlug: String?): Double?

    @Query("UPDATE products SET avgPurchasePrice = :newAvgPurchasePrice WHERE slug = :productSlug")
    suspend fun updateAvgPurchasePrice(newAvgPurchasePrice: Double, productSlug: String?)


    /**
     * Runs a statement built by the caller, whose SQL Room does not check at compile time.
     */
    @RawQuery
    suspend fun executeRawSync(rawQuery: SimpleSQLiteQuery): Int

    /**
     * Gives the quantity in one warehouse only, and null when no row exists for the pair.
     * getSumOfProductAvblQty instead returns 0 when the product has no rows.
     */
    @Query("SELECT shortquantity FROM product_quantities WHERE productslug = :productSlug AND warehouseSlug = :wareHouseSlugFrom")
    suspend fun getAvailableQuantityOfProduct(
        productSlug: String?,
        wareHouseSlugFrom: String?
    ): Double?
}
