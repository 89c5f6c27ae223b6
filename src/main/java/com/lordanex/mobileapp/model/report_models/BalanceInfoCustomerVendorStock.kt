/*
 * Holds customer, vendor, cash-in-hand and investment balances as doubles, plus a stock worth that
 * may be null.
 */
package com.lordanex.mobileapp.model.report_models

import com.lordanex.mobileapp.model.StockWorth

class BalanceInfoCustomerVendorStock(
        val customerBalance: Double,
        val vendorsBalance: Double,
        val stock: StockWorth?,
        val totalCashInHand: Double,
        val investments: Double
)
