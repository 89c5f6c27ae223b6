/*
 * Delivers found WareHouse records as a list that may itself be null.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.WareHouse

interface WareHouseFoundListener {
    fun onWareHouseFound(wareHouse: List<WareHouse>?)
}
