/*
 * Holds a party record that is used both for balance display and as a report row.
 * getBalanceTextCustomers turns the signed balance into a styled message, and latLong stores both
 * coordinates as one comma-separated string that latitude and longitude split apart again.
 * getCategoryForGroup chooses between userArea, userCategory and a synthetic "All" category
 * according to the grouping mode. The ReportEntity members report the name, the slug and the
 * thumbnail, and give zero for every quantity and price.
 */
package com.lordanex.mobileapp.database.entities

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.enums.GroupByEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.model.report_models.ReportEntity
import com.lordanex.mobileapp.utils.NumberFormatter
import java.io.Serializable
import kotlin.math.abs

class Party : BaseEntity(), Serializable, ReportEntity {

    var id: Int = 0
    var name: String? = null
    var roleId: Int = 0
    var description: String? = null
    var phone: String? = null
    var email: String? = null
    var balance: Double = 0.0
    var openingBalance: Double = 0.0
    var digitalId: String? = null
    var address: String? = null
    var latLong: String? = null
    var thumbnail: String? = null
    var personStatus: Int = 0

    var categorySlug: String? = null
    var areaSlug: String? = null
    var userArea: Category? = null
    var userCategory: Category? = null

    companion object {
        /**
         * Builds a placeholder whose only set field is the localized create_new text; its id stays
         * 0, so equals treats it the same as any other party with id 0.
         */
        fun dummyItemForAddNew(context: Context): Party {
            val dummyParty = Party()
            dummyParty.name = context.getString(R.string.create_new)
            return dummyParty
        }
    }

    /**
     * True for either of the two vendor role types; any other roleId counts as not a vendor.
     */
    val isVendor: Boolean
        get() = this.roleId == UserTypeEnum.USER_TYPE_VENDOR.type || this.roleId == UserTypeEnum.DEFAULT_VENDOR.type

    /**
     * The sign of balance picks the message and the color, and the absolute amount fills the text.
     * For example, a balance of -250.0 takes the second branch: the amount is formatted from
     * 250.0, and that substring is made red, bold and 1.5 times larger. Without the permission,
     * the result is the plain text "N/A".
     */
    fun getBalanceTextCustomers(
        context: Context,
        currencyInfo: CurrencyInfo,
        hasBalanceViewPermission: Boolean,
        transactionSettings: TransactionSettings
    ): Spanned {
        if (hasBalanceViewPermission.not()) return SpannableString("N/A")
        var message: String
        val helpColor: Int
        // Each branch of the when assigns span and helpColor, so the compiler can smart-cast span
        // to non-null at the setSpan calls below.
        var span: Spannable? = null
        var firstWordEndInd: Int
        var firstWordStartInd: Int
        val amount = NumberFormatter.handleBigDecimal(abs(balance),transactionSettings)
        when {
            balance > 0 -> {
                message = context.getString(R.string.you_will_pay_d)
                message = String.format(message, currencyInfo.symbol, amount)
                helpColor = Color.GREEN
                span = SpannableString(message)
                // Looks up the formatted amount inside the final message, so the spans cover only
                // the number and not the currency symbol or the surrounding words.
                firstWordStartInd = message.indexOf(amount, 0)
                firstWordEndInd = firstWordStartInd + amount.length
            }
            balance < 0 -> {
                message = context.getString(R.string.you_will_get_d)
                message = String.format(message, currencyInfo.symbol, amount)
                helpColor = Color.RED
                span = SpannableString(message)
                firstWordStartInd = message.indexOf(amount, 0)
                firstWordEndInd = firstWordStartInd + amount.length
            }
            else -> {
                // equal to 0
                message = context.getString(R.string.settled_up_d)
                message = String.format(message, currencyInfo.symbol, amount)
                helpColor = Color.BLACK
                span = SpannableString(message)
                firstWordStartInd = message.indexOf(amount, 0)
                firstWordEndInd = firstWordStartInd + amount.length
            }
        }
        span.setSpan(
            ForegroundColorSpan(helpColor),
            firstWordStartInd,
            firstWordEndInd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            StyleSpan(Typeface.BOLD),
            firstWordStartInd,
            firstWordEndInd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            RelativeSizeSpan(1.5f),
            firstWordStartInd,
            firstWordEndInd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }

    /**
     * Two parties are equal when their ids match, so any two unsaved parties (id 0) compare as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Party) return false
        return this.id == other.id
    }

    /**
     * Expects the "lat,long" text that setLatLong writes. A null or empty value gives 0.0;
     * otherwise the part before the first comma is parsed, so "12.5,77.3" gives 12.5.
     */
    val latitude: Double
        get() {
            if(TextUtils.isEmpty(latLong))
            return 0.0
            val list = latLong!!.split(",")
            return list[0].toDouble()
        }

    val longitude: Double
        get() {
            if(TextUtils.isEmpty(latLong))
                return 0.0
            val list = latLong!!.split(",")
            // Takes the last piece instead of index 1, so text without a comma gives the same
            // value for both latitude and longitude.
            return list.last().toDouble()
        }

    fun setLatLong(latitude: String, longitude: String) {
        // Writes no space after the comma, which keeps the format that latitude and longitude
        // split on.
        this.latLong = "$latitude,$longitude"
    }

    /**
     * The area and category branches may return null. Any other grouping returns a new "All"
     * category with slug "-1" on every call.
     */
    fun getCategoryForGroup(groupByEnum: GroupByEnum): Category? {
        return if (groupByEnum == GroupByEnum.GROUP_BY_AREA) {
            userArea
        } else if (groupByEnum == GroupByEnum.GROUP_BY_CATEGORY) {
            userCategory
        } else {
            val category = Category()
            category.slug = ("-1")
            category.title = ("All")
            category
        }
    }

    override val reportTitle: String get() {
        return name ?: ""
    }

    /**
     * A party has no stock or prices, so every numeric report field below is 0.0.
     */
    override val currentQuantity: Double get() {
        return 0.0
    }

    override val openingQuantity: Double? get() {
        return 0.0
    }

    override val purchasePrice: Double get() {
        return 0.0
    }

    override val avgPurchasePrice: Double get() {
        return 0.0
    }

    override val salePrice: Double get() {
        return 0.0
    }

    override val wholeSalePrice: Double get() {
        return 0.0
    }

    override val uniqueId: String get() {
        // Uses the inherited slug, or an empty string when it is null.
        return slug?:""
    }

    override val thumbnailUrl: String? get() {
        return thumbnail
    }

    /**
     * Shows the name, or an empty string when the name is null.
     */
    override fun toString(): String {
        return name ?: ""
    }
}
