/*
 * Computes a weighted average purchase price for stock movements. calculateAvgPurchasePrice takes
 * the absolute value of the quantity. The transaction type, flipped by reverseTransactionType when
 * isReverse is set, decides whether that quantity is added to or taken from the stock total.
 */
package com.lordanex.mobileapp.utils

import com.lordanex.mobileapp.enums.TransactionTypeEnum
import kotlin.math.abs

object MathUtils {
    // Weighted average purchase price after adding or removing a quantity at the given price
    fun calculateAvgPurchasePrice(
        oldQuantity: Double,
        oldPurchasePrice: Double,
        quantityToAdd: Double,
        purchasePriceOfQuantityToAdd: Double,
        transactionType: Int,
        isReverse: Boolean
    ): Double {
        val convertedOldQuantity = StringUtils.makeValidNumberIfInvalid(oldQuantity)
        val convertedOldPurchasePrice = StringUtils.makeValidNumberIfInvalid(oldPurchasePrice)
        // abs makes the sign of quantityToAdd irrelevant; the direction comes only from the
        // transaction type.
        val convertedQuantityToAdd = StringUtils.makeValidNumberIfInvalid(abs(quantityToAdd))
        val convertedPurchasePriceOfQuantityToAdd =
            StringUtils.makeValidNumberIfInvalid(purchasePriceOfQuantityToAdd)

        // Returned unchanged for any type outside the four handled ones, including the -1 from
        // reverseTransactionType.
        var avgPurchasePricePerQuantity = convertedOldPurchasePrice

        var type = transactionType
        // With isReverse, a purchase is priced as a return to vendor and a stock increase as a
        // stock reduction, and the other way round.
        if (isReverse)
            type = reverseTransactionType(type)
        if (type == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type || type == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_INCREASE.type) {
            // Example: 10 units at 5 plus 5 units at 8 gives (50 + 40) / 15 = 6.
            avgPurchasePricePerQuantity =
                ((convertedOldQuantity * convertedOldPurchasePrice) + (convertedQuantityToAdd * convertedPurchasePriceOfQuantityToAdd)) / (convertedOldQuantity + convertedQuantityToAdd)
        } else if (type == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type || type == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_REDUCE.type) {
            // Example: 10 units at 5 minus 5 units at 8 gives (50 - 40) / 5 = 2, because the
            // removed units are taken out at their own price.
            avgPurchasePricePerQuantity =
                ((convertedOldQuantity * convertedOldPurchasePrice) - (convertedQuantityToAdd * convertedPurchasePriceOfQuantityToAdd)) / (convertedOldQuantity - convertedQuantityToAdd)
        }

        return avgPurchasePricePerQuantity
    }

    // Maps a stock-in transaction type to its stock-out counterpart and vice versa
    private fun reverseTransactionType(transactionType: Int): Int {
        if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type)
            return TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type
        if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_INCREASE.type)
            return TransactionTypeEnum.TRANSACTION_TYPE_STOCK_REDUCE.type
        if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type)
            return TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type
        if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_REDUCE.type)
            return TransactionTypeEnum.TRANSACTION_TYPE_STOCK_INCREASE.type
        return -1
    }
}
