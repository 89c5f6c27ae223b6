/*
 * Properties a reportable item exposes: an id, an optional title and opening quantity, the current
 * quantity and four prices.
 */
package com.lordanex.mobileapp.model.report_models

interface ReportEntity {
    val reportTitle: String?
    val uniqueId: String
    val openingQuantity: Double?
    val salePrice: Double
    val purchasePrice: Double
    val avgPurchasePrice: Double
    val wholeSalePrice: Double
    val currentQuantity: Double
}
