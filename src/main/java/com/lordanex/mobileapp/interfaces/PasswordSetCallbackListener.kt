/*
 * Returns a chosen password string, or a request to delete the configuration.
 */
package com.lordanex.mobileapp.interfaces

interface PasswordSetCallbackListener {
    fun onPasswordSet(password: String)
    fun onConfigDelete()
}
