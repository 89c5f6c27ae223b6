/*
 * Delivers every found Party as one read-only list.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.Party

interface PersonsFoundListener {
    fun onPersonsFound(parties: List<Party>)
}
