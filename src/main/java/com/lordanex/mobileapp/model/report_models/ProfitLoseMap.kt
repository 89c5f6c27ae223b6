/*
 * Accumulates profit, purchase, return and sale totals for the period in startEndTimestamp, taking
 * either whole transactions or single transaction lines. Both public updateWith overloads map
 * their input onto the private updateWith. That method adds profit on every call, then routes the
 * amount and quantity into the purchase, vendor-return, sale or consumer-return bucket by
 * transaction type. Net values are computed on read from the gross and returned totals, so they
 * reflect every update made so far.
 */
package com.lordanex.mobileapp.model.report_models

import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.utils.NumberFormatter

class ProfitLoseMap(var startEndTimestamp: String?, private val transactionSettings: TransactionSettings) {
    var profit = 0.0 ; private set
    private var discountTaken = 0.0
    private var discountGiven = 0.0
    var purchaseCost = 0.0; private set

    var grossPurchaseAmount = 0.0; private set
        get() = field
    var qtyGrossPurchased = 0.0; private set
        get() = field

    var returnToVendorAmount = 0.0; private set
        get() = field
    var qtyReturnedToVendor = 0.0; private set
        get() = field

    private var rawGrossSaleAmount = 0.0; private set
        get() = field
    /**
     * Only the sale total is rounded on read, through NumberFormatter with the shared settings;
     * netSaleAmount below uses the unrounded value.
     */
    val grossSaleAmount: Double  ; get() = NumberFormatter.roundTo2Decimal(rawGrossSaleAmount, transactionSettings)

    var qtyGrossSale = 0.0; private set
        get() = field
    var consumerReturnAmount = 0.0; private set
        get() = field
    var qtyCustomerReturn = 0.0; private set
        get() = field

    var transactions = ArrayList<String>()

    val netSold: Double  ; get() = qtyGrossSale - qtyCustomerReturn
    val netPurchaseAmount: Double ; get() = grossPurchaseAmount - returnToVendorAmount
    /**
     * Example: sales of 150 and consumer returns of 20 give a net sale amount of 130.
     */
    val netSaleAmount: Double ; get() = rawGrossSaleAmount - consumerReturnAmount

    private fun updateWith(
        transactionId: String?,
        transactionType: Int,
        totalBill: Double,
        totalQuantity: Double,
        discount: Double,
        profit: Double,
        purchaseCost: Double
    ) {
        // Profit is added for every transaction type, so a type matching none of the four branches
        // still adds its profit and its id, but no amounts or quantities.
        this.profit += profit
        if(transactionType == TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type) {
            grossPurchaseAmount += totalBill
            qtyGrossPurchased += totalQuantity
            discountTaken += discount
        } else if(transactionType == TRANSACTION_TYPE_RETURNING_TO_VENDOR.type) {
            returnToVendorAmount += totalBill
            qtyReturnedToVendor += totalQuantity
            discountTaken -= discount
        } else if(transactionType == TRANSACTION_TYPE_SALING_TO_CUSTOMER.type) {
            rawGrossSaleAmount += totalBill
            qtyGrossSale += totalQuantity
            discountGiven += discount
            // Purchase cost is tracked only on the customer side: it is added for sales and
            // subtracted for consumer returns.
            this.purchaseCost += purchaseCost
        } else if(transactionType == TRANSACTION_TYPE_CONSUMER_RETURN.type) {
            consumerReturnAmount += totalBill
            qtyCustomerReturn += totalQuantity
            discountGiven -= discount
            this.purchaseCost -= purchaseCost
        }
        // An id is appended on each call, so updating line by line adds the same transaction slug
        // once per detail.
        transactionId?.let { transactions.add(it) }
    }

    fun updateWith(tempTran: DbTransaction) {
        updateWith(
            tempTran.slug,
            tempTran.transactionType,
            tempTran.totalBill,
            tempTran.totalQuantitySold,
            tempTran.flatDiscount,
            tempTran.totalProfit,
            tempTran.purchaseCostOfProducts(transactionSettings, tempTran.transactionType)
        )
    }

    /**
     * For a single line, the bill comes from the detail's own calculation and the discount is
     * passed as zero, while the id and type come from the parent transaction.
     */
    fun updateWith(tempTran: TransactionDetail, dbTransaction: DbTransaction) {
        updateWith(
            dbTransaction.slug,
            dbTransaction.transactionType,
            tempTran.calculateBill(transactionSettings),
            tempTran.quantity,
            0.0,
            tempTran.profit,
            tempTran.getPurchaseCost(transactionSettings, dbTransaction.transactionType)
        )
    }
}
