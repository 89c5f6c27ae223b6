/*
 * Select, edit and delete callbacks for a QuantityUnit. Each one accepts null, so implementers
 * must check it.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.QuantityUnit

interface OnQuantityUnitSelected {
    fun onItemSelected(item: QuantityUnit?)
    fun onEditQuantity(item: QuantityUnit?)
    fun onDelteQuantityUnit(item: QuantityUnit?)
}
