/*
 * Holds one database backup record: a timestamp string set at construction to the current epoch
 * milliseconds, a comma-joined content description, a size, and a file path.
 */
package com.lordanex.mobileapp.model

import android.text.TextUtils

class BackupDbMataData {
    var backupTime: String
    var backupContentDesc: String? = null
    var backupSize: Long = 0
    private set
    var dbFilePath: String? = null

    val dbFileName: String?
        get() {
            if (TextUtils.isEmpty(dbFilePath)) {
                return null
            }

            // The file name is the last piece of the path, for example "/data/files/shop" gives
            // "shop.db"; a trailing slash is ignored because empty trailing pieces are dropped.
            val filePaths = dbFilePath!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var fileName = filePaths[filePaths.size - 1]
            if (!fileName.contains(".db")) {
                fileName += ".db"
            }
            return fileName
        }

    init {
        this.backupTime = "" + System.currentTimeMillis()
    }

    fun setBackSize(backSize: Long) {
        this.backupSize = backSize
    }
}
