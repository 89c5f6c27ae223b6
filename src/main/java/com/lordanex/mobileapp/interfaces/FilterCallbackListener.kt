/*
 * Five no-argument hooks: four request a selection, and one signals that a filter was chosen.
 */
package com.lordanex.mobileapp.interfaces

interface FilterCallbackListener {
    fun selectCustomer()
    fun selectVendor()
    fun selectPartyCategory()
    fun onFilterSelected()
    fun selectPartyArea()
}
