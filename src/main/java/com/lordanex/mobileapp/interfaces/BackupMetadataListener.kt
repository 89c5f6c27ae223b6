/*
 * Callback delivering backup metadata as a single string once it is calculated.
 */
package com.lordanex.mobileapp.interfaces

interface BackupMetadataListener {
    fun onMetadataCalculated(backupMetadata: String)
}
