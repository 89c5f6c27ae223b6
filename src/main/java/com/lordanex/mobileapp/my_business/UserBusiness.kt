/*
 * Holds a user slug, which may be null, paired with a required business slug.
 */
package com.lordanex.mobileapp.my_business

class UserBusiness(userSlug: String?, businessSlug: String) {
    val userSlug: String?
    val businessSlug: String

    init {
        this.userSlug = userSlug
        this.businessSlug = businessSlug
    }
}
