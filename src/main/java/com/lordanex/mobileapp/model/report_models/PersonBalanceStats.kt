/*
 * Fixed closing balance plus mutable debit, credit, opening and profit totals starting at zero.
 */
package com.lordanex.mobileapp.model.report_models

class PersonBalanceStats(val closingBalance: Double) {
    var totalDebit :Double = 0.0
    var totalCredit :Double = 0.0
    var openingBalance: Double = 0.0
    var totalProfit :Double = 0.0
}
