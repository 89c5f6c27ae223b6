/*
 * Passes the QuantityUnit picked as the base unit, possibly null.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.QuantityUnit

interface OnBaseUnitSelected {
    fun onBaseUnitSelected(quantityUnit: QuantityUnit?)
}
