/*
 * Passes the selected non-null Party back to the implementer.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.Party

interface VendorConsumerSelectListener {
    fun onCustomerSelected(customer: Party)
}
