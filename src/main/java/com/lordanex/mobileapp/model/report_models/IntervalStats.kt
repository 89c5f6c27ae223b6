/*
 * Wraps a timestamp key as a ReportEntity whose title and unique id are both that key, while every
 * quantity and price it reports is zero.
 */
package com.lordanex.mobileapp.model.report_models

class IntervalStats(private val timeStampKey: String) : ReportEntity {
    override val reportTitle: String get() = timeStampKey
    override val uniqueId: String get() = timeStampKey
    override val openingQuantity: Double? get() = 0.0
    override val avgPurchasePrice: Double get() = 0.0
    override val currentQuantity: Double get() = 0.0
    override val purchasePrice: Double get() = 0.0
    override val salePrice: Double get() = 0.0
    override val wholeSalePrice: Double get() = 0.0
}
