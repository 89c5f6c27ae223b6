/*
 * Reports progress as an integer for each type string, or reports a permission denial.
 */
package com.lordanex.mobileapp.interfaces

interface BackupUpdatesListener {
    fun onProgressUpdate(type: String, progress: Int)
    fun onPermissionDenied()
}
