/*
 * Five actions on one WareHouse, each passing the non-null item, so one implementer can handle
 * select, edit, delete, map and product views.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.WareHouse

interface WarehouseCallbackListener {
    fun onWareHouseSelected(selectedWareHouse: WareHouse)
    fun onEditWareHouse(selectedWareHouse: WareHouse)
    fun onDeleteWarehouse(selectedWareHouse: WareHouse)
    fun onViewMapLocation(selectedWareHouse: WareHouse)
    fun onShowProducts(selectedWareHouse: WareHouse)
}
