/*
 * Gives local data sources a business-scoping SQL fragment and a helper that stamps business and
 * user slugs onto an entity.
 */
package com.lordanex.mobileapp.database.datasource

import android.text.TextUtils

import com.lordanex.mobileapp.utils.BasicEntityInfoHelper

open class BaseLocalDbDataSource {
    fun getBusinessFilterQuery(activeBusinessSlug: String?): String {
        // A null or empty slug yields an empty fragment, so callers can append it unconditionally
        // and leave the query unfiltered.
        if (TextUtils.isEmpty(activeBusinessSlug)) {
            return ""
        }
        // Double single quotes so the slug cannot break out of the SQL literal
        return " and business_slug is '${activeBusinessSlug?.replace("'", "''")}' "
    }

    fun setBusinessInfo(
        entity: Any?,
        slug: String?,
        isSample: Boolean = false,
        businessSlug: String?,
        userSlug: String?
    ) {
        BasicEntityInfoHelper(businessSlug, userSlug).setBusinessInfo(
            entity,
            slug,
            isSample
        )
    }
}
