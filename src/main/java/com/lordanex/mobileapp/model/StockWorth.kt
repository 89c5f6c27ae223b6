package com.lordanex.mobileapp.model

/**
 * Immutable holder for two worth totals, a product count and a stock count.
 */
class StockWorth(
    val purchaseWorth: Double,
    val saleWorth: Double,
    val productCount: Int,
    val stockCount: Double
)
