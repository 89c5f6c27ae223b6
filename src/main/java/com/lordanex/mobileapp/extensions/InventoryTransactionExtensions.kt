/*
 * Computes transaction money figures. Line costs sum into a product cost, header totals give
 * payable and chargeable amounts, and the transaction type sets the sign for party balances and
 * totals due.
 */
package com.lordanex.mobileapp.extensions

import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.enums.TransactionTypeEnum.*
import java.math.BigDecimal

class InventoryTransactionExtensions

fun DbTransaction.calculateProductCost(): Double {
    val transactionDetails = transactionDetails
    // A null or empty detail list yields 0.0 without reaching the summing loop.
    return if (transactionDetails.isNullOrEmpty()) {
        0.0
    } else {
        calculateTotalBill(transactionDetails)
    }
}

/**
 * Chargeable amount = Payable amount - Total Paid
 */
fun DbTransaction.getChargeableAmount(): Double {
    return getPayableAmount() - totalPaid
}

/**
 * Payable amount =
 *   + total bill
 *   - flat dc
 *   + additional charges
 *   + flat tx
 */
fun DbTransaction.getPayableAmount(): Double {
    // Example: bill 1000, discount 50, charges 20 and tax 30 give 1000; with totalPaid 600,
    // getChargeableAmount returns 400.
    return (totalBill - flatDiscount) + additionalCharges + flatTax
}

fun DbTransaction.calculateTotalDue(chargeableAmount: Double, partyPreviousBalance: Double): BigDecimal {
    val totalDue: Double = when (transactionType) {
        // Example: previous balance 500 and chargeable 200 give 700 for a consumer return or a
        // vendor purchase, and 300 for a sale or a vendor return; other types give 0.
        TRANSACTION_TYPE_CONSUMER_RETURN.type -> partyPreviousBalance + chargeableAmount
        TRANSACTION_TYPE_RETURNING_TO_VENDOR.type -> partyPreviousBalance - chargeableAmount
        TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type -> partyPreviousBalance + chargeableAmount
        TRANSACTION_TYPE_SALING_TO_CUSTOMER.type -> partyPreviousBalance - chargeableAmount
        else -> 0.0
    }
    // BigDecimal(Double) throws for NaN or infinite values, which are reported as zero here.
    return try {
        BigDecimal(totalDue)
    } catch (e: Exception) {
        BigDecimal(0)
    }
}

fun DbTransaction.getBalanceToAdUpForParty(): Double {
    // Gives the positive chargeable amount for the first group of types, its negation for the
    // second group, and 0.0 for any other type.
    return when (transactionType) {
        TRANSACTION_TYPE_CONSUMER_RETURN.type
        , TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type
        , TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type
        , TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type
        , TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type
        -> getChargeableAmount()
        TRANSACTION_TYPE_SALING_TO_CUSTOMER.type
        , TRANSACTION_TYPE_RETURNING_TO_VENDOR.type
        , TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type
        , TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type
        , TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type
        -> -(getChargeableAmount())
        else -> 0.0
    }
}

private fun calculateTotalBill(transactionDetail: List<TransactionDetail>): Double {
    var totalBill = 0.0
    for (detail in transactionDetail) {
        totalBill += detail.calculateProductCost()
    }
    return totalBill
}

fun TransactionDetail.calculateProductCost(): Double {
    // Example: price 10, quantity 3, tax 2 and discount 1 give 31.
    return ((price * quantity) + flatTax) - flatDiscount
}
