/*
 * Holds one warehouse row with nullable text fields and integer type and status ids that default
 * to 0; the thumbnail string also serves as the thumbnailUrl that BaseEntity declares.
 */
package com.lordanex.mobileapp.database.entities

import android.content.Context
import com.lordanex.mobileapp.R

class WareHouse : BaseEntity() {
    var id = 0
    var title: String? = null
    var address: String? = null
    var description: String? = null
    /**
     * Stored in the lat_long column.
     */
    var mapCoordinates: String? = null
    var thumbnail: String? = null
    var typeId = 0
    var statusId = 0

    override val thumbnailUrl: String?
        get() = thumbnail

    override fun toString(): String {
        // A null title shows as an empty string instead of the text null.
        return title ?: ""
    }

    companion object {
        /**
         * Placeholder entry: only title is set, and id stays 0.
         */
        fun dummyWarehouseForAddNew(context: Context): WareHouse {
            val dummyWareHouse = WareHouse()
            dummyWareHouse.title = context.getString(R.string.create_new)
            return dummyWareHouse
        }
    }
}
