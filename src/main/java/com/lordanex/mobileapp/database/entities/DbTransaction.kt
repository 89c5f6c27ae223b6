/*
 * Holds one stored transaction's columns plus in-memory links to its party, accounts, warehouses,
 * line details, child transactions and operator. It derives totals and display text from these.
 * Sums over details count a missing detail list as 0, and lookups by type or state id give empty
 * text or null for an unknown id. Percent views of the discount and tax are recomputed from the
 * flat amounts on demand, and clone makes an independent deep copy through Java serialization.
 */
package com.lordanex.mobileapp.database.entities

import android.content.Context
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.enums.EntityStatsEnum
import com.lordanex.mobileapp.enums.FlatOrPercentEnum
import com.lordanex.mobileapp.enums.TaxCalculationTypeEnum
import com.lordanex.mobileapp.enums.TransactionStateEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.extensions.getChargeableAmount
import com.lordanex.mobileapp.extensions.getPayableAmount
import com.lordanex.mobileapp.model.TransactionPaymentInfo
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.utils.StringUtils
import com.lordanex.mobileapp.utils.TransactionTypeHelper
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * One row of the InventoryTransaction table. Amounts are kept flat; the discount and tax type ids
 * only say how they were entered.
 */
class DbTransaction : BaseEntity(), Cloneable {
    var id = 0
    var customerSlug: String? = null
    var parentSlug: String? = null
    var totalBill = 0.0
    var totalPaid = 0.0
    /**
     * Epoch milliseconds as text; a new transaction is dated now.
     */
    var timestamp: String? = System.currentTimeMillis().toString()
    var flatDiscount = 0.0
    var paymentMethodTo: String? = null
    var paymentMethodFrom: String? = null
    var transactionType = 0
    var priceTypeId = 0
    var additionalChargesType: String? = null
    var additionalChargesDesc: String? = null
    var additionalCharges = 0.0
    var discountTypeId = 0
    var taxTypeId = 0
    var flatTax = 0.0
    var description: String? = null
    var shippingAddress: String? = null
    /**
     * A new transaction starts as active.
     */
    var status = EntityStatsEnum.ACTIVE.status
    var stateId = 0
    var remindAtMilliseconds = 0L
    var wareHouseSlugFrom: String? = null
    var wareHouseSlugTo: String? = null

    /**
     * Of these links, only transactionDetails is read by this class.
     */
    var customer: Party? = null
    var paymentMethodFromAccount: PaymentMethod? = null
    var paymentMethodToAccount: PaymentMethod? = null
    var selectedWareHouseFrom: WareHouse? = null
    var selectedWareHouseTo: WareHouse? = null
    var transactionDetails: ArrayList<TransactionDetail>? = null
    var childTransactions: List<DbTransaction>? = null
    var operator: User? = null

    val timeStamp: String?
        get() = timestamp

    val transactionIdStr: String?
        get() = slug

    /**
     * Built fresh on every read, so changes to the returned object do not write back to this
     * transaction.
     */
    val transactionPaymentInfo: TransactionPaymentInfo
        get() = TransactionPaymentInfo().also {
            it.currentTotal = totalBill
            it.flatDiscount = flatDiscount
            it.discountType = discountTypeId
            it.flatTax = flatTax
            it.taxValueType = taxTypeId
            it.additionalCharges = additionalCharges
            it.paidNow = totalPaid
        }

    /**
     * Sum of each detail's profit, or 0 when transactionDetails is null; the quantity total below
     * works the same way.
     */
    val totalProfit: Double
        get() = transactionDetails?.sumOf { it.profit } ?: 0.0

    val totalQuantitySold: Double
        get() = transactionDetails?.sumOf { it.quantity } ?: 0.0

    /**
     * The transaction's own discount plus every line's; for example, 5 plus lines of 2 and 3 gives
     * 10. The tax total below adds up the same way.
     */
    val allProductsAndAdditionDiscount: Double
        get() = flatDiscount + (transactionDetails?.sumOf { it.flatDiscount } ?: 0.0)

    val allProductsTaxAndAdditionalTax: Double
        get() = flatTax + (transactionDetails?.sumOf { it.flatTax } ?: 0.0)

    /**
     * Null for an id that TransactionTypeEnum does not know.
     */
    val gaTransactionType: String?
        get() = TransactionTypeEnum.findById(transactionType)?.gaName

    val gaState: String?
        get() = TransactionStateEnum.findById(stateId)?.firebaseEventName

    /**
     * Passes settings and type to each detail's getPurchaseCost and adds up the results.
     */
    fun purchaseCostOfProducts(settings: TransactionSettings?, type: Int): Double =
        transactionDetails?.sumOf { it.getPurchaseCost(settings, type) } ?: 0.0

    fun calculatePayable(): Double = getPayableAmount()

    fun isCashType(): Boolean = TransactionTypeHelper.isCashTransaction(transactionType)

    /**
     * Empty text for an unknown type id; getStateText does the same for an unknown state.
     */
    fun getTransactionTypeStr(context: Context): String =
        TransactionTypeEnum.findById(transactionType)?.getName(context) ?: ""

    fun getStateText(context: Context): String =
        TransactionStateEnum.findById(stateId)?.let { context.getString(it.titleRes) } ?: ""

    /**
     * The description typed with the additional charges, or the generic label without one.
     */
    fun getAdditionalChargesPrefixStr(context: Context): String =
        if (additionalChargesDesc.isNullOrBlank()) context.getString(R.string.additional_charges) else additionalChargesDesc!!

    fun getChargeableAmountStr(settings: TransactionSettings?): String =
        NumberFormatter.handleBigDecimal(getChargeableAmount(), settings)

    fun getTotalBillRounded2Decimal(settings: TransactionSettings?): Double =
        NumberFormatter.roundTo2Decimal(totalBill, settings)

    fun getTotalPaidRounded2Decimal(settings: TransactionSettings?): Double =
        NumberFormatter.roundTo2Decimal(totalPaid, settings)

    /**
     * The discount as entered: a percent of bill plus charges for percent entry, else flat.
     */
    fun getConvertedDiscountInSelectedType(): Double =
        if (discountTypeId == FlatOrPercentEnum.TYPE_PERCENT.type)
            /**
             * The base is the bill plus charges; for example, totalBill 90 and additionalCharges
             * 10 give 100.
             */
            StringUtils.toPercentFromFlat(flatDiscount, totalBill + additionalCharges)
        else flatDiscount

    /**
     * The tax as entered, on the same base TransactionPaymentInfo.setTax used to flatten it.
     */
    fun getConvertedTaxInSelectedType(settings: TransactionSettings?): Double {
        if (taxTypeId != FlatOrPercentEnum.TYPE_PERCENT.type) return flatTax
        // Null settings count as tax after discount. For example, bill 90, charges 10 and discount
        // 20 give a base of 80, against 100 when tax comes before the discount.
        val base = if (settings?.taxCalculationFormulaType == TaxCalculationTypeEnum.TAX_BEFORE_DISCOUNT.type)
            totalBill + additionalCharges else totalBill + additionalCharges - flatDiscount
        return StringUtils.toPercentFromFlat(flatTax, base)
    }

    /**
     * Deep copy, so changes to the copy's details leave this transaction untouched.
     */
    public override fun clone(): DbTransaction {
        val bytes = ByteArrayOutputStream()
        // writeObject needs every object reachable from this one, linked entities and details
        // included, to be Serializable, or it throws NotSerializableException.
        ObjectOutputStream(bytes).use { it.writeObject(this) }
        // Reading back does not rerun field initializers, so the copy keeps the original timestamp
        // and every other stored value.
        return ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() as DbTransaction }
    }
}
