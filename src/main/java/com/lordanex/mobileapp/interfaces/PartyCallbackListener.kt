/*
 * Edit and delete callbacks, each receiving the affected non-null Party.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.Party

interface PartyCallbackListener {
    fun onEdit(party: Party)
    fun onDelete(party: Party)
}
