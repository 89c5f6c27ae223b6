/*
 * Holds one business's transaction options and the number display choices built from them.
 * Defaults live in the property initialisers, and fromRaw starts from those defaults before
 * applying stored JSON. The pattern properties combine the formatter type with the decimal place
 * counts.
 */
package com.lordanex.mobileapp.model

import android.text.TextUtils
import com.google.gson.Gson
import com.lordanex.mobileapp.enums.CategoryTypeEnum
import com.lordanex.mobileapp.enums.FlatOrPercentEnum
import com.lordanex.mobileapp.enums.NumberFormatterTypeEnum
import com.lordanex.mobileapp.enums.PriceTypeEnum
import com.lordanex.mobileapp.enums.TaxCalculationTypeEnum

/**
 * Per-business switches for what a transaction records and how amounts are shown. Stored as Gson
 * JSON, locally and in Firestore.
 */
class TransactionSettings {
    var isCashInOutEnabled = true
    var isCustomersEnabled = true
    var isProductsEnabled = true
    var isServicesEnabled = false
    var isStockEnabled = true
    @JvmField var isMultipleWarehouseEnabled = false
    var isMultipleVendorEnabled = false
    var isHaveTax = false
    var isHaveAdditionalCharges = false
    var isTakeDescriptionWithAdditionalCharges = false
    var isAutoFillPaidNow = false
    var isRecipeProducts = false
    var speedUpTransactionLoading = false
    @JvmField var enableTaxPercentOnProduct = false
    @JvmField var enableDiscountPercentOnProduct = false
    @JvmField var enableDescriptionWithProduct = false
    @JvmField var allowPurchaseFromCustomer = false
    @JvmField var autoUpdateNewSalePurchasePrice = false
    @JvmField var showRetailPrice = true
    @JvmField var showWholeSalePrice = false
    @JvmField var showPurchasePrice = false
    @JvmField var showAvgPurchasePrice = false
    /**
     * The default type fields hold the enums' type codes, not enum values.
     */
    var defaultPriceType = PriceTypeEnum.PRICE_TYPE_RETAIL.type
    var defaultTaxType = FlatOrPercentEnum.TYPE_FLAT.type
    var defaultDiscountType = FlatOrPercentEnum.TYPE_FLAT.type
    var taxCalculationFormulaType = TaxCalculationTypeEnum.TAX_AFTER_DISCOUNT.type
    var decimalPlacesInAmount = 2
    var decimalPlacesInQuantity = 3
    var numberFormatterType = NumberFormatterTypeEnum.NUMBER_FORMATTER_TYPE_ONE.type

    /**
     * Spinner position: 0 groups parties by area, 1 by customer category.
     */
    var personGrouping = 0

    /**
     * Any value other than 1, including an unset 0 or an out-of-range number, falls back to area.
     */
    val personGroupingEnum: CategoryTypeEnum
        get() = if (personGrouping == 1) CategoryTypeEnum.CATEGORY_CUSTOMER_CATEGORY else CategoryTypeEnum.CATEGORY_TYPE_AREA

    val amountNumberPattern: String
        get() = numberPattern(decimalPlacesInAmount)

    val quantityNumberPattern: String
        get() = numberPattern(decimalPlacesInQuantity)

    /**
     * The grouping pattern of the chosen formatter, with up to decimalPlaces optional fraction
     * digits: 2 places give "#,###,###,##0.##".
     */
    private fun numberPattern(decimalPlaces: Int): String {
        // An unknown formatter type code falls back to the first formatter's pattern instead of
        // failing.
        val base = (NumberFormatterTypeEnum.values().firstOrNull { it.type == numberFormatterType }
            ?: NumberFormatterTypeEnum.NUMBER_FORMATTER_TYPE_ONE).pattern
        // Zero or negative places drop the decimal point. With the default 3 quantity places, the
        // base gets ".###" added.
        return if (decimalPlaces > 0) base + "." + "#".repeat(decimalPlaces) else base
    }

    companion object {
        /**
         * Returns a new instance on each call, so a caller can change it without affecting others.
         */
        fun getTransactionSettingsDefault(): TransactionSettings = TransactionSettings()

        /**
         * Round-trips any object through Gson JSON, as TransactionSecurity.fromRaw does.
         */
        fun fromRaw(rawObject: Any?): TransactionSettings? {
            val gson = Gson()
            // A null input serialises to the JSON literal null, which Gson reads back as a null
            // result.
            val raw = gson.toJson(rawObject)
            // The class has a no-argument constructor, so Gson starts from it and keys missing
            // from the stored JSON keep the defaults above.
            return if (TextUtils.isEmpty(raw)) null else gson.fromJson(raw, TransactionSettings::class.java)
        }
    }
}
