/*
 * Callback that hands back a computed list of strings in one call.
 */
package com.lordanex.mobileapp.interfaces

interface AllPicsCallbackListener {
    fun onCalculated(result: ArrayList<String>)
}
