/*
 * Passes back the new external id string after a record is added.
 */
package com.lordanex.mobileapp.interfaces

interface OnNewRecordAdded {
    fun onNewRecordAdded(newExternalId: String)
}
