/*
 * Category entity that groups products and parties and also serves as a report row, with identity
 * and equality taken from its slug.
 */
package com.lordanex.mobileapp.database.entities

import com.lordanex.mobileapp.model.report_models.ReportEntity
import java.io.Serializable
import java.util.ArrayList

class Category : BaseEntity(), Serializable, ReportEntity {
    var id = 0
    var title: String? = null
    var description: String? = null
    var thumbnail: String? = null
    var typeId = 0
    var expanded = true
    var products: ArrayList<Product>? = null
    var parties: ArrayList<Party>? = null

    /**
     * As a report row, a category reports zero for every price and quantity; only its title, slug
     * and thumbnail carry data.
     */
    override val purchasePrice: Double get() {
        return 0.0
    }

    override val wholeSalePrice: Double get() {
        return 0.0
    }

    override val salePrice: Double get() {
        return 0.0
    }

    /**
     * A null title is shown as "Other" in reports.
     */
    override val reportTitle: String get() {
        return if (title != null) title!! else "Other"
    }

    override val uniqueId: String get() {
        return slug.toString()
    }

    override val currentQuantity: Double get() {
        return 0.0
    }

    override val openingQuantity: Double? get() {
        return 0.0
    }

    override val thumbnailUrl: String? get() {
        return thumbnail
    }

    /**
     * Two categories with the same slug are equal even if their id or title differ; any object
     * that is not a Category gives false.
     */
    override fun equals(other: Any?): Boolean {
        var status = false
        if (other is Category) {
            status = slug == other.slug
        }
        return status
    }

    override val avgPurchasePrice: Double get() {
        return 0.0
    }

}
