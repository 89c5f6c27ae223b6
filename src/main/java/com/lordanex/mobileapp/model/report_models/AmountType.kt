/*
 * Pairs a title with an amount that updateAmount adds to instead of replacing.
 */
package com.lordanex.mobileapp.model.report_models

class AmountType(val title: String, var amount: Double) {

    fun updateAmount(newValue: Double) {
        this.amount += newValue
    }
}
