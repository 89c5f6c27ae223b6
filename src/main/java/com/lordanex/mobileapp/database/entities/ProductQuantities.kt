/*
 * One quantity record tied to product, business and warehouse slugs; Product reads or sums its
 * current and opening amounts.
 */
package com.lordanex.mobileapp.database.entities

import java.io.Serializable

class ProductQuantities : Serializable {
    var id = 0

    var productSlug: String? = null

    var businessSlug: String? = null

    var wareHouseSlug: String? = null

    var openingQuantity = 0.0
     var minimumQuantity = 0.0
     var maxQuantity = 0.0

    var currentQuantity = 0.0

    var syncStatus = 0
}
