/*
 * Models one line item of a transaction: a product, its quantity, its unit price, a tax and a
 * discount each kept both as a flat amount and as a percent, and a profit figure. The secondary
 * constructors fill it from a Product, and quantity is always stored in the base unit, with
 * `convertedQuantity` translating it through `currentSelectedUnit`. Every bill figure comes from
 * `calculateBill` (price × quantity + flatTax − flatDiscount). The two percent fields and the two
 * flat fields are converted into each other according to the settings' tax formula type. The cart
 * methods recompute the flat values before billing, while the plain methods bill with whatever
 * flat values are already stored.
 */
package com.lordanex.mobileapp.database.entities

import android.content.Context

import com.lordanex.mobileapp.enums.FlatOrPercentEnum
import com.lordanex.mobileapp.enums.PriceTypeEnum
import com.lordanex.mobileapp.enums.TaxCalculationTypeEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.utils.ConversionUtils
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.utils.StringUtils
import com.lordanex.mobileapp.utils.TransactionTypeHelper

import java.io.Serializable

class TransactionDetail() : BaseEntity(), Serializable {
    var id = 0

    /**
     * Holds "0" whenever the constructor receives a null recipe slug.
     */
    var recipeSlug: String = "0"

    var transactionSlug: String? = null

    var productSlug: String? = null

    var product: Product? = null

    var quantityUnitSlug: String? = null

    var quantity = 0.0

    var price = 0.0

    var description: String? = null

    var flatTax = 0.0

    var flatDiscount = 0.0

    var discountType = 0

    var taxType = 0

    var profit = 0.0

    /**
     * Only the constructor and the two setters write the percent fields; the flat amounts are
     * derived from them in `setFlatTaxAndDiscountFromPercent`.
     */
    private var discountPercent = 0.0

    private var taxPercent = 0.0

    var currentSelectedUnit: QuantityUnit? = null
        set(value) {
            field = value
            // Keeps `quantityUnitSlug` in step with the unit; a null unit leaves an empty slug.
            quantityUnitSlug = field?.slug ?: ""
        }

    /**
     * The quantity defaults to the product's current quantity, or 0.0 when that is missing.
     */
    constructor(product: Product, priceType: PriceTypeEnum?,currentUnit:QuantityUnit?, recipeSlug: String?) : this(product, product.productQuantities?.currentQuantity?:0.0,priceType,currentUnit,recipeSlug)

    /**
     * A null `priceType` throws here because of `!!`; the price comes from the product's dynamic
     * price for that type.
     */
    constructor(product: Product,quantity: Double, priceType: PriceTypeEnum?,currentUnit: QuantityUnit?, recipeSlug: String?) : this(product, quantity, priceType, currentUnit, recipeSlug, product.getDynamicPrice(priceType!!))

    constructor(product: Product,quantity: Double, priceType: PriceTypeEnum?,currentUnit: QuantityUnit?, recipeSlug: String?,rate:Double) : this() {
        this.product = product
        this.productSlug = product.slug
        this.quantity = quantity
        this.price = rate
        this.discountPercent = product.discountPercentage
        this.taxPercent = product.taxPercentage
        this.quantityUnitSlug = currentUnit?.slug?:""
        this.currentSelectedUnit = currentUnit
        this.recipeSlug = recipeSlug ?: "0"
    }

    fun getTotalBillDetailString(context: Context, settings: TransactionSettings?, type: Int): String {
        // A missing unit is shown as a single space.
        val name = if (currentSelectedUnit != null) currentSelectedUnit!!.title else " "
        // Stock adjustments show only the quantity in the selected unit, with no money.
        if (TransactionTypeHelper.isStockAdjustment(type)) return "${getConvertedQuantityStr(settings)} $name"
        // With price 10, quantity 3, flatTax 2 and flatDiscount 1, the text reads as price ×
        // quantity, then the discount, then the tax, followed by a total of 31.
        return if (settings != null && settings.isCashInOutEnabled) {
            val productMainPrice = NumberFormatter.handleBigDecimal(price, settings)
            val totalBill = NumberFormatter.handleBigDecimal(calculateBill(settings), settings)
            val tax = if (flatTax > 0) "+${NumberFormatter.handleBigDecimal(flatTax, settings)}" else ""
            val discount = if (flatDiscount > 0) "-${NumberFormatter.handleBigDecimal(flatDiscount, settings)}" else ""
            " ${productMainPrice}  * ${getConvertedQuantityStr(settings)} $name $discount $tax = $totalBill"
        } else {
            // With null settings or cash in/out disabled, this returns the raw base-unit quantity.
            quantity.toString()
        }

    }

    fun getConvertedQtyWithUnitName(settings: TransactionSettings?): String {
        return "${getConvertedQuantityStr(settings)} ${currentSelectedUnit?.title}"
    }

    fun calculateBill(settings: TransactionSettings?): Double {
        // For example, 4 × 2.5 + 1 − 0.5 = 10.5 before rounding.
        val billAmount = (price * quantity) + flatTax - flatDiscount
        return NumberFormatter.roundTo2Decimal(billAmount, settings)
    }

    private fun calculateBillByUpdatingTaxDisPercent(settings: TransactionSettings?): Double {
        setFlatTaxAndDiscountFromPercent(settings)
        return calculateBill(settings)
    }

    // The settings decide whether the discount applies to the taxed amount or the tax to the discounted amount
    private fun setFlatTaxAndDiscountFromPercent(settings: TransactionSettings?) {
        // Under TAX_BEFORE_DISCOUNT, the tax is taken on price × quantity and the discount on that
        // amount plus the tax.
        if (settings != null && settings.taxCalculationFormulaType == TaxCalculationTypeEnum.TAX_BEFORE_DISCOUNT.type) {
            val productTotalBillUnDiscounted = price * quantity
            flatTax = if (settings.enableTaxPercentOnProduct) StringUtils.toFlatFromPercent(taxPercent, productTotalBillUnDiscounted) else 0.0
            flatDiscount = if (settings.enableDiscountPercentOnProduct) StringUtils.toFlatFromPercent(discountPercent, productTotalBillUnDiscounted+flatTax) else 0.0
        } else {
            val productTotalBillUnDiscounted = price * quantity
            flatDiscount = if (settings != null && settings.enableDiscountPercentOnProduct) StringUtils.toFlatFromPercent(discountPercent, productTotalBillUnDiscounted) else 0.0
            flatTax = if (settings != null && settings.enableTaxPercentOnProduct) StringUtils.toFlatFromPercent(taxPercent, productTotalBillUnDiscounted - flatDiscount) else 0.0
        }
        // After the conversion the stored amounts are flat, so both types are marked flat.
        taxType = FlatOrPercentEnum.TYPE_FLAT.type
        discountType = FlatOrPercentEnum.TYPE_FLAT.type
    }

    /**
     * This is the inverse of `setFlatTaxAndDiscountFromPercent`, using the same base amounts for
     * each formula type so the two stay consistent.
     */
    fun setTaxAndDiscountPercentFromFlat(settings: TransactionSettings?) {
        if (settings != null && settings.taxCalculationFormulaType == TaxCalculationTypeEnum.TAX_BEFORE_DISCOUNT.type) {
            val productTotalBillUnDiscounted = price * quantity
            taxPercent = if (settings.enableTaxPercentOnProduct) StringUtils.toPercentFromFlat(flatTax, productTotalBillUnDiscounted) else 0.0
            discountPercent = if (settings.enableDiscountPercentOnProduct) StringUtils.toPercentFromFlat(flatDiscount, productTotalBillUnDiscounted + flatTax) else 0.0
        } else {
            val productTotalBillUnDiscounted = price * quantity
            discountPercent = if (settings != null && settings.enableDiscountPercentOnProduct) StringUtils.toPercentFromFlat(flatDiscount, productTotalBillUnDiscounted) else 0.0
            taxPercent = if (settings != null && settings.enableTaxPercentOnProduct) StringUtils.toPercentFromFlat(flatTax, productTotalBillUnDiscounted - flatDiscount) else 0.0
        }
        taxType = FlatOrPercentEnum.TYPE_FLAT.type
        discountType = FlatOrPercentEnum.TYPE_FLAT.type
    }

    fun getConvertedQuantityStr(settings: TransactionSettings?): String {
        return NumberFormatter.handleBigDecimalQuantityStr(convertedQuantity, settings)
    }

    /**
     * The getter turns the base-unit quantity into the selected unit; the setter converts a
     * selected-unit value back to the base unit.
     */
    var convertedQuantity: Double
        get() = ConversionUtils.convertFromBaseUnitTo(currentSelectedUnit, quantity)
        set(quentity) {
            quantity = ConversionUtils.convertToBaseUnit(currentSelectedUnit, quentity)
        }

    private fun setProfitWithQty(profit: Double, settings: TransactionSettings?) {
        // The profit argument is per unit and is multiplied by the base-unit quantity.
        this.profit = profit * quantity
        this.profit = NumberFormatter.roundTo2Decimal(this.profit, settings)
    }

    fun setQuantityAfterConverting(quentity: Double): Boolean {
        val convertedQuentity = ConversionUtils.convertToBaseUnit(currentSelectedUnit, quentity)
        // A cap applies only when `maxAvailable` is positive. With maxAvailable 5 and a request
        // that converts to 8, quantity becomes 5 and false is returned. A null product means no
        // cap.
        return if ((product?.maxAvailable ?: 0.0) > 0.0 && convertedQuentity > (product?.maxAvailable ?: 0.0)) {
            quantity = product?.maxAvailable ?: 0.0
            false
        } else {
            quantity = convertedQuentity
            true
        }
    }

    fun makeBillStr(settings: TransactionSettings?): String {
        // Minus signs are stripped, so negative bills show as their absolute value.
        return if (settings != null && !settings.isCashInOutEnabled) "$quantity"
        else NumberFormatter.handleBigDecimal(calculateBill(settings), settings).replace("-","")
    }

    /**
     * This differs from `makeBillStr` in that it first overwrites flatTax and flatDiscount from
     * the percent fields.
     */
    fun makeBillStrForCart(settings: TransactionSettings?): String {
        return if (settings != null && !settings.isCashInOutEnabled) "$quantity"
        else NumberFormatter.handleBigDecimal(calculateBillByUpdatingTaxDisPercent(settings), settings).replace("-","")
    }

    fun updateSelfProfit(transactionType: Int) {
        when (transactionType) {
            // For a sale at price 12 with an average purchase price of 9 and quantity 4, the
            // profit is 3 × 4 = 12.
            TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type -> setProfitWithQty(
                    price - (product?.averagePurchasePrice ?: 0.0), null)
            // A consumer return negates the margin, so the same numbers give a profit of −12.
            TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type -> setProfitWithQty(
                    -1 * (price - (product?.averagePurchasePrice ?: 0.0)), null)
            else -> profit = 0.0
        }
    }

    fun priceTypeChanged(priceTypeEnum: PriceTypeEnum) {
        price = product?.getDynamicPrice(priceTypeEnum) ?: 0.0
    }

    /**
     * For other transaction types the cost is the bill minus the profit, so a bill of 48 with a
     * profit of 12 gives 36. Vendor and consumer returns add the profit instead.
     */
    fun getPurchaseCost(settings: TransactionSettings?, type: Int): Double {
        return if (type == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type || type == TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type) {
            calculateBill(settings) + NumberFormatter.roundTo2Decimal(profit, settings)
        } else {
            calculateBill(settings) - NumberFormatter.roundTo2Decimal(profit, settings)
        }
    }

    override val thumbnailUrl: String?
        get() = null

    /**
     * Returns the stored percent, not a string. As a side effect it recomputes and overwrites the
     * flat tax and discount.
     */
    fun calculateDiscountPercentStr(settings: TransactionSettings?): Double {
        setFlatTaxAndDiscountFromPercent(settings)
        return discountPercent
    }

    /**
     * Like the discount variant, this overwrites both flat amounts before returning the stored tax
     * percent.
     */
    fun calculateTaxPercentStr(settings: TransactionSettings?): Double {
        setFlatTaxAndDiscountFromPercent(settings)
        return taxPercent
    }

    fun setDiscountPercent(discountPercent: Double) {
        this.discountPercent = discountPercent
    }

    fun setTaxPercent(taxPercent: Double) {
        this.taxPercent = taxPercent
    }

    /**
     * Gives the same result as `getConvertedQuantityStr`, which is the quantity in the selected
     * unit.
     */
    fun getQuantityStr(settings: TransactionSettings?): String {
        return getConvertedQuantityStr(settings)
    }
}
