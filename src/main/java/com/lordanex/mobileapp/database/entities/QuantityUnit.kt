/*
 * Describes a named quantity unit with a conversion factor; toString returns the title, so lists
 * show unit names.
 */
package com.lordanex.mobileapp.database.entities

import android.content.Context
import com.lordanex.mobileapp.R
import java.io.Serializable

class QuantityUnit : BaseEntity(), Serializable {
    var id = 0
    var parentSlug: String? = null
    var baseConversionUnitSlug: String? = null

    var title: String = ""

    var sortOrder = 0
    var statusId = 0
    /**
     * Defaults to 1 when unset; conversionFactorStr inserts this Float into the localized resource
     * pattern.
     */
    var conversionFactor = 1f


    override fun toString(): String {
        return title
    }

    fun conversionFactorStr(context: Context): String {
        val str = context.getString(R.string.conversion_factor_str).let {
            String.format(
                it,
                conversionFactor
            )
        }
        return str
    }

    override val thumbnailUrl: String? get() {
        return null
    }

}
