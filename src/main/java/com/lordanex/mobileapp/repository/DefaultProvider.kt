/*
 * Builds the app's built-in records: fixed parties for the vendor, manufacturer, stock adjustment
 * and walk-in customer roles, plus a default warehouse. Each function creates a new object on
 * every call. The parties all get a zero balance and placeholder address, phone and thumbnail, and
 * differ only in name, role id from UserTypeEnum and, for the walk-in customer, slug. Callers can
 * therefore change a returned object without affecting later calls.
 */
package com.lordanex.mobileapp.repository

import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.enums.WareHouseTypeEnum

public object DefaultProvider {
    /**
     * The role comes from UserTypeEnum.DEFAULT_VENDOR. No slug is assigned here, so the caller
     * that stores the party decides its identity.
     */
    fun getDefaultVendor(): Party {
            val defaultVendor = Party()
            defaultVendor.balance = 0.0
            defaultVendor.name = "DEFAULT_VENDOR"
            defaultVendor.roleId = UserTypeEnum.DEFAULT_VENDOR.type
            defaultVendor.address = "default address"
            defaultVendor.phone = "000000000000"
            defaultVendor.thumbnail = "default_vendor.png"
            return defaultVendor
        }

    /**
     * Uses the same placeholder fields as the vendor; only the name and role differ.
     */
    fun getDefaultManufacturer(): Party {
            val defaultCustomer = Party()
            defaultCustomer.balance = 0.0
            defaultCustomer.name = "MANUFACTURER"
            defaultCustomer.roleId = UserTypeEnum.MANUFACTURER.type
            defaultCustomer.address = "default address"
            defaultCustomer.phone = "000000000000"
            defaultCustomer.thumbnail = "default_vendor.png"
            return defaultCustomer
        }

    /**
     * Builds a party with the USER_TYPE_STOCK_ADJUSTER role, shown by the name Stock Adjustment.
     */
    fun getStockAdjusterPerson(): Party {
            val stockAdjuster = Party()
            stockAdjuster.balance = 0.0
            stockAdjuster.name = "Stock Adjustment"
            stockAdjuster.roleId = UserTypeEnum.USER_TYPE_STOCK_ADJUSTER.type
            stockAdjuster.address = "default address"
            stockAdjuster.phone = "000000000000"
            stockAdjuster.thumbnail = "default_vendor.png"
            return stockAdjuster
        }

    /**
     * Only the walk-in customer and the default warehouse get a fixed slug; the walk-in's "6"
     * follows the five sample expense and income types. The other parties leave slug unset.
     */
    fun getWalkInCustomer(): Party {
            val walkInCustomer = Party()
            walkInCustomer.balance = 0.0
            walkInCustomer.name = "Walk In Customer"
            walkInCustomer.roleId = UserTypeEnum.WALK_IN_CUSTOMER.type
            walkInCustomer.address = "default address"
            walkInCustomer.phone = "000000000000"
            walkInCustomer.thumbnail = "default_vendor.png"
            walkInCustomer.slug = "6"
            return walkInCustomer
        }

    /**
     * Returns a WareHouse, not a Party. Its slug is fixed to "1", and its map coordinates are an
     * empty string rather than null.
     */
    fun getDefaultWarehouse(): WareHouse {
            val warehouse = WareHouse()
            warehouse.mapCoordinates = ""
            warehouse.slug = "1"
            warehouse.title = "Default Warehouse"
            warehouse.typeId = WareHouseTypeEnum.WAREHOUSE_TYPE_DEFAULT.type
            return warehouse
        }
}
