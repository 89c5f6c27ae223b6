/*
 * Holds a plan's limits as parsed by Gson and decides whether it is still in force. Expiry is the
 * last renewal time plus the plan's months, taken from the DurationEnum entry whose code matches
 * duration, with one month as the fallback. Remaining days are expiry minus now, truncated to
 * whole days.
 */
package com.lordanex.mobileapp.my_business

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.model.Business
import java.util.Calendar
import java.util.concurrent.TimeUnit

data class BusinessSubscription(

    // 1M,3M,6M,12M
    @SerializedName("duration")
    val duration: String,
    @SerializedName("allowed_members")
    var allowedMembers: Int,
    @SerializedName("allowed_transactions")
    val allowedTransactions: Int,
    @SerializedName("allowed_products")
    val allowedProducts: Int,

    @SerializedName("allowed_parties")
    val allowedParties: Int,

    @SerializedName("media_storage_limit_mbs")
    val mediaStorageLimitMbs: Int,

    @SerializedName("last_renew_timestamp_milli")
    val lastRenewTimestampMilli: Long,


    ) {

    private fun isValidSubscription(): Boolean {
        return getRemainingDaysInExpiry() > 0
    }

    fun isValidSubscription(activeBusiness: Business?): Boolean {

        // With no business, strictly more than zero whole days must remain, so the final day
        // (under 24 hours left) already fails.
        if (activeBusiness == null) return isValidSubscription()
        else if (lastRenewTimestampMilli <= 0) return false
        // The +1 lets a result of 0 pass: an expiry 10 hours ago gives -10h, which truncates to 0,
        // and 0+1 > 0. A business with null members counts as one member.
        return (getRemainingDaysInExpiry() + 1) > 0 && (activeBusiness.members?.size
            ?: 1) <= allowedMembers
    }

    private fun getRemainingDaysInExpiry(): Long {
        // Returning 0 here means the private check treats a missing renewal as expired.
        if (lastRenewTimestampMilli <= 0) return 0
        val expiryDate = Calendar.getInstance().apply {
            timeInMillis = lastRenewTimestampMilli
            add(Calendar.MONTH, getMonthsToAdUp(duration))
        }
        return TimeUnit.DAYS.convert(
            expiryDate.timeInMillis.minus(System.currentTimeMillis()),
            TimeUnit.MILLISECONDS
        )
    }

    fun getRemainingDaysInExpiryMsg(context: Context): String {
        if (lastRenewTimestampMilli <= 0) return context.getString(R.string.not_subscribed)
        val remainingDays = getRemainingDaysInExpiry();
        // Negative values appear only once more than a full day has passed since expiry, because
        // the conversion truncates toward zero.
        return if (remainingDays >= 0) remainingDays.toString() else context.getString(R.string.expired)
    }

    private fun getMonthsToAdUp(duration: String): Int {
        return DurationEnum.values().find {
            it.durationCode == duration
        }?.months ?: 1
    }

    enum class DurationEnum(
        val durationCode: String,
        val months: Int,
        val titleResId: Int
    ) {
        DURATION_ONE_MONTH("1M", 1, R.string.one_month),
        DURATION_THREE_MONTH("3M", 3, R.string.three_months),
        DURATION_SIX_MONTH("6M", 6, R.string.six_months),
        DURATION_ONE_YEAR("12M", 12, R.string.one_year);

        companion object {
            /**
             * Unknown or null codes fall back to one month, matching getMonthsToAdUp.
             */
            fun findByCode(durationCode: String?): DurationEnum {
                return values().find {
                    it.durationCode == durationCode
                } ?: DURATION_ONE_MONTH
            }

            /**
             * Compares against strings resolved through context, so the match depends on that
             * context's locale.
             */
            fun findByTitle(title: String?, context: Context): DurationEnum {
                return values().find {
                    context.getString(it.titleResId) == title
                } ?: DURATION_ONE_MONTH
            }
        }

    }
}
