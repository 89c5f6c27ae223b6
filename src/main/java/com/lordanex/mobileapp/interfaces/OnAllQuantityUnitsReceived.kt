/*
 * Delivers all QuantityUnit records found as a non-null ArrayList.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.QuantityUnit

interface OnAllQuantityUnitsReceived {
    fun onAllQuantityUnitReceived(result: ArrayList<QuantityUnit>)
}
