/*
 * Delivers a single found Party; it cannot be null.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.Party

interface PersonFoundListener {
    fun onPersonFound(defaultVendor: Party)
}
