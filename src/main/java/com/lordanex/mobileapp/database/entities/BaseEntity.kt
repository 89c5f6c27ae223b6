package com.lordanex.mobileapp.database.entities

import java.io.Serializable

/**
 * Columns every synced entity shares: identity slug, owning business, creator, sync state and
 * server timestamps.
 */
abstract class BaseEntity : Serializable {
    var slug: String? = null
    var businessSlug: String? = null
    var createdBy: String? = null
    var syncStatus = 0
    var createdAt: String? = null
    var updatedAt: String? = null

    open val thumbnailUrl: String?
        get() = null
}
