/*
 * Builds hyphen-joined identifiers from business, user, device and entity parts, with a fallback
 * when the business or user slug is missing.
 */
package com.lordanex.mobileapp.utils

import android.text.TextUtils

object SlugGenerator {

    private const val ACTIVE_DEVICE_SLUG = "A"

    /**
     * Example: business "B", user "U", entity "inv" and id 7 give "B-U-A-inv-7", or
     * "B-S1-D1-inv-7" for sample data. An empty slug, or an id of 0 or less, returns just the id
     * as text.
     */
    fun getSlug(
        businessSlug: String?,
        activeUserSlug: String?,
        entitySlug: String,
        id: Int,
        isSampleData: Boolean
    ): String {
        return if (!TextUtils.isEmpty(businessSlug) && !TextUtils.isEmpty(
                activeUserSlug
            ) && id > 0
        ) {
            var userSlug=activeUserSlug
            var deviceSlug=ACTIVE_DEVICE_SLUG
            if(isSampleData){
                userSlug="S1"
                deviceSlug="D1"
            }

            "$businessSlug-$userSlug-$deviceSlug-$entitySlug-$id"
        } else {
            id.toString()
        }
    }

    /**
     * Returns the same prefix with a trailing hyphen and no id, or an empty string when either
     * slug is empty.
     */
    fun getSlug(
        businessSlug: String?,
        activeUserSlug: String?,
        entitySlug: String,
        isSampleData: Boolean
    ): String {
        return if (!TextUtils.isEmpty(businessSlug) && !TextUtils.isEmpty(
                activeUserSlug
            )
        ) {
            var userSlug=activeUserSlug
            var deviceSlug=ACTIVE_DEVICE_SLUG
            if(isSampleData){
                userSlug="S1"
                deviceSlug="D1"
            }
            "$businessSlug-$userSlug-$deviceSlug-$entitySlug-"
        } else {
            ""
        }
    }
}
