/*
 * Builds a profit-and-loss summary as transactions are fed one at a time into updateWith, which
 * sorts each into expenses, extra income, vendor purchases or customer sales by type. A return is
 * subtracted from the same running totals it would otherwise add to. The derived properties
 * compute income, expense and two profit figures on read from those totals, so they can be read at
 * any point between updates.
 */
package com.lordanex.mobileapp.model.report_models

import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.utils.TransactionTypeHelper.isDealingWithVendor
import com.lordanex.mobileapp.utils.TransactionTypeHelper.isExpenseTransaction
import com.lordanex.mobileapp.utils.TransactionTypeHelper.isExtraIncome
import com.lordanex.mobileapp.utils.TransactionTypeHelper.isReturningProducts

/**
 * netProfitOnPurchaseCost is totalIncome minus totalExpense, while netProfitOnAvgPrice starts from
 * totalProfit instead. Example: profit 100, expenses 30, extra income 10, discount given 5,
 * discount taken 2, tax paid 4, tax received 6, charges taken 3 and charges given 1 give 100 - 30
 * + 10 - 5 + 2 - 4 + 6 + 3 - 1 = 81.
 */
class ProfitLoseReportModel {
    var totalPurchaseAmount = 0.0
    var totalSaleAmount = 0.0
    var totalProfit = 0.0
    var totalExpanses = 0.0
    var totalExtraIncome = 0.0
    var costOfSoldProducts = 0.0

    var totalDiscountTaken = 0.0
    var totalDiscountGiven = 0.0

    var totalTaxPaid = 0.0
    var totalTaxReceived = 0.0

    var additionalChargesTaken = 0.0
    var additionalChargesGiven = 0.0
    var transactionIds = ArrayList<String>()

    fun updateWith(tempTran: DbTransaction, transactionSettings: TransactionSettings) {
        // Every transaction's slug is recorded, including those of expense and extra-income
        // transactions.
        tempTran.slug?.let { transactionIds.add(it) }
        // Expense and extra-income types are checked first and use totalPaid, so they never reach
        // the vendor or sale branches.
        if (isExpenseTransaction(tempTran.transactionType)) {
            totalExpanses += tempTran.totalPaid
        } else if (isExtraIncome(tempTran.transactionType)) {
            totalExtraIncome += tempTran.totalPaid
        } else {
            // Vendor transactions change the purchase, discount-taken, tax-paid and charges-given
            // totals but never totalProfit.
            if (isDealingWithVendor(tempTran.transactionType)) {
                if (isReturningProducts(tempTran.transactionType)) {
                    totalPurchaseAmount -= tempTran.totalBill
                    totalDiscountTaken -= tempTran.allProductsAndAdditionDiscount
                    totalTaxPaid -= tempTran.allProductsTaxAndAdditionalTax
                    additionalChargesGiven -= tempTran.additionalCharges
                } else {
                    totalPurchaseAmount += tempTran.totalBill
                    totalDiscountTaken += tempTran.allProductsAndAdditionDiscount
                    totalTaxPaid += tempTran.allProductsTaxAndAdditionalTax
                    additionalChargesGiven += tempTran.additionalCharges
                }
            } else {
                // Profit is added as stored for both sales and customer returns; only the other
                // sale-side totals change sign on a return.
                totalProfit += tempTran.totalProfit
                if (isReturningProducts(tempTran.transactionType)) {
                    totalSaleAmount -= tempTran.totalBill
                    totalDiscountGiven -= tempTran.allProductsAndAdditionDiscount
                    costOfSoldProducts -= tempTran.purchaseCostOfProducts(transactionSettings, tempTran.transactionType)
                    additionalChargesTaken -= tempTran.additionalCharges
                    totalTaxReceived -= tempTran.allProductsTaxAndAdditionalTax
                } else {
                    totalSaleAmount += tempTran.totalBill
                    totalDiscountGiven += tempTran.allProductsAndAdditionDiscount
                    costOfSoldProducts += tempTran.purchaseCostOfProducts(transactionSettings, tempTran.transactionType)
                    additionalChargesTaken += tempTran.additionalCharges
                    totalTaxReceived += tempTran.allProductsTaxAndAdditionalTax
                }
            }
        }
    }

    //total income
    val totalIncome: Double ; get() = totalSaleAmount + totalDiscountTaken + additionalChargesTaken + totalTaxReceived + totalExtraIncome

    //total expanse
    val totalExpense: Double ; get() = totalPurchaseAmount + totalDiscountGiven + additionalChargesGiven + totalTaxPaid + totalExpanses

    //profit on avg price
    val grossProfitOnAvgPrice: Double ; get() = totalProfit

    //profit on purchase cost
    val netProfitOnPurchaseCost: Double ; get() = totalIncome - totalExpense

    //net profit on avg price
    val netProfitOnAvgPrice: Double
        get() = grossProfitOnAvgPrice - totalExpanses + totalExtraIncome - totalDiscountGiven + totalDiscountTaken - totalTaxPaid + totalTaxReceived + additionalChargesTaken - additionalChargesGiven
}
