/*
 * Delivers user configuration as a string-keyed HashMap whose values may be null.
 */
package com.lordanex.mobileapp.interfaces

interface UserConfigReceivedListener {
    fun onUserConfigReceived(hasMap: HashMap<String, Any?>)
}
