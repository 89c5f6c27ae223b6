/*
 * Callback offering two actions on an exported database: share or download.
 */
package com.lordanex.mobileapp.utils

interface DatabaseExportedCallbackListener {
    fun shareDatabase()

    fun downloadDatabase()
}
