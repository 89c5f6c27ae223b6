/*
 * Called after a database export with the resulting path, which may be null.
 */
package com.lordanex.mobileapp.interfaces

interface DbExportedCallbackListener {
    fun dbExportedSuccessfully(dbPath: String?)
}
