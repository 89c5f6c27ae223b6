package com.lordanex.mobileapp.model.report_models

/**
 * The key serves as both title and unique id, and every quantity and price getter reports zero.
 */
class IntervalStats(private val timeStampKey: String) : ReportEntity {
    override fun getReportTitle(): String = timeStampKey
    override fun getUniqueId(): String = timeStampKey
    override fun getOpeningQuantity(): Double? = 0.0
    override fun getAvgPurchasePrice(): Double = 0.0
    override fun getCurrentQuantity(): Double = 0.0
    override fun getPurchasePrice(): Double = 0.0
    override fun getSalePrice(): Double = 0.0
    override fun getWholeSalePrice(): Double = 0.0
}
