/*
 * Keeps the money figures of one transaction and turns a discount or tax, given as a flat amount
 * or a percent, into a flat amount. totalPayable and chargeAbleAmount are recomputed from the
 * fields on each read. Call setDiscount before setTax when tax is taken after discount, because
 * that branch reads flatDiscount.
 */
package com.lordanex.mobileapp.model

import com.lordanex.mobileapp.enums.FlatOrPercentEnum
import com.lordanex.mobileapp.enums.TaxCalculationTypeEnum

class TransactionPaymentInfo {
    var discountType = 0
    var taxValueType = 0
    var additionalCharges = 0.0
    var previousBalance = 0.0
    var flatDiscount = 0.0
    var flatTax = 0.0
    var currentTotal = 0.0
    var paidNow = 0.0

    val chargeAbleAmount: Double get() {
        // For example, total 100, discount 10, charges 5, tax 9.5 and paid 50 give 54.5 still
        // owed.
        return currentTotal - flatDiscount + additionalCharges + flatTax - paidNow
    }

    val totalPayable: Double get() {
        return currentTotal - flatDiscount + additionalCharges + flatTax
    }

    fun setDiscount(discount: Double, discountType: Int) {
        this.discountType = discountType
        if (discountType == FlatOrPercentEnum.TYPE_FLAT.type) {
            flatDiscount = discount
        } else {
            // A percent discount applies to the total plus charges, so 10% of 100 + 5 gives 10.5.
            flatDiscount = calculatePercent((currentTotal + additionalCharges), discount)
        }
    }

    fun setTax(tax: Double, taxType: Int, transactionSettings: TransactionSettings) {
        taxValueType = taxType
        if (taxType == FlatOrPercentEnum.TYPE_FLAT.type) {
            flatTax = tax
        } else if (transactionSettings.taxCalculationFormulaType == TaxCalculationTypeEnum.TAX_BEFORE_DISCOUNT.type) {
            flatTax = calculatePercent(
                currentTotal + additionalCharges,
                tax
            )
        } else {
            flatTax = calculatePercent(
                currentTotal + additionalCharges - flatDiscount,
                tax
            )
        }
    }

    companion object {
        fun calculatePercent(amout: Double, percent: Double): Double {
            // A zero or negative amount or percent gives 0 rather than a negative figure.
            if (amout <= 0.0 || percent <= 0.0) {
                return 0.0
            }
            return amout * percent / 100.0
        }
    }
}
