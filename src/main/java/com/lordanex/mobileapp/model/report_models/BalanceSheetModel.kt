/*
 * Holds sale and purchase totals plus income and expense lists keyed by Int, both null until set.
 */
package com.lordanex.mobileapp.model.report_models

class BalanceSheetModel {
    var totalSale = 0.0
    var totalPurchase = 0.0
    var incomes: HashMap<Int, ArrayList<AmountType>>? = null
    var expenses: HashMap<Int, ArrayList<AmountType>>? = null
}
