/*
 * Converts between the flat backup summary and the list form. fromRaw parses a JSON string as
 * BackupMetadaList and, when it has no database records or does not parse in that shape, reads it
 * again as a flat BackupMetadata and wraps it in a list with one record. The two from overloads
 * pack the four totals into a comma-joined string and split it back out.
 */
package com.lordanex.mobileapp.model

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class BackupMetadata {
    var backupSize: Long = 0
    var lastBackupTime: String
    private var mediaUrls: ArrayList<MediaUrl>? = null

    var totalTransactions: String? = null
    var totalDueBelance: String? = null
    var totalProducts: String? = null
    var totalCustomers: String? = null

    init {
        // Defaults to the current epoch milliseconds as a string; from and Gson parsing can
        // overwrite it.
        lastBackupTime = "" + System.currentTimeMillis()
    }

    fun calculateBackupSize(): Long {
        var size: Long = 0
        if (mediaUrls != null) {
            for (media in mediaUrls!!) {
                size += media.fileSize.toInt().toLong()
            }
        }
        return size
    }

    companion object {

        fun fromRaw(map: String?): BackupMetadaList? {
            if (TextUtils.isEmpty(map)) return null
            val gson = Gson()
            return try {
                val backupMetadaList = gson.fromJson(map, BackupMetadaList::class.java)
                // An empty record list marks the flat format, so the same string is parsed a
                // second time as BackupMetadata.
                if (backupMetadaList.dbBackups.size == 0) {
                    val backupMetadata = gson.fromJson(map, BackupMetadata::class.java)
                    val metadaList = BackupMetadaList()
                    metadaList.mediaUrls = backupMetadata.mediaUrls
                    metadaList.setDbBackups(backupMetadata)
                    metadaList
                } else {
                    backupMetadaList
                }
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                // A JsonSyntaxException from this second parse propagates to the caller.
                val backupMetadata = gson.fromJson(map, BackupMetadata::class.java)
                val metadaList = BackupMetadaList()
                metadaList.mediaUrls = backupMetadata.mediaUrls
                metadaList.setDbBackups(backupMetadata)
                metadaList
            }

        }

        fun from(backupDbMataData: BackupDbMataData): BackupMetadata {
            val backupMetadata = BackupMetadata()
            // Needs at least four comma-separated fields in the order the other from writes them;
            // for example, "12,340,8,5" sets 12 transactions, totalDueBelance 340, 8 products and
            // 5 customers, and fewer fields throw.
            val contentDec = backupDbMataData.backupContentDesc!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            backupMetadata.totalTransactions = contentDec[0]
            backupMetadata.totalDueBelance = contentDec[1]
            backupMetadata.totalProducts = contentDec[2]
            backupMetadata.totalCustomers = contentDec[3]
            backupMetadata.backupSize = backupDbMataData.backupSize
            backupMetadata.lastBackupTime = backupDbMataData.backupTime
            return backupMetadata
        }

        fun from(backupMetadata: BackupMetadata): String {
            val builder = StringBuilder()
            // Null totals are appended as the text "null", so after a round trip the field holds
            // that string instead of null.
            builder.append(backupMetadata.totalTransactions).append(",")
            builder.append(backupMetadata.totalDueBelance).append(",")
            builder.append(backupMetadata.totalProducts).append(",")
            builder.append(backupMetadata.totalCustomers)
            return builder.toString()
        }
    }
}
