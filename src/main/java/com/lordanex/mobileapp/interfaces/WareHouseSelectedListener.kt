/*
 * Passes the selected non-null WareHouse to the implementer.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.WareHouse

interface WareHouseSelectedListener {
    fun onWareHouseSelected(selectedWareHouse: WareHouse)
}
