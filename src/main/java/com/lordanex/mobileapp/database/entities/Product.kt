/*
 * Holds a product's prices, stock records and units, and exposes them to reports through
 * ReportEntity. The current stock amount comes from the assigned ProductQuantities record or,
 * failing that, the sum over allQuantities. ConversionUtils turns base-unit amounts into the
 * current, opening or minimum unit for display. The text helpers format a price or quantity with
 * NumberFormatter, insert it into a localized resource pattern and parse the result as HTML. Two
 * Products are equal exactly when their ids match, and hashCode is the id.
 */
package com.lordanex.mobileapp.database.entities

import android.content.Context
import android.text.Html
import android.text.Spanned
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.enums.PriceTypeEnum
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.model.report_models.ReportEntity
import com.lordanex.mobileapp.utils.ConversionUtils
import com.lordanex.mobileapp.utils.NumberFormatter
import java.io.Serializable

class Product : BaseEntity(), Serializable, ReportEntity {
    /**
     * Sole basis of equals and hashCode, so two products both left at the default 0 count as
     * equal.
     */
    var id = 0

    var title: String? = null
    var retailPrice = 0.0
    override var wholeSalePrice = 0.0
    override var purchasePrice = 0.0
    var averagePurchasePrice = 0.0
    var openingQuantityPurchasePrice = 0.0

    var description: String? = null

    var categorySlug: String? = null
    var manufacturer: String? = null
    var discountPercentage = 0.0
    var taxPercentage = 0.0
    var expiryAlert: String? = null
    var expiryDate: String? = null
    var thumbnail: String? = null
    var selectedQuantityInCart = 0
    var statusId = 0
    var typeId = 0
    var digitalId: String? = null
    var defaultUnitSlug: String? = null
    var baseUnitSlug: String? = null
    var minimumQuantityUnitSlug: String? = null
    var openingQuantityUnitSlug: String? = null
    var maxAvailable = 0.0
    var productCategory: Category? = null

    /**
     * Assigned single stock record; when set, it overrides allQuantities for the current amount
     * and is the only source for getConvertedOpeningQuantity and getConvertedMinimumQuantity.
     */
    var productQuantities: ProductQuantities? = null

    var currentQuantityUnit: QuantityUnit? = null

    var openingQuantityUnit: QuantityUnit? = null

    var minimumQuantityUnit: QuantityUnit? = null

    var baseUnit: QuantityUnit? = null

    var allQuantities: List<ProductQuantities>? = null


    /**
     * Any price type other than purchase and wholesale yields retailPrice.
     */
    fun getDynamicPrice(priceTypeEnum: PriceTypeEnum): Double {
        return when (priceTypeEnum) {
            PriceTypeEnum.PRICE_TYPE_PURCHASE -> purchasePrice
            PriceTypeEnum.PRICE_TYPE_WHOLESALE -> wholeSalePrice
            else -> retailPrice
        }
    }


    // Uses the single assigned quantity record, otherwise the sum over all records
    private val firstQuantity: Double
        get() =
            productQuantities?.currentQuantity ?: sumOfCurrentQuantity()

    /**
     * The current amount passed through NumberFormatter.handleBigDecimalQuantity with the argument
     * 5; reports read this value, while the conversion and text methods use the unformatted
     * firstQuantity.
     */
    private val availableQuantity: Double
        get() = NumberFormatter.handleBigDecimalQuantity(firstQuantity, 5)

    override val reportTitle: String? get() {
        // A missing title is reported under the label Other.
        return title ?: "Other"
    }

    override val uniqueId: String get() {
        return id.toString()
    }

    override val currentQuantity: Double get() {
        return availableQuantity
    }

    override val avgPurchasePrice: Double get() {
        return averagePurchasePrice
    }

    fun getPurchasePriceStr(): String? {
        return "" + purchasePrice
    }


    override val salePrice: Double get() {
        return retailPrice
    }

    /**
     * Always the sum over allQuantities, even when productQuantities is set, so it can differ from
     * the amount getConvertedOpeningQuantity converts.
     */
    override val openingQuantity: Double? get() {
        return sumOfOpeningQuantity()
    }

    override val thumbnailUrl: String? get() {
        return thumbnail
    }


    /**
     * True for any positive cart quantity.
     */
    val isChecked: Boolean
        get() = selectedQuantityInCart > 0


    /**
     * A null or empty list gives 0.0; records of 2.0 and 3.5 give 5.5.
     */
    fun sumOfCurrentQuantity(): Double {
        var sumOfQuantity = 0.0
        allQuantities?.let {
            for (qty in it) {
                sumOfQuantity += qty.currentQuantity
            }
        }
        return sumOfQuantity
    }

    fun sumOfOpeningQuantity(): Double {
        var sumOfQuantity = 0.0
        allQuantities?.let {
            for (qty in it) {
                sumOfQuantity += qty.openingQuantity
            }
        }
        return sumOfQuantity
    }

    fun getConvertedCurrentQuantity(): Double {
        return ConversionUtils.convertFromBaseUnitTo(
            currentQuantityUnit,
            firstQuantity
        )
    }

    /**
     * Reads only productQuantities, so with no assigned record it converts 0.0 rather than the
     * summed amount returned by openingQuantity.
     */
    fun getConvertedOpeningQuantity(): Double {
        return ConversionUtils.convertFromBaseUnitTo(
            openingQuantityUnit,
            productQuantities?.openingQuantity ?: 0.0
        )
    }

    /**
     * Like the opening amount, this falls back to 0.0 when no record is assigned.
     */
    fun getConvertedMinimumQuantity(): Double {
        return ConversionUtils.convertFromBaseUnitTo(
            minimumQuantityUnit,
            productQuantities?.minimumQuantity ?: 0.0
        )
    }

    fun trimmedTitle(): String {
        title?.let {
            return it.trim()
        }
        return ""
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        // Only the id is compared; titles, prices and quantities are ignored.
        if (other is Product) {
            return other.id == id
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return id
    }

    fun getRetailPriceText(
        context: Context,
        transactionSettings: TransactionSettings,
        currencyInfo: CurrencyInfo
    ): Spanned {
        // The formatted amount is inserted into the resource pattern and the result is parsed as
        // HTML, so markup in the resource becomes styling spans; the wholesale, average purchase
        // and purchase variants below differ only in the price field and the resource they use.
        val str = context.getString(R.string.retail_price_text).let {
            String.format(
                it,
                NumberFormatter.handleBigDecimal(
                    retailPrice, currencyInfo, transactionSettings
                )
            )
        }
        return Html.fromHtml(str)
    }

    fun getWholeSalePriceText(
        context: Context,
        transactionSettings: TransactionSettings,
        currencyInfo: CurrencyInfo
    ): Spanned {
        val str = context.getString(R.string.whole_sale_price_text).let {
            String.format(
                it,
                NumberFormatter.handleBigDecimal(
                    wholeSalePrice, currencyInfo, transactionSettings
                )
            )
        }
        return Html.fromHtml(str)
    }


    fun getAvgPurchasePriceText(
        context: Context,
        transactionSettings: TransactionSettings,
        currencyInfo: CurrencyInfo
    ): Spanned {
        val str = context.getString(R.string.avg_purchase_price_text).let {
            String.format(
                it,
                NumberFormatter.handleBigDecimal(
                    averagePurchasePrice, currencyInfo, transactionSettings
                )
            )
        }
        return Html.fromHtml(str)
    }

    fun getPurchasePrice(
        context: Context,
        transactionSettings: TransactionSettings,
        currencyInfo: CurrencyInfo
    ): Spanned {
        val str = context.getString(R.string.purchase_price_text).let {
            String.format(
                it,
                NumberFormatter.handleBigDecimal(
                    purchasePrice, currencyInfo, transactionSettings
                )
            )
        }
        return Html.fromHtml(str)
    }


    fun getConvertedQuantityStr(
        context: Context,
        transactionSettings: TransactionSettings
    ): Spanned {
        // Without a currentQuantityUnit the text is the raw Double, such as 5.0, with no unit
        // name. With a unit, the amount is converted from the base unit, formatted per
        // transactionSettings and followed by a space and the unit title.
        var str = firstQuantity.toString()
        currentQuantityUnit?.let {
            val qtyValue =
                it.let { it1 ->
                    ConversionUtils.convertFromBaseUnitTo(
                        it1,
                        firstQuantity
                    )
                }
            val qty = NumberFormatter.handleBigDecimalQuantityStr(
                qtyValue, transactionSettings
            )
            str = qty + " " + it.title
        }
        val availableQty = context.getString(R.string.available_quantity).let {
            String.format(
                it,
                str
            )
        }
        val spannedStr = Html.fromHtml(availableQty)
        return spannedStr
    }

    override fun toString(): String {
        return title ?: ""
    }

    companion object {
        /**
         * Placeholder product whose title is the "create new" label.
         */
        fun dummyProductForAddNew(context: Context): Product {
            // All other fields keep their defaults, so the placeholder has id 0 and zero prices
            // and quantities.
            val product = Product()
            product.title = context.getString(R.string.create_new)
            return product
        }
    }
}
