/*
 * Accumulates per-category report totals from individual transaction details. Each updateWith call
 * adds a detail's profit and routes its quantity and bill into purchase, vendor return, customer
 * return or sale counters, chosen by the parent transaction's type. It also records that
 * transaction's slug. The getters derive net figures as gross minus returns, some rounded through
 * NumberFormatter with the given settings. State lives only in these running totals, so every
 * detail must be fed exactly once.
 */
package com.lordanex.mobileapp.model.report_models

import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.utils.NumberFormatter

import java.io.Serializable

class ProductCategoryStats(
    val category: Category
) : Serializable {
    /**
     * Callers can read the quantity counters, but only updateWith changes them. They only grow,
     * because returns go into their own counters rather than reducing the gross ones.
     */
    var qtyGrossSales: Double = 0.0
        private set
    var qtyReturnFromCustomer: Double = 0.0
        private set
    var qtyGrossPurchase: Double = 0.0
        private set
    var qtyReturnToVendor: Double = 0.0
        private set
    var profit: Double = 0.0
        private set
    /**
     * Net cost of sold goods: sales add the detail's purchase cost and customer returns subtract
     * it, so purchases and vendor returns leave it unchanged.
     */
    var purchaseCost: Double = 0.0
        private set
    private var amountGrossPurchase: Double = 0.0
    private var amountGrossSale: Double = 0.0
    private var amountReturnFromCustomer: Double = 0.0
    private var amountReturnToVendor: Double = 0.0

    /**
     * One slug is appended per detail, so a transaction with several details in this category
     * appears several times.
     */
    val transactionIds: ArrayList<String> = ArrayList()


    fun updateWith(dbTransaction: DbTransaction, transactionDetail: TransactionDetail) {
        // Profit is added for every detail, even when the transaction type matches none of the
        // four branches below.
        profit += transactionDetail.profit
        when (dbTransaction.transactionType) {
            TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type -> {
                qtyGrossPurchase += transactionDetail.quantity
                amountGrossPurchase += transactionDetail.calculateBill(null)
            }
            TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type -> {
                qtyReturnToVendor += transactionDetail.quantity
                amountReturnToVendor += transactionDetail.calculateBill(null)
            }
            TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type -> {
                qtyReturnFromCustomer += transactionDetail.quantity
                amountReturnFromCustomer += transactionDetail.calculateBill(null)
                purchaseCost -= transactionDetail.getPurchaseCost(
                    null,
                    dbTransaction.transactionType
                )
            }
            TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type -> {
                qtyGrossSales += transactionDetail.quantity
                amountGrossSale += transactionDetail.calculateBill(null)
                purchaseCost += transactionDetail.getPurchaseCost(
                    null,
                    dbTransaction.transactionType
                )
            }
        }
        if (dbTransaction.slug != null) {
            transactionIds.add(dbTransaction.slug!!)
        }
    }

    /**
     * Example: 10 sold and 3 returned by customers gives 7 before rounding.
     */
    fun getNetSalesQuantity(transactionSettings: TransactionSettings?): Double {
        return NumberFormatter.roundTo2DecimalQuantity(
            qtyGrossSales - qtyReturnFromCustomer,
            transactionSettings
        )
    }

    fun getNetSaleWorth(transactionSettings: TransactionSettings?): Double {
        return NumberFormatter.roundTo2Decimal(
            amountGrossSale - amountReturnFromCustomer,
            transactionSettings
        )
    }

    fun getNetPurchaseWorth(transactionSettings: TransactionSettings?): Double {
        return NumberFormatter.roundTo2Decimal(
            amountGrossPurchase - amountReturnToVendor,
            transactionSettings
        )
    }

    fun getNetPurchaseQty(): Double {
        return qtyGrossPurchase - qtyReturnToVendor
    }

    /**
     * Computes the same value as getNetPurchaseQty; neither of them rounds.
     */
    fun totalPurchaseQty(): Double {
        return qtyGrossPurchase - qtyReturnToVendor
    }

    fun totalPurchasePrice(): Double {
        return amountGrossPurchase - amountReturnToVendor
    }

    fun totalQuantitySold(): Double {
        return qtyGrossSales - qtyReturnFromCustomer
    }

    fun totalSaleAmount(): Double {
        return amountGrossSale - amountReturnFromCustomer
    }

    fun getAmountGrossPurchase(): Double = amountGrossPurchase
    fun getAmountGrossSale(): Double = amountGrossSale
    fun getAmountReturnFromCustomer(): Double = amountReturnFromCustomer
    fun getAmountReturnToVendor(): Double = amountReturnToVendor


}
