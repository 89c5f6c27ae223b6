/*
 * Callback contract for passing back a WareHouse once one is found.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.WareHouse

interface WarehouseFindListener {
    fun onWarehouseFound(warehouse: WareHouse)
}
