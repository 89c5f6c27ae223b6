/*
 * Joins a user email and a business slug with a hyphen into one key.
 */
package com.lordanex.mobileapp.my_business

object BusinessSlugBuilder {
    fun buildBusinessSlug(userEmail: String, businessSlug: String) = "${userEmail}-${businessSlug}"
}
