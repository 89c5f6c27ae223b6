/*
 * Builds a balance sheet as two lists of labelled amounts, assets and liabilities, where each
 * top-level entry can carry its breakdown as a child list. getBalanceSheet first folds every
 * transaction into a ProfitLoseReportModel using the active business's transaction-type settings.
 * It then queries the person, product and payment-method repositories for capital, payables,
 * receivables, stock worth and per-method amounts. Group totals are plain sums of entry values
 * through calculateAll, which BalanceSheet also uses in its getters. The additional filter
 * switches between profit on average price (stock shown at available stock purchase worth) and
 * profit on purchase cost (stock shown at opening stock worth).
 */
package com.lordanex.mobileapp.utils

import android.content.Context
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.model.KeyValueModel
import com.lordanex.mobileapp.model.ReportAdditionalFilterEnum
import com.lordanex.mobileapp.model.report_models.ProfitLoseReportModel
import com.lordanex.mobileapp.repository.PaymentMethodRepository
import com.lordanex.mobileapp.repository.PersonRepository
import com.lordanex.mobileapp.repository.ProductsRepository

/**
 * Holds the context for string resources and preference lookup, the transactions to fold into
 * profit and loss, and the repositories that supply the other balances.
 */
class BalanceSheetCalculator(
    val context: Context,
    val transactionsList: List<DbTransaction>,
    private val productsRepository: ProductsRepository,
    private val personsRepository: PersonRepository,
    private val paymentMethodRepository: PaymentMethodRepository
) {

    companion object {
        /**
         * Sums only the top-level value of each entry and ignores any detail list; signed values
         * offset each other, so [100.0, -40.0] gives 60.0, and an empty list gives 0.0.
         */
        fun calculateAll(listOfValues: ArrayList<KeyValueModel>): Double {
            var total = 0.0
            listOfValues.forEach {
                total += it.value
            }
            return total
        }
    }

    /**
     * Pairs the two finished lists; the first entry of each list carries its own breakdown in
     * detail.
     */
    class BalanceSheet(
        val assetsList: ArrayList<KeyValueModel>,
        val liabilities: ArrayList<KeyValueModel>
    ) {

        /**
         * Recomputed on every read, so it follows any later change to assetsList instead of
         * caching a total.
         */
        val totalAssets: Double
            get() = calculateAll(assetsList)

        val totalLiabilities: Double
            get() = calculateAll(liabilities)
    }

    /**
     * A null filter fails the equality check below, so it takes the purchase-cost branch, the same
     * as any value other than ADDITIONAL_FILTER_PROFIT_ON_AVG_PRICE.
     */
    suspend fun getBalanceSheet(additionalFilterEnum: ReportAdditionalFilterEnum?):
            BalanceSheet {

        val profitLoseModel = ProfitLoseReportModel()
        // Settings are read once for the active business slug and shared by every updateWith call
        // below.
        val transactionSettings = UserPreferenceHelper(context).let { it.getTransactionTypeSettings(it.activeBusinessSlug) }
        // Totals accumulate inside profitLoseModel, so it must be fully updated before any of its
        // fields are read further down.
        transactionsList.forEach {
            profitLoseModel.updateWith(it, transactionSettings)
        }

        /* Calculating capital data: investments, opening stock worth, opening balances of
        vendors and customers and opening amount */
        val capitalList = ArrayList<KeyValueModel>()
        var text = context.getString(R.string.lbl_investments)
        // Taken with its repository sign, with no prefix.
        var amount = personsRepository.getInvestmentsExcludingOpening()
        capitalList.add(
            KeyValueModel(
                key = text, value = amount, valuePrefix = "", detail = null
            )
        )

        text = context.getString(R.string.opening_stock_worth)
        amount = productsRepository.getOpeningStockWorth()
        capitalList.add(
            KeyValueModel(
                key = text, value = amount, valuePrefix = "", detail = null
            )
        )

        // The stored value is the negated repository figure, while the prefix follows the raw
        // sign: 200 gives value -200 with "Db ", and -150 gives 150 with "Cr ". Zero gets "Cr "
        // because the test is strictly greater than zero. The prefix only affects display;
        // calculateAll uses the signed value.
        text = context.getString(R.string.opening_vendor_balance)
        amount = personsRepository.getOpeningBalanceOfVendor()
        capitalList.add(
            KeyValueModel(
                key = text, value = -1 * amount,
                valuePrefix = if (amount > 0) "Db " else "Cr ", detail = null
            )
        )

        text = context.getString(R.string.opening_customer_balance)
        // Same negation and prefix rule as the vendor opening balance.
        amount = personsRepository.getOpeningBalanceOfCustomer()
        capitalList.add(
            KeyValueModel(
                key = text, value = -1 * amount,
                valuePrefix = if (amount > 0) "Db " else "Cr ", detail = null
            )
        )

        text = context.getString(R.string.opening_amount)
        amount = paymentMethodRepository.getOpeningAmount()
        capitalList.add(
            KeyValueModel(
                key = text, value = amount, valuePrefix = "", detail = null
            )
        )

        //payables
        val payablesList = ArrayList<KeyValueModel>()

        // Both payable figures are kept with their repository sign, unlike the receivables further
        // down, which are negated.
        text = context.getString(R.string.payable_to_customers)
        amount = personsRepository.getTotalPayableToCustomer()
        payablesList.add(KeyValueModel(text, amount, "", null))

        text = context.getString(R.string.payable_to_vendors)
        amount = personsRepository.getTotalPayableToVendors()
        payablesList.add(KeyValueModel(text, amount, "", null))

        val profitOrLoss = ArrayList<KeyValueModel>()
        val profitLoseChildList = ArrayList<KeyValueModel>()

        if (additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_PROFIT_ON_AVG_PRICE) {
            // The test is strictly greater than zero, so a gross result of exactly 0.0 is labelled
            // as a loss.
            val key = if (profitLoseModel.grossProfitOnAvgPrice > 0)
                context.getString(R.string.gross_profit)

            else context.getString(R.string.gross_lose)
            profitLoseChildList.add(
                KeyValueModel(
                    context.getString(R.string.total_sale_amount),
                    profitLoseModel.totalSaleAmount, "", null
                )
            )
            profitLoseChildList.add(
                KeyValueModel(
                    context.getString(R.string.cost_of_sold_products),
                    profitLoseModel.costOfSoldProducts, "", null
                )
            )
            // Uses the gross label chosen above; the value keeps its sign, so a loss is shown as a
            // negative amount.
            profitLoseChildList.add(
                KeyValueModel(
                    key, profitLoseModel.grossProfitOnAvgPrice, "", null
                )
            )
            profitLoseChildList.add(
                KeyValueModel(
                    context.getString(R.string.discount_taken),
                    profitLoseModel.totalDiscountTaken, "", null
                )
            )
            profitLoseChildList.add(
                KeyValueModel(
                    context.getString(R.string.discount_given),
                    profitLoseModel.totalDiscountGiven, "", null
                )
            )

            profitLoseChildList.add(
                KeyValueModel(
                    context.getString(R.string.expenses),
                    profitLoseModel.totalExpanses, "", null
                )
            )
            profitLoseChildList.add(
                KeyValueModel(
                    context.getString(R.string.extra_income),
                    profitLoseModel.totalExtraIncome, "", null
                )
            )

            profitLoseChildList.add(
                KeyValueModel(
                    context.getString(R.string.additional_charges_paid),
                    profitLoseModel.additionalChargesGiven, "", null
                )
            )

            profitLoseChildList.add(
                KeyValueModel(
                    context.getString(R.string.additional_charges_received),
                    profitLoseModel.additionalChargesTaken, "", null
                )
            )
            profitLoseChildList.add(
                KeyValueModel(
                    context.getString(R.string.tax_paid),
                    profitLoseModel.totalTaxPaid, "", null
                )
            )
            profitLoseChildList.add(
                KeyValueModel(
                    context.getString(R.string.tax_received),
                    profitLoseModel.totalTaxReceived, "", null
                )
            )
            // Same strict rule: a net result of 0.0 gets the net-loss label.
            val netKey = if (profitLoseModel.netProfitOnAvgPrice > 0)
                context.getString(R.string.net_profit)
            else context.getString(R.string.net_lose)

            // Each branch adds exactly one entry to profitOrLoss, which the liabilities step below
            // relies on when it reads index 0.
            profitOrLoss.add(
                KeyValueModel(
                    key = netKey,
                    value = profitLoseModel.netProfitOnAvgPrice,
                    valuePrefix = "",
                    detail = profitLoseChildList
                )
            )
        } else {
            // The purchase-cost view lists total purchase in place of cost of sold products and
            // has no gross line; the rest of the children match the average-price branch.
            profitLoseChildList.add(
                KeyValueModel(
                    context.getString(R.string.total_purchase),
                    profitLoseModel.totalPurchaseAmount, "", null
                )
            )
            profitLoseChildList.add(
                KeyValueModel(
                    context.getString(R.string.total_sale),
                    profitLoseModel.totalSaleAmount, "", null
                )
            )
            profitLoseChildList.add(
                KeyValueModel(
                    context.getString(R.string.discount_taken),
                    profitLoseModel.totalDiscountTaken, "", null
                )
            )
            profitLoseChildList.add(
                KeyValueModel(
                    context.getString(R.string.discount_given),
                    profitLoseModel.totalDiscountGiven, "", null
                )
            )

            profitLoseChildList.add(
                KeyValueModel(
                    context.getString(R.string.expenses),
                    profitLoseModel.totalExpanses, "", null
                )
            )
            profitLoseChildList.add(
                KeyValueModel(
                    context.getString(R.string.extra_income),
                    profitLoseModel.totalExtraIncome, "", null
                )
            )

            profitLoseChildList.add(
                KeyValueModel(
                    context.getString(R.string.additional_charges_paid),
                    profitLoseModel.additionalChargesGiven, "", null
                )
            )

            profitLoseChildList.add(
                KeyValueModel(
                    context.getString(R.string.additional_charges_received),
                    profitLoseModel.additionalChargesTaken, "", null
                )
            )
            profitLoseChildList.add(
                KeyValueModel(
                    context.getString(R.string.tax_paid),
                    profitLoseModel.totalTaxPaid, "", null
                )
            )
            profitLoseChildList.add(
                KeyValueModel(
                    context.getString(R.string.tax_received),
                    profitLoseModel.totalTaxReceived, "", null
                )
            )
            // Uses netProfitOnPurchaseCost rather than the average-price figure, with the same
            // strict sign test for the label.
            val netKey = if (profitLoseModel.netProfitOnPurchaseCost > 0)
                context.getString(R.string.net_profit) else
                context.getString(R.string.net_lose)

            // Detail is null here, but the liability entry built below attaches
            // profitLoseChildList anyway, so both views end up showing the breakdown.
            profitOrLoss.add(
                KeyValueModel(
                    key = netKey,
                    value = profitLoseModel.netProfitOnPurchaseCost,
                    valuePrefix = "",
                    detail = null
                )
            )
        }

        // All get added to liabilities here
        // 1. capital data
        // 2. payables ( 1. Due to customers 2. Due to vendors)
        // 3. Net profit or loss
        val liabilities = ArrayList<KeyValueModel>()
        // The capital total is the signed sum of the five capital entries. Example: investments
        // 1000, opening stock 500, vendor opening 200 (stored -200), customer opening -300 (stored
        // 300) and opening amount 100 give 1700.
        text = context.getString(R.string.capital_investment)
        liabilities.add(
            KeyValueModel(
                key = text, value = calculateAll(capitalList),
                valuePrefix = "", detail = capitalList
            )
        )

        // Sum of the two payable entries, with the list kept as detail.
        amount = calculateAll(payablesList)
        text = context.getString(R.string.payables)
        liabilities.add(
            KeyValueModel(
                key = text, value = amount, valuePrefix = "", detail = payablesList
            )
        )

        // Reads index 0, which exists because both branches add one entry. The summed value
        // therefore equals that single net figure, and the label is reused.
        text = profitOrLoss[0].key
        amount = calculateAll(profitOrLoss)
        liabilities.add(
            KeyValueModel(
                key = text, value = amount, valuePrefix = "", detail = profitLoseChildList
            )
        )

        // Assets list

        val assetsList = ArrayList<KeyValueModel>()
        val dueAmountChildList = ArrayList<KeyValueModel>()

        text = context.getString(R.string.due_on_customers)
        amount = personsRepository.getTotalReceivableFromCustomer()
        // Receivables are negated, so a repository figure of -250 becomes an asset of 250.
        dueAmountChildList.add(KeyValueModel(text, amount * -1, "", null))

        text = context.getString(R.string.due_on_vendors)
        amount = personsRepository.getTotalReceivableFromVendors()
        // Same negation for vendors; the receivable total below is the sum of these two signed
        // values.
        dueAmountChildList.add(KeyValueModel(text, amount * -1, "", null))

        text = context.getString(R.string.receivable)
        assetsList.add(
            KeyValueModel(
                key = text, value = calculateAll(dueAmountChildList),
                valuePrefix = "", detail = dueAmountChildList
            )
        )
        // Until here this is due amount

        // If selected profit on avg price then get worth of stock otherwise get worth of
        // opening stock.

        if (additionalFilterEnum != ReportAdditionalFilterEnum.ADDITIONAL_FILTER_PROFIT_ON_AVG_PRICE) {
            // In the purchase-cost view, opening stock worth is listed as an asset here as well as
            // inside capital.
            text = context.getString(R.string.opening_stock_worth)
            amount = productsRepository.getOpeningStockWorth()
            assetsList.add(
                KeyValueModel(
                    key = text, value = amount, valuePrefix = "", detail = null
                )
            )
        } else {
            // In the average-price view, stock is valued at its total purchase worth instead of at
            // its opening worth.
            text = context.getString(R.string.available_stock_worth)
            amount = productsRepository.getTotalStockPurchaseWorth()
            assetsList.add(
                KeyValueModel(
                    key = text, value = amount, valuePrefix = "", detail = null
                )
            )
        }

        val cashInHandChilelist = ArrayList<KeyValueModel>()
        // If the repository returns null, the child list stays empty, but the total-available
        // entry is still added.
        val paymentMethodsList = paymentMethodRepository.getAllPaymentMethods()
        if (paymentMethodsList != null) {
            // One child per payment method, showing its title and its stored amount.
            for (paymentMethod in paymentMethodsList) {
                cashInHandChilelist.add(
                    KeyValueModel(
                        key = paymentMethod.title,
                        value = paymentMethod.amount, valuePrefix = "", detail = null
                    )
                )
            }
        }

        text = context.getString(R.string.total_available_amount)
        // The entry's value comes from this separate repository call, not from summing the child
        // amounts above.
        amount = paymentMethodRepository.getTotalCashInHandSync()
        assetsList.add(
            KeyValueModel(
                key = text, value = amount, valuePrefix = "", detail = cashInHandChilelist
            )
        )

        // The lists keep insertion order: assets are receivable, stock and available amount;
        // liabilities are capital, payables and profit or loss.
        return BalanceSheet(assetsList, liabilities)
    }
}
