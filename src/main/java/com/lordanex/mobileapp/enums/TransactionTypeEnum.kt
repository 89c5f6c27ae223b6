/*
 * Every transaction kind the app records, from sales and returns to cash, stock, orders, notes and
 * reminders. Each constant carries a stored integer code, a display title, a receipt heading and a
 * lowercase event label. The companion turns a stored code back into a constant, either with a
 * sale default or with null. Titles and headings are resolved to text only through a Context.
 */
package com.lordanex.mobileapp.enums

import android.content.Context
import androidx.annotation.StringRes
import com.lordanex.mobileapp.R

/**
 * type is the stored code and gaName the event label. invoiceHeading is private, so callers read
 * it only as text through getInvoiceHeading.
 */
enum class TransactionTypeEnum(
    val type: Int, @StringRes val title:  Int,
    @StringRes private val invoiceHeading: Int,
    val gaName: String
) {
    /**
     * Codes do not follow declaration order (0, 3, 5, 7, 1, 2, 4, 6, then 8 to 25), so ordinal
     * never equals type in general. The 26 constants use each code 0 to 25 exactly once, so both
     * lookups are unambiguous.
     */
    TRANSACTION_TYPE_SALING_TO_CUSTOMER(
        0,
        R.string.consumer_purchase,
        R.string.sale_receipt,
        "sale"
    ),
    /**
     * Vendor and consumer returns share one return receipt heading. Likewise cash received (5, 7)
     * and cash paid (4, 6) share a heading for vendor and customer.
     */
    TRANSACTION_TYPE_RETURNING_TO_VENDOR(
        3,
        R.string.vendor_return,
        R.string.return_receipt,
        "return_to_vendor"
    ),
    TRANSACTION_TYPE_CASH_GET_FROM_VENDOR(
        5,
        R.string.cash_get_from_vendor,
        R.string.cash_received_receipt,
        "cash_get_from_vendor"
    ),
    TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER(
        7,
        R.string.cash_get_from_customer,
        R.string.cash_received_receipt,
        "cash_get_from_customer"
    ),
    TRANSACTION_TYPE_CONSUMER_RETURN(
        1,
        R.string.consumer_return,
        R.string.return_receipt,
        "return_from_customer"
    ),
    TRANSACTION_TYPE_PURCHASING_FROM_VENDOR(
        2,
        R.string.vendor_sale,
        R.string.purchase_receipt,
        "purchase"
    ),
    TRANSACTION_TYPE_CASH_PAID_TO_VENDOR(
        4,
        R.string.cash_paid_to_vendor,
        R.string.cash_paid_receipt,
        "cash_paid_to_vendor"
    ),
    TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER(
        6,
        R.string.cash_paid_to_customer,
        R.string.cash_paid_receipt,
        "cash_paid_to_customer"
    ),
    TRANSACTION_TYPE_EXPENSE(
        8,
        R.string.tr_type_expense,
        R.string.expense_receipt,
        "expense"
    ),
    TRANSACTION_TYPE_EXTRA_INCOME(
        9,
        R.string.tr_type_extra_income,
        R.string.income_receipt,
        "extra_income"
    ),
    TRANSACTION_TYPE_CASH_TRANSFER(
        10,
        R.string.cash_transfer,
        R.string.cash_transfer_receipt,
        "cash_transfer"
    ),
    TRANSACTION_TYPE_INVESTMENT_DEPOSIT(
        11,
        R.string.investment_deposit,
        R.string.investment_deposit_receipt,
        "investment_deposit"
    ),
    TRANSACTION_TYPE_INVESTMENT_WITHDRAW(
        12,
        R.string.investment_withdraw,
        R.string.investment_withdraw_receipt,
        "investment_withdraw"
    ),
    TRANSACTION_TYPE_STOCK_TRANSFER(
        13,
        R.string.stock_transfer,
        R.string.stock_transfer_receipt,
        "stock_transfer"
    ),
    TRANSACTION_TYPE_STOCK_INCREASE(
        14,
        R.string.stock_increase,
        R.string.stock_increate_receipt,
        "stock_increase"
    ),
    TRANSACTION_TYPE_STOCK_REDUCE(
        15,
        R.string.stock_reduce,
        R.string.stock_reduce_receipt,
        "stock_reduce"
    ),
    TRANSACTION_TYPE_PURCHASE_ORDER(
        16,
        R.string.purchase_order,
        R.string.purchase_order_receipt,
        "purchase_order"
    ),
    TRANSACTION_TYPE_SALE_ORDER(
        17,
        R.string.sale_order,
        R.string.sale_order_receipt,
        "sale_order"
    ),
    /**
     * From here on, except the journal, title and heading point to the same resource, so the
     * receipt heading equals the display name.
     */
    TRANSACTION_TYPE_QUOTATION(18, R.string.quotation, R.string.quotation, "quotation"),
    TRANSACTION_TYPE_JOURNAL(19, R.string.journal, R.string.journal_ledger, "journal_voucher"),
    TRANSACTION_TYPE_MANUFACTURE(
        20,
        R.string.manufactur,
        R.string.manufactur,
        "manufacture"
    ),
    TRANSACTION_TYPE_MEETING(
        21,
        R.string.transaction_type_meeting,
        R.string.transaction_type_meeting,
        "meeting"
    ),
    TRANSACTION_TYPE_TASK(
        22,
        R.string.transaction_type_task,
        R.string.transaction_type_task,
        "task"
    ),
    TRANSACTION_TYPE_CLIENT_NOTE(
        23,
        R.string.transaction_type_client_notes,
        R.string.transaction_type_client_notes,
        "notes"
    ),
    TRANSACTION_TYPE_SELF_NOTE(
        24,
        R.string.transaction_type_self_notes,
        R.string.transaction_type_self_notes,
        "self_notes"
    ),
    TRANSACTION_TYPE_CASH_REMINDER(
        25,
        R.string.transaction_type_cash_reminder,
        R.string.transaction_type_cash_reminder,
        "cash_collection"
    )

    /**
     * This semicolon ends the constant list, which Kotlin requires before the companion object and
     * member functions.
     */
    ;

    companion object {
        /**
         * Falls back to the sale type for any unknown code, e.g. getEnumById(99) returns
         * TRANSACTION_TYPE_SALING_TO_CUSTOMER. Use findById when an unknown code must be
         * detectable.
         */
        fun getEnumById(type: Int): TransactionTypeEnum {
            for (tte in values()) {
                if (tte.type == type) return tte
            }
            return TRANSACTION_TYPE_SALING_TO_CUSTOMER
        }

        /**
         * Nullable variant: a null or unmatched typeId yields null instead of a default.
         */
        fun findById(typeId: Int?): TransactionTypeEnum? {
            for (tte in values()) {
                if(typeId!=null && tte.type == typeId){
                    return tte
                }
            }
            return null
        }

    }

    /**
     * A null context yields an empty string rather than an exception, so callers get blank text.
     */
    fun getName(context: Context?): String {
        return context?.getString(title) ?: ""
    }

    /**
     * Same null-context rule as getName, applied to the receipt heading.
     */
    fun getInvoiceHeading(context: Context?): String {
        return context?.getString(invoiceHeading) ?: ""
    }
}
