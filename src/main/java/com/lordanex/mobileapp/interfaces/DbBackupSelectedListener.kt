/*
 * Passes the chosen BackupDbMataData to the implementer; the item may be null.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.model.BackupDbMataData

interface DbBackupSelectedListener {
    fun onBackupSelected(item: BackupDbMataData?)
}
