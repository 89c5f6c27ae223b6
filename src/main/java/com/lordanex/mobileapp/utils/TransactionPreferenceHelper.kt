/*
 * Saves the payment method, tax type and discount type of a finished transaction as the active
 * business's defaults. When a database is available and the auto-update setting is on, it also
 * copies each line item's price and quantity unit onto its product. updateDefaultSettings saves
 * the preferences before any database check, so they persist even when product updates are
 * skipped. The injected TransactionSettings object is changed in place, so every holder of that
 * instance sees the new defaults.
 */
package com.lordanex.mobileapp.utils

import android.content.Context
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.enums.PriceTypeEnum
import com.lordanex.mobileapp.extensions.saveSettings
import com.lordanex.mobileapp.extensions.setLastSelectedPaymentMethod
import com.lordanex.mobileapp.model.Settings
import com.lordanex.mobileapp.model.TransactionSettings

class TransactionPreferenceHelper(
    val context: Context,
    val userPreferenceHelper: UserPreferenceHelper,
    val transactionSettings: TransactionSettings,
    val databaseManager: DatabaseManager
) {

    suspend fun updateDefaultSettings(inventoryTransaction: DbTransaction) {

        val lordanexDatabase = databaseManager.getDatabase()
        val mSettings =
            Settings.getInstance(context).setLastSelectedPaymentMethod(
                inventoryTransaction.paymentMethodTo
            )
        mSettings.saveSettings(context, userPreferenceHelper.getActiveBusinessSlug())
        // These assignments change the shared transactionSettings instance before it is saved
        // under the active business slug.
        transactionSettings.defaultTaxType = inventoryTransaction.taxTypeId
        transactionSettings.defaultDiscountType = inventoryTransaction.discountTypeId
        userPreferenceHelper.saveTransactionSettings(
            transactionSettings,
            userPreferenceHelper.getActiveBusinessSlug()
        )

        // This return comes after both preference saves, so a missing database skips only the
        // product updates.
        if (lordanexDatabase == null) {
            return
        }

        if (!transactionSettings.autoUpdateNewSalePurchasePrice)
            return

        // Null details end the method here, and an empty list simply runs no updates.
        val tds = inventoryTransaction.transactionDetails ?: return
        for (td in tds) {
            // The transaction's price type picks which one product price column receives the line
            // price. For example, a purchase-type transaction updates only the purchase price. A
            // type matching none of the three branches changes no price.
            if (inventoryTransaction.priceTypeId == PriceTypeEnum.PRICE_TYPE_PURCHASE.type) {
                lordanexDatabase.getTransactionProcessorDao()
                    .updateProductPurchasePrice(td.price, td.productSlug)
            } else if (inventoryTransaction.priceTypeId == PriceTypeEnum.PRICE_TYPE_WHOLESALE.type) {
                lordanexDatabase.getTransactionProcessorDao()
                    .updateProductWholeSalePrice(td.price, td.productSlug)
            } else if (inventoryTransaction.priceTypeId == PriceTypeEnum.PRICE_TYPE_RETAIL.type) {
                lordanexDatabase.getTransactionProcessorDao()
                    .updateProductRetailPrice(td.price, td.productSlug)
            }
            // This runs for every line item whatever the price type, so the quantity unit is
            // updated even when no price is.
            lordanexDatabase.getTransactionProcessorDao()
                .updateProductDefaultQuantityUnit(td.quantityUnitSlug, td.productSlug)
        }


    }
}
