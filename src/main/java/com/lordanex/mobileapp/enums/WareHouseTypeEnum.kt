/*
 * Warehouse kinds coded 0 for the default and 1 for normal.
 */
package com.lordanex.mobileapp.enums

enum class WareHouseTypeEnum(val type: Int) {
    WAREHOUSE_TYPE_DEFAULT(0),
    WAREHOUSE_TYPE_NORMAL(1)
}
