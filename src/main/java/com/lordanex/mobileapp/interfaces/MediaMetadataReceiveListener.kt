/*
 * Delivers received BackupMetadaList metadata, which may be null.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.model.BackupMetadaList

interface MediaMetadataReceiveListener {
    fun onMetadataReceived(metadata: BackupMetadaList?)
}
