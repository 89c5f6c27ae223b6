/*
 * Accumulates report totals from transactions in one of two ways. updateWith with a detail adds
 * that line's quantity, bill, profit and sold cost. updateWith with only the transaction adds its
 * header totals plus paid amounts, discounts and customer cash. Both feed the same gross and
 * return counters, so passing one transaction through both would count it twice. Net getters
 * subtract returns from gross amounts, and totalCreditSale combines sales, cash and discounts into
 * the unpaid part.
 */
package com.lordanex.mobileapp.model.report_models

import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.utils.NumberFormatter

import java.io.Serializable

class ProductStats(
    val reportEntity: ReportEntity?
) : Serializable {
    var qtyGrossSales: Double = 0.0
        private set
    var qtyReturnFromCustomer: Double = 0.0
        private set
    var qtyGrossPurchase: Double = 0.0
        private set
    var qtyReturnToVendor: Double = 0.0
        private set
    /**
     * Unlike the quantity counters, profit has a public setter, so callers can change it outside
     * updateWith.
     */
    var profit: Double = 0.0

    /**
     * Total cost of products sold
     */
    var purchaseCostOfSoldProducts: Double = 0.0

    private var amountGrossPurchase: Double = 0.0
    private var amountGrossSale: Double = 0.0
    private var amountReturnFromCustomer: Double = 0.0
    private var amountReturnToVendor: Double = 0.0
    /**
     * Vendor payments: purchases add the transaction's paid amount and vendor returns subtract it.
     * Within this class, only the transaction-level updateWith changes it.
     */
    var totalPaidAmount: Double = 0.0
    var totalDiscountTaken: Double = 0.0
        private set
    var totalDiscountGiven: Double = 0.0
    /**
     * Net cash from customers: sales and cash received add to it, while customer returns and cash
     * paid out subtract from it.
     */
    var totalCashReceivedFromCustomer: Double = 0.0
    val transactionIds:ArrayList<String> = ArrayList()


    fun updateWith(dbTransaction: DbTransaction, transactionDetail: TransactionDetail) {
        profit += transactionDetail.profit
        when (dbTransaction.transactionType) {
            TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type -> {
                qtyGrossPurchase += transactionDetail.quantity
                amountGrossPurchase +=transactionDetail.calculateBill(null)
            }
            TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type -> {
                qtyReturnToVendor += transactionDetail.quantity
                amountReturnToVendor +=transactionDetail.calculateBill(null)
            }
            TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type -> {
                qtyReturnFromCustomer += transactionDetail.quantity
                amountReturnFromCustomer +=transactionDetail.calculateBill(null)
                // A customer return takes back the cost of the returned goods, so this figure
                // follows only what stayed sold.
                purchaseCostOfSoldProducts -= transactionDetail.getPurchaseCost(null,dbTransaction.transactionType)
            }
            TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type -> {
                qtyGrossSales += transactionDetail.quantity
                amountGrossSale +=transactionDetail.calculateBill(null)
                purchaseCostOfSoldProducts += transactionDetail.getPurchaseCost(null,dbTransaction.transactionType)
            }
        }
        // The slug is added once per detail, so several matching details repeat the same id.
        if (dbTransaction.slug!=null) transactionIds.add(dbTransaction.slug!!)
    }

    /**
     * Works from header totals alone, so it never adds to purchaseCostOfSoldProducts.
     */
    fun updateWith(dbTransaction: DbTransaction) {
        profit += dbTransaction.totalProfit
        // The slug is recorded before the type check, so cash-only transactions are listed too.
        dbTransaction.slug?.let { transactionIds.add(it) }
        when (dbTransaction.transactionType) {
            TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type -> {
                // Header totals are used whole here, with no split by product.
                qtyGrossPurchase += dbTransaction.totalQuantitySold
                amountGrossPurchase += dbTransaction.totalBill
                totalPaidAmount += dbTransaction.totalPaid
                totalDiscountTaken += dbTransaction.flatDiscount
            }
            TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type -> {
                qtyReturnToVendor += dbTransaction.totalQuantitySold
                amountReturnToVendor += dbTransaction.totalBill
                totalPaidAmount -= dbTransaction.totalPaid
                totalDiscountTaken -= dbTransaction.flatDiscount
            }
            TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type -> {
                qtyReturnFromCustomer += dbTransaction.totalQuantitySold
                amountReturnFromCustomer += dbTransaction.totalBill
                // Returns reverse both the discount given and the cash received, so both are net
                // figures.
                totalDiscountGiven -= dbTransaction.flatDiscount
                totalCashReceivedFromCustomer -= dbTransaction.totalPaid
            }
            TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type -> {
                qtyGrossSales += dbTransaction.totalQuantitySold
                amountGrossSale += dbTransaction.totalBill
                totalCashReceivedFromCustomer += dbTransaction.totalPaid
                totalDiscountGiven += dbTransaction.flatDiscount
            }
            // Cash payments change only the customer cash total, not quantities or amounts.
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type -> {
                totalCashReceivedFromCustomer -= dbTransaction.totalPaid
            }
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type -> {
                totalCashReceivedFromCustomer += dbTransaction.totalPaid
            }
        }
    }

    fun getNetSalesQuantity(transactionSettings: TransactionSettings?): Double {
        return NumberFormatter.roundTo2DecimalQuantity(qtyGrossSales - qtyReturnFromCustomer,transactionSettings)
    }

    fun getNetSaleWorth(transactionSettings: TransactionSettings?): Double {
        return NumberFormatter.roundTo2Decimal(amountGrossSale - amountReturnFromCustomer,transactionSettings)
    }

    fun getNetProfit(transactionSettings: TransactionSettings?): Double {
        return NumberFormatter.roundTo2Decimal(profit,transactionSettings)
    }

    fun getNetPurchaseWorth(transactionSettings: TransactionSettings?): Double {
        return NumberFormatter.roundTo2Decimal(amountGrossPurchase - amountReturnToVendor,transactionSettings)
    }

    /**
     * Unrounded, unlike the net worth methods above.
     */
    val netPurchaseQty: Double get() {
        return qtyGrossPurchase - qtyReturnToVendor
    }

    fun totalQuantitySold(): Double {
        return qtyGrossSales - qtyReturnFromCustomer
    }

    fun totalSaleAmount(): Double {
        return amountGrossSale - amountReturnFromCustomer
    }

    // total gross purchase amount
    fun getAmountGrossPurchase(): Double {
        return amountGrossPurchase
    }
    // return purchase amount
    fun getAmountReturnToVendor(): Double {
        return amountReturnToVendor
    }
    // total gross sale amount
    fun getAmountGrossSale(): Double {
        return amountGrossSale
    }
    // return amount from customer
    fun getAmountReturnFromCustomer(): Double {
        return amountReturnFromCustomer
    }
    /**
     * Example: sales 1000, customer returns 100, cash 600 and discount 50 give 1000 - 100 - 600 -
     * 50 = 250 sold on credit.
     */
    val totalCreditSale: Double get() = totalSaleAmount() - totalCashReceivedFromCustomer - totalDiscountGiven
    /**
     * Same value as purchaseCostOfSoldProducts, which within this class only the detail-level
     * updateWith changes.
     */
    val costOfSoldProducts: Double get() = purchaseCostOfSoldProducts

}
