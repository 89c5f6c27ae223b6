/*
 * Builds styled Android text for vendor, customer and investor balances, stock worth, product and
 * stock counts and cash in hand, and also builds plain Cr/Db strings. Each span builder fills a
 * string resource with its values. It then formats the highlighted value a second time on its own,
 * looks for that copy in the filled text, and puts colour, bold and 1.5x size spans over the first
 * match. The Detail variants and the shorter overloads only choose a neutral colour resource and
 * then call a shared builder. Rounding and number text for cash values come from NumberFormatter
 * under the given TransactionSettings.
 */
package com.lordanex.mobileapp.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.TransactionSettings

import kotlin.math.abs

/**
 * Has no fields, so every call creates and returns its own new SpannableString.
 */
object BalanceTextFormatter {
    /**
     * List variant, where a zero balance is coloured with colorWhite.
     */
    fun getVendorBalance(context: Context, belance: Double, currencyInfo: CurrencyInfo?): Spanned {
        return getVendorBalance(context, belance, R.color.colorWhite, currencyInfo)
    }

    /**
     * Detail variant, where a zero balance is coloured with text_color_6 instead of white.
     */
    fun getVendorBalanceDetail(context: Context, belance: Double, currencyInfo: CurrencyInfo?): Spanned {
        return getVendorBalance(context, belance, R.color.text_color_6, currencyInfo)
    }

    /**
     * The sign of the balance picks the message and colour. Positive uses you_will_to_vendor in
     * balance_green, negative uses you_will_get_from_vendor in balance_red, and zero uses
     * settled_up_vendor in nuturalColor. The message receives only the absolute amount, so the
     * chosen wording carries the direction.
     */
    private fun getVendorBalance(ctx: Context, balance: Double, nuturalColor: Int, currencyInfo: CurrencyInfo?): Spanned {
        // This is the text searched for later, so the resource must print its amount argument the
        // same way. For example, -12.5 becomes "12.50". Both formats use the default locale, so
        // the decimal separator matches.
        val balanceFormatted = String.format("%.2f", abs(balance))
        val color: Int
        val balanceText: CharSequence
        if (balance > 0) {
            color = ContextCompat.getColor(ctx, R.color.balance_green)
            balanceText =
                String.format(ctx.getString(R.string.you_will_to_vendor), currencyInfo?.symbol, abs(balance))
        } else if (balance < 0) {
            color = ContextCompat.getColor(ctx, R.color.balance_red)
            balanceText =
                String.format(ctx.getString(R.string.you_will_get_from_vendor), currencyInfo?.symbol, abs(balance))
        } else {
            color = ContextCompat.getColor(ctx, nuturalColor)
            balanceText =
                String.format(ctx.getString(R.string.settled_up_vendor), currencyInfo?.symbol, abs(balance))
        }
        val spannable = SpannableString(balanceText)
        try {
            // If the amount is not found, indexOf returns -1 and setSpan throws. The catch below
            // then returns the message without any styling.
            val start = spannable.toString().indexOf(balanceFormatted)
            val end = start + balanceFormatted.length
            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                RelativeSizeSpan(1.5f),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            // After a failure the unstyled message is still returned, never null.
            e.printStackTrace()
        }
        return spannable
    }

    /**
     * List variant of the customer builder, with colorWhite as the neutral colour.
     */
    fun getCustomerBalance(context: Context, belance: Double, currencyInfo: CurrencyInfo?): Spanned {
        return getCustomerBalance(context, belance, R.color.colorWhite, currencyInfo)
    }

    /**
     * There is no sign logic here. The colour is always text_color_6 and the amount is always
     * absolute, so -300.0 displays as "300.00".
     */
    fun getInvestorsBalance(context: Context, belance: Double, currencyInfo: CurrencyInfo?): Spanned {
        val balanceFormatted = String.format(context.getString(R.string.total_investments_formated), currencyInfo?.symbol, abs(belance))
        // Search text for the highlight. It must match how total_investments_formated prints the
        // amount.
        val balanceFormattedCustom = String.format("%.2f", abs(belance))
        val color: Int = ContextCompat.getColor(context, R.color.text_color_6)
        val spannable = SpannableString(balanceFormatted)
        try {
            val start = spannable.toString().indexOf(balanceFormattedCustom)
            val end = start + balanceFormattedCustom.length
            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                RelativeSizeSpan(1.5f),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return spannable
    }

    /**
     * Detail variant, where a zero balance is coloured with text_color_6.
     */
    fun getCustomerBalanceDetail(context: Context, belance: Double, currencyInfo: CurrencyInfo?): Spanned {
        return getCustomerBalance(context, belance, R.color.text_color_6, currencyInfo)
    }

    /**
     * Mirrors the vendor builder with customer strings. Positive uses you_will_pay_to_customer in
     * green, negative uses you_will_get_from_customer in red, and zero uses settled_up_customer in
     * nutualTextColor. Unlike the vendor builder, this one is public, so callers can pass their
     * own neutral colour.
     */
    fun getCustomerBalance(context: Context, belance: Double, nutualTextColor: Int, currencyInfo: CurrencyInfo?): Spanned {
        val balanceFormatted = String.format("%.2f", abs(belance))
        val color: Int
        val balanceText: CharSequence
        if (belance > 0) {
            color = ContextCompat.getColor(context, R.color.balance_green)
            balanceText =
                String.format(context.getString(R.string.you_will_pay_to_customer), currencyInfo?.symbol, abs(belance))
        } else if (belance < 0) {
            color = ContextCompat.getColor(context, R.color.balance_red)
            balanceText =
                String.format(context.getString(R.string.you_will_get_from_customer), currencyInfo?.symbol, abs(belance))
        } else {
            color = ContextCompat.getColor(context, nutualTextColor)
            balanceText =
                String.format(context.getString(R.string.settled_up_customer), currencyInfo?.symbol, abs(belance))
        }
        val spannable = SpannableString(balanceText)
        try {
            // A -1 result here makes setSpan throw, and the catch below leaves the text unstyled.
            val start = spannable.toString().indexOf(balanceFormatted)
            val end = start + balanceFormatted.length
            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                RelativeSizeSpan(1.5f),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return spannable
    }

    /**
     * Detail variant that fixes the highlight colour to text_color_6.
     */
    fun getStockWorthDetail(
        context: Context,
        belance: Double,
        onPurchasePrice: Boolean,
        currencyInfo: CurrencyInfo?
    ): Spanned {
        return getStockWorth(context, belance, onPurchasePrice, R.color.text_color_6, currencyInfo)
    }

    /**
     * onPurchasePrice chooses between the stock_worth and saleable_stock_worth wording. The
     * highlight colour is always spanColor.
     */
    fun getStockWorth(
        context: Context,
        belance: Double,
        onPurchasePrice: Boolean,
        spanColor: Int,
        currencyInfo: CurrencyInfo?
    ): Spanned {
        val text = context.getString(if (onPurchasePrice) R.string.stock_worth else R.string.saleable_stock_worth)
        val balanceFormatted = String.format("%.2f", abs(belance))
        val color: Int
        val balanceText: CharSequence
        // All three branches give the same colour and text, so the sign of belance only disappears
        // through abs. For example, -80.0 and 80.0 render identically.
        if (belance > 0) {
            color = ContextCompat.getColor(context, spanColor)
            balanceText = String.format(text, currencyInfo?.symbol, abs(belance))
        } else if (belance < 0) {
            color = ContextCompat.getColor(context, spanColor)
            balanceText = String.format(text, currencyInfo?.symbol, abs(belance))
        } else {
            color = ContextCompat.getColor(context, spanColor)
            balanceText = String.format(text, currencyInfo?.symbol, abs(belance))
        }
        val spannable = SpannableString(balanceText)
        // There is no try/catch here, unlike the balance builders. If the amount is not found in
        // the text, the exception from setSpan reaches the caller.
        val start = spannable.toString().indexOf(balanceFormatted)
        val end = start + balanceFormatted.length
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            RelativeSizeSpan(1.5f),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Detail variant that highlights the count in text_color_6.
     */
    fun getTotalProductsCountDetail(context: Context, totalProducts: Int): Spanned {
        return getTotalProductsCount(context, totalProducts, R.color.text_color_6)
    }

    fun getTotalProductsCount(context: Context, totalProducts: Int, spanColor: Int): Spanned {
        val text = context.getString(R.string.total_products)
        // The count is inserted as a String, so the search finds it when the resource prints the
        // argument unchanged. For example, 42 is inserted and searched as "42".
        val balanceFormatted = "$totalProducts"
        val color = ContextCompat.getColor(context, spanColor)
        val balanceText = String.format(text, balanceFormatted)
        val spannable = SpannableString(balanceText)
        // Takes the first occurrence, so any digits in the resource text before the placeholder
        // that equal the count would receive the styling instead.
        val start = spannable.toString().indexOf(balanceFormatted)
        val end = start + balanceFormatted.length
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            RelativeSizeSpan(1.5f),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Detail variant that highlights the stock count in text_color_6.
     */
    fun getTotalStockCountDetail(context: Context, totalStock: Double): Spanned {
        return getTotalStockCount(context, totalStock, R.color.text_color_6)
    }

    fun getTotalStockCount(context: Context, totalStock: Double, spanColor: Int): Spanned {
        val text = context.getString(R.string.total_stock_count)
        // Uses Double.toString rather than two decimals. So 5.0 shows as "5.0", 12.5 as "12.5",
        // and very large values use exponent form such as "1.0E7".
        val balanceFormatted = "$totalStock"
        val color = ContextCompat.getColor(context, spanColor)
        val balanceText = String.format(text, balanceFormatted)
        val spannable = SpannableString(balanceText)
        val start = spannable.toString().indexOf(balanceFormatted)
        val end = start + balanceFormatted.length
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            RelativeSizeSpan(1.5f),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * A null cash value yields null rather than an empty Spanned, so callers must handle the null.
     */
    fun getCashInHandText(
        context: Context,
        cashInHand: Double?,
        currencyInfo: CurrencyInfo?,
        transactionSettings: TransactionSettings?
    ): Spanned? {
        return if(cashInHand == null) null
        else {
            getCashPaidGetText(context, cashInHand, R.string.lbl_balance_info_cash_in_hand, currencyInfo, transactionSettings)
        }
    }

    /**
     * Rounds with NumberFormatter and then calls the full builder with absolute set to false, so
     * the sign of the balance is kept.
     */
    private fun getCashPaidGetText(
        ctx: Context,
        balance: Double,
        postFixStr: Int,
        currencyInfo: CurrencyInfo?,
        transactionSettings: TransactionSettings?
    ): Spanned {
        return getCashPaidGetText(
            ctx,
            NumberFormatter.roundTo2Decimal(balance, transactionSettings),
            postFixStr,
            false,
            currencyInfo,
            transactionSettings
        )
    }

    /**
     * The absolute flag decides whether the sign is dropped. The single call site here passes
     * false.
     */
    private fun getCashPaidGetText(
        ctx: Context,
        balance: Double,
        postFixStr: Int,
        absolute: Boolean,
        currencyInfo: CurrencyInfo?,
        transactionSettings: TransactionSettings?
    ): Spanned {
        // Rounds again inside the builder. This keeps the printed text and the search text based
        // on the same rounded value.
        val balance = NumberFormatter.roundTo2Decimal(balance, transactionSettings)
        // With absolute false, a negative balance keeps its minus sign in both this search string
        // and the resource text, so the search can still match.
        val balanceFormatted = String.format("%.2f", if (absolute) abs(balance) else balance)
        val color: Int
        val balanceText: CharSequence
        // The colour is always balance_white, whatever the sign. Only the bold and size spans mark
        // the amount.
        color = ContextCompat.getColor(ctx, R.color.balance_white)
        // The resource must accept the symbol as its first argument and a floating-point amount as
        // its second.
        balanceText = String.format(ctx.getString(postFixStr), currencyInfo?.symbol, if (absolute) abs(balance) else balance)
        val spannable = SpannableString(balanceText)
        val start = spannable.toString().indexOf(balanceFormatted)
        val end = start + balanceFormatted.length
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            RelativeSizeSpan(1.5f),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Always formats the absolute value, so the direction appears only through the "Cr " prefix.
     * For example, -20.0 becomes "Cr " plus the symbol plus the formatted 20.
     */
    fun formatCreditInCashInHand(currencyInfo: CurrencyInfo?, totalPaid: Double, transactionSettings: TransactionSettings?): String {
        return "Cr ${appendCurrencyUnit(currencyInfo, abs(totalPaid), transactionSettings)}"
    }

    /**
     * Same as the credit form, but with a "Db " prefix.
     */
    fun formatDebitInCashInHand(currencyInfo: CurrencyInfo?, totalPaid: Double, transactionSettings: TransactionSettings?): String {
        return "Db ${appendCurrencyUnit(currencyInfo, abs(totalPaid), transactionSettings)}"
    }

    /**
     * Passes a null currency, so appendCurrencyUnit adds no symbol.
     */
    fun formatCreditInCashInHand(totalPaid: Double, transactionSettings: TransactionSettings?): String {
        return formatCreditInCashInHand(null, totalPaid, transactionSettings)
    }

    /**
     * Passes a null currency, so the result is "Db " followed by the number alone.
     */
    fun formatDebitInCashInHand(totalPaid: Double, transactionSettings: TransactionSettings?): String {
        return formatDebitInCashInHand(null, totalPaid, transactionSettings)
    }

    /**
     * Adds no symbol and no Cr/Db prefix, and passes the value on without taking its absolute
     * value.
     */
    fun formatEndingCashInHand(endingCashInHand: Double, transactionSettings: TransactionSettings?): String {
        return NumberFormatter.handleBigDecimal(endingCashInHand, transactionSettings)
    }

    fun appendCurrencyUnit(
        currencyInfo: CurrencyInfo?,
        currentCashInHand: Double,
        transactionSettings: TransactionSettings?
    ): String {
        // A missing currency or displaySymbol gives an empty prefix. Note that this uses
        // displaySymbol, while the span builders use symbol.
        return (currencyInfo?.displaySymbol ?: "") + NumberFormatter.handleBigDecimal(
            currentCashInHand,
            transactionSettings
        )
    }

    fun formatInDebitCredit(
        currencyInfo: CurrencyInfo?,
        balance: Double,
        transactionSettings: TransactionSettings?
    ): String {
        // Only a strictly positive balance counts as debit. Zero and negative balances fall
        // through to "Cr". For example, 0.0 gives "Cr " with the formatted zero.
        return if (balance > 0) {
            formatDebitInCashInHand(currencyInfo, balance, transactionSettings)
        } else {
            formatCreditInCashInHand(currencyInfo, balance, transactionSettings)
        }
    }
}
