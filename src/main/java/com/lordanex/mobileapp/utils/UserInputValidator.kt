/*
 * Walks a mixed list of database entities and rewrites their free-text fields in place through
 * StringUtils.removeEscapeChar, picking which fields to clean by each object's runtime type.
 */
package com.lordanex.mobileapp.utils

import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.database.entities.WareHouse

object UserInputValidator {

    /**
     * The objects are changed in place and nothing is returned; an empty list does nothing, and
     * elements of any type not matched below are left untouched.
     */
    fun removeEscapeChar(warehouseToBeSync: List<Any>) {
        for (obj in warehouseToBeSync) {
            if (obj is WareHouse) {
                obj.title = StringUtils.removeEscapeChar(obj.title)
                obj.description = StringUtils.removeEscapeChar(obj.description)
                obj.address = StringUtils.removeEscapeChar(obj.address)
            } else if (obj is QuantityUnit) {
                // The elvis fallback keeps the current title when the helper returns null, so this
                // field is never overwritten with null.
                obj.title = StringUtils.removeEscapeChar(obj.title) ?: obj.title
            } else if (obj is Party) {
                obj.description = StringUtils.removeEscapeChar(obj.description)
                obj.name = StringUtils.removeEscapeChar(obj.name)
                obj.address = StringUtils.removeEscapeChar(obj.address)
            } else if (obj is Product) {
                obj.title = StringUtils.removeEscapeChar(obj.title)
                obj.description = StringUtils.removeEscapeChar(obj.description)
            } else if (obj is PaymentMethod) {
                // Both fields fall back to their old values on a null result, unlike the other
                // types' fields, which take whatever the helper returns.
                obj.title = StringUtils.removeEscapeChar(obj.title) ?: obj.title
                obj.description = StringUtils.removeEscapeChar(obj.description) ?: obj.description
            } else if (obj is Category) {
                obj.title = StringUtils.removeEscapeChar(obj.title)
                obj.description = StringUtils.removeEscapeChar(obj.description)
            } else if (obj is DbTransaction) {
                obj.additionalChargesDesc = StringUtils.removeEscapeChar(obj.additionalChargesDesc)
                obj.description = StringUtils.removeEscapeChar(obj.description)
                obj.shippingAddress = StringUtils.removeEscapeChar(obj.shippingAddress)
                // Line items are cleaned only when the detail list is non-null; each detail's
                // description is rewritten in place.
                obj.transactionDetails?.let {
                    for (transactionDetail in it) {
                        transactionDetail.description = StringUtils.removeEscapeChar(transactionDetail.description)
                    }
                }
            }
        }
    }
}
