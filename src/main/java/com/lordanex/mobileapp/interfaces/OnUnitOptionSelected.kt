/*
 * Passes the QuantityUnit picked from the unit options, possibly null.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.QuantityUnit

interface OnUnitOptionSelected {
    fun onItemSelected(quantityUnit: QuantityUnit?)
}
