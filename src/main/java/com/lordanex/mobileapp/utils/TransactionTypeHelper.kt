/*
 * Classifies integer transaction type codes from TransactionTypeEnum into groups. These groups
 * drive list display choices, cash-in-hand direction, payment-in and payment-out lists, and the
 * counterpart user type. Most members are plain membership tests on a type code. The show/hide
 * helpers combine those tests in a fixed order, and the first matching group decides the answer.
 * For example, stock adjustments, cash types and record entries are checked before the broader
 * product sale/purchase group. The object holds no state, so its methods can be called in any
 * order.
 */
package com.lordanex.mobileapp.utils

import android.content.Context
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.model.TransactionSettings

object TransactionTypeHelper {

    /**
     * Takes a nullable code, and null matches none of the three codes, so it returns false.
     * Purchase orders count as vendor dealings here, alongside purchases and returns to vendor.
     */
    fun isDealingWithVendor(transactionType: Int?): Boolean =
        (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type) ||
                (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type) ||
                (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type)

    /**
     * Nine codes count as cash: cash received from or paid to customers and vendors, expense,
     * extra income, investment deposit and withdraw, and cash transfer. Adding a code here hides
     * its discount, paid amount and total payable, because the helpers below test this group
     * first.
     */
    fun isCashTransaction(transactionType: Int): Boolean {
        return (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type) ||
                (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type) ||
                (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type) ||
                (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type) ||
                (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type) ||
                (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME.type) ||
                (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type) ||
                (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type) ||
                (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER.type)
    }

    /**
     * Covers product returns in both directions, to a vendor and from a consumer; a null code
     * returns false.
     */
    fun isReturningProducts(transactionType: Int?): Boolean =
        (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type) ||
                (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type)

    fun isExpenseTransaction(transactionType: Int): Boolean =
        (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type)

    fun isExtraIncomeOrExpenseTransaction(transactionType: Int): Boolean =
        (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type) ||
                (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME.type)

    /**
     * Tells whether the transaction adds money to cash in hand (true) or takes it out (false).
     * Each type maps to a fixed answer except cash transfer, which depends on the payment method
     * being viewed. A null transaction gives a null type, which matches no branch and returns
     * false.
     */
    fun isCreditInCashInHand(transaction: DbTransaction?, paymentMethod: PaymentMethod?): Boolean {
        val transactionType = transaction?.transactionType
        return when {
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type) -> false
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type) -> true
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type) -> false
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type) -> true
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type) -> false
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type) -> true
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type) -> false
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type) -> true
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type) -> false
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME.type) -> true
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER.type) -> {
                // With no payment method to compare against, a transfer counts as a credit, the
                // same answer the single-argument overload gives.
                if (paymentMethod == null) {
                    return true
                }
                // A transfer is a credit only when its paymentMethodTo equals this method's slug.
                // For example, it is true when viewed from the method the money moved into, and
                // false when viewed from any other method.
                transaction?.paymentMethodTo == paymentMethod.slug
            }
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type) -> false
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type) -> true

            else -> false
        }
    }

    /**
     * Uses the same table as the overload above, but here every cash transfer counts as a credit.
     * Unlisted codes, such as stock adjustments or record entries, return false. When adding a
     * type, keep both tables in step.
     */
    fun isCreditInCashInHand(transactionType: Int): Boolean {
        return when {

            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type) -> false
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type) -> true
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type) -> false
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type) -> true
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type) -> false
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type) -> true
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type) -> false
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type) -> true
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type) -> false
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME.type) -> true
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER.type) -> true
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type) -> false
            (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type) -> true
            else -> false
        }
    }

    fun isExtraIncome(transactionType: Int): Boolean =
        (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME.type)

    /**
     * Groups the four product-moving trade types: sale, purchase, and returns in both directions.
     * Order and quotation types are not part of this group.
     */
    private fun isProductSalePurchaseTransaction(transactionType: Int) =
        (transactionType) == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type ||
                (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type) ||
                (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type) ||
                (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type)

    /**
     * Covers stock transfer, reduce and increase; the list helpers below that test this group
     * return false for it.
     */
    fun isStockAdjustment(transactionType: Int): Boolean =
        (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_TRANSFER.type) ||
                (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_REDUCE.type) ||
                (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_INCREASE.type)

    /**
     * A bill is shown only for the four product sale/purchase types. For example, a sale gives
     * true, while a cash expense or a stock transfer gives false.
     */
    fun isShowBillInTransactionList(transactionType: Int): Boolean {
        if (isStockAdjustment(transactionType))
            return false

        if (isProductSalePurchaseTransaction(transactionType))
            return true

        return false
    }

    /**
     * Logs the code, then hides profit for journal, purchase, the four customer/vendor cash types
     * and cash transfer. Any other code returns true, including sale, expense, extra income,
     * investment and unknown codes.
     */
    fun isShowProfit(transactionType: Int): Boolean {
        MyLogger.d("Is show profit in transaction $transactionType")
        return transactionType != TransactionTypeEnum.TRANSACTION_TYPE_JOURNAL.type &&
                transactionType != TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type &&
                transactionType != TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type &&
                transactionType != TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type &&
                transactionType != TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type &&
                transactionType != TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type &&
                transactionType != TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER.type;
    }

    /**
     * Discount is hidden for stock adjustments, cash types and record entries. Every other code
     * shows it, including pending orders and unknown codes.
     */
    fun isShowDiscountInTransactionList(transactionType: Int): Boolean {
        if (isStockAdjustment(transactionType))
            return false

        if (isCashTransaction(transactionType))
            return false

        if (isRecordTransaction(transactionType))
            return false

        return true
    }

    /**
     * Private check on meetings, tasks, client and self notes, and cash reminders. It holds the
     * same five codes as isRecordTypeTransaction below.
     */
    private fun isRecordTransaction(transactionType: Int): Boolean =
        (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_MEETING.type ||
                transactionType == TransactionTypeEnum.TRANSACTION_TYPE_TASK.type ||
                transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CLIENT_NOTE.type ||
                transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SELF_NOTE.type ||
                transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER.type)

    /**
     * An amount is shown only for the nine cash types. For example, an expense shows its amount,
     * but a sale does not.
     */
    fun isShowAmountInTransactionsList(transactionType: Int): Boolean {
        if (isStockAdjustment(transactionType))
            return false

        if (isCashTransaction(transactionType))
            return true

        return false
    }

    /**
     * Cash transfers label the field as the destination method; every other type uses the generic
     * payment method string.
     */
    fun getPaymentMethodToLabel(context: Context, transactionType: Int): String {
        return if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER.type) {
            context.getString(R.string.payment_method_to)
        } else context.getString(R.string.payment_method)
    }

    /**
     * Total payable is shown by default and hidden only for cash, stock, record and journal types.
     * For example, a sale, a quotation or an unknown code returns true.
     */
    fun isShowTotalPayable(transactionType: Int): Boolean {
        if (isCashTransaction(transactionType))
            return false

        if (isStockAdjustment(transactionType))
            return false

        if (isRecordTransaction(transactionType))
            return false

        if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_JOURNAL.type)
            return false
        return true
    }

    /**
     * Paid amount is shown only for the product sale/purchase types. The earlier cash and stock
     * checks return false for codes outside that set.
     */
    fun isShowPaidAmountInTransactionList(transactionType: Int): Boolean {
        if (isStockAdjustment(transactionType))
            return false

        if (isCashTransaction(transactionType))
            return false

        if (isProductSalePurchaseTransaction(transactionType))
            return true

        return false
    }

    /**
     * The separator shows for cash, product sale/purchase, and extra income or expense types.
     * Other types end at the final false.
     */
    fun isShowBillLineSeparatorInTransactionList(
        transactionSettings: TransactionSettings,
        transactionType: Int,
    ): Boolean {
        if (isCashTransaction(transactionType))
            return true

        if (isProductSalePurchaseTransaction(transactionType))
            return true

        if (isExtraIncomeOrExpenseTransaction(transactionType))
            return true

        if (isStockAdjustment(transactionType)) {
            transactionSettings.isMultipleWarehouseEnabled
        }

        return false
    }

    /**
     * Groups purchase order, quotation and sale order as pending. None of these is in the product
     * sale/purchase group used by the list helpers.
     */
    fun isPendingTransaction(transactionType: Int): Boolean =
        (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type) ||
                (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION.type) ||
                (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type)

    val paymentInTransactionTypes: List<Int> @JvmName("paymentInTransactionTypes") get() = getPaymentInTransactionTypes()
    val paymentOutTransactionTypes: List<Int> @JvmName("paymentOutTransactionTypes") get() = getPaymentOutTransactionTypes()
    val saleTransactionTypes: List<Int> @JvmName("saleTransactionTypes") get() = getSaleTransactionTypes()

    /**
     * Lists the six types that isCreditInCashInHand maps to true, except cash transfer. Cash
     * transfer is in neither this list nor the out list.
     */
    fun getPaymentInTransactionTypes(): List<Int> = listOf(
        TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type,
        TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type,
        TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type,
        TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type,
        TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME.type,
        TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type
    )

    /**
     * Lists the six types that isCreditInCashInHand maps to false, mirroring the in list above.
     */
    fun getPaymentOutTransactionTypes(): List<Int> = listOf(
        TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type,
        TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type,
        TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type,
        TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type,
        TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type,
        TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type
    )

    fun getSaleTransactionTypes() = listOf(TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type)

    fun getSaleOrderTransactionTypes() = listOf(TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type)

    fun getPurchaseTransactionTypes() = listOf(TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type)

    fun getPurchaseOrderTransactionTypes() = listOf(TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type)

    fun getReturnToVendorTransactionTypes() = listOf(TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type)

    /**
     * Holds sale and consumer return, which are both customer-side codes; no purchase code is
     * included.
     */
    fun getTransactionTypeSalePurchase() = listOf(
        TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type,
        TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type
    )

    /**
     * Maps a code to the counterpart user type. Customer sales, orders, returns and cash go to
     * customer, and the vendor equivalents go to vendor. Investment goes to investor, and expense
     * and extra income each get their own type. Null or any other code, such as journal or stock
     * transfer, falls back to customer.
     */
    fun getRoleIdFromTransactionType(
        transactionType: Int?,
    ): Int =
        when {
            transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type ||
                    transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type ||
                    transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type ||
                    transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type ||
                    transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type ->
                UserTypeEnum.USER_TYPE_CUSTOMER.type
            transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type ||
                    transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type ||
                    transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type ||
                    transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type ||
                    transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type ->
                UserTypeEnum.USER_TYPE_VENDOR.type
            transactionType == TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type ||
                    transactionType == TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type ->
                UserTypeEnum.USER_TYPE_INVESTOR.type
            transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type -> UserTypeEnum.EXPENSE.type
            transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME.type -> UserTypeEnum.EXTRA_INCOME.type
            else -> {
                UserTypeEnum.USER_TYPE_CUSTOMER.type
            }
        }

    /**
     * Public check on the same five record codes as the private isRecordTransaction used by the
     * list helpers, so keep both sets in step.
     */
    fun isRecordTypeTransaction(transactionType: Int): Boolean =
        transactionType == TransactionTypeEnum.TRANSACTION_TYPE_MEETING.type ||
                transactionType == TransactionTypeEnum.TRANSACTION_TYPE_TASK.type ||
                transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CLIENT_NOTE.type ||
                transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SELF_NOTE.type ||
                transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER.type
}
