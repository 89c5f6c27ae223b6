package com.lordanex.mobileapp.database.entities

/**
 * Locally cached business profile; unlike the synced entities it carries only a slug.
 */
class Business {
    var id = 0
    var title: String? = null
    var email: String? = null
    var address: String? = null
    var phone: String? = null
    var logoUrl: String? = null
    var slug: String? = null
}
