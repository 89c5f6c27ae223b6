/*
 * Provides lookups over a list of quantity units keyed by slug, with siblings found through a
 * shared parentSlug.
 */
package com.lordanex.mobileapp.extensions

import com.lordanex.mobileapp.database.entities.QuantityUnit

fun java.util.ArrayList<com.lordanex.mobileapp.database.entities.QuantityUnit>.getQuantityUnitsMap(): HashMap<String, QuantityUnit> {
    val qtyHashMap = HashMap<String, QuantityUnit>()
    for (quantityUnit in this) {
        // Units with a null slug are skipped; when slugs repeat, the later unit replaces the
        // earlier one.
        quantityUnit.slug?.let { qtyHashMap[it] = quantityUnit }
    }
    return qtyHashMap
}


fun java.util.ArrayList<com.lordanex.mobileapp.database.entities.QuantityUnit>.findSiblingOfUnitId(unitId: String?): java.util.ArrayList<com.lordanex.mobileapp.database.entities.QuantityUnit>? {
    return if (unitId == null) {
        null
    } else {
        val defUnit = findQuantityUnitBySlug(unitId)
        if (defUnit == null) {
            null
        } else {
            val list = java.util.ArrayList<com.lordanex.mobileapp.database.entities.QuantityUnit>()
            for (quantityUnit in this) {
                // The found unit matches itself, so a non-null result always contains it; units
                // whose parentSlug is null count as siblings of each other.
                if (quantityUnit.parentSlug == defUnit.parentSlug) {
                    list.add(quantityUnit)
                }
            }
            list
        }
    }
}

/**
 * Scans the list and returns the first match or null; a null slug matches the first unit whose
 * slug is null.
 */
fun java.util.ArrayList<com.lordanex.mobileapp.database.entities.QuantityUnit>.findQuantityUnitBySlug(slug: String?): com.lordanex.mobileapp.database.entities.QuantityUnit? {
    for (quantityUnit in this) {
        if (quantityUnit.slug == slug) {
            return quantityUnit
        }
    }
    return null
}
