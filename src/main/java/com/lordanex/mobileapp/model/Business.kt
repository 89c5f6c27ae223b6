package com.lordanex.mobileapp.model

import java.io.Serializable

/**
 * A business as the API and preferences hold it, with its members. The database keeps only the
 * profile fields (see DataMapper).
 */
class Business : Serializable {
    var id = 0
    var slug: String? = null
    var title: String? = null
    var email: String? = null
    var phone: String? = null
    var address: String? = null
    var logo: String? = null
    var updatedAt: String? = null
    var members: List<User>? = null

    /**
     * The member whose user slug matches, or null when none does.
     */
    fun getMemberBuSlug(userSlug: String): User? = members?.firstOrNull { it.slug == userSlug }
}
