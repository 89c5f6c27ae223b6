package com.lordanex.mobileapp.model.report_models

import com.lordanex.mobileapp.database.entities.Product

/**
 * Stock totals over the products passed to updateWith.
 */
class StockStats(val totalProducts: Int) {
    var outOfStockProduct = 0
    var totalStockCount = 0.0
    var totalStockSaleWorth = 0.0
    var totalStockPurchaseWorth = 0.0

    /**
     * Adds one product's stock; sale worth uses the retail price, purchase worth the average
     * purchase price.
     */
    fun updateWith(product: Product) {
        val quantity = product.currentQuantity
        if (quantity <= 0) outOfStockProduct++
        totalStockCount += quantity
        totalStockSaleWorth += quantity * product.retailPrice
        totalStockPurchaseWorth += quantity * product.averagePurchasePrice
    }
}
