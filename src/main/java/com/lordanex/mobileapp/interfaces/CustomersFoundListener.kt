/*
 * Delivers all found Party records together as one mutable ArrayList.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.Party

interface CustomersFoundListener {
    fun customersFound(customer: ArrayList<Party>)
}
