/*
 * Stores the backup catalogue as a list of uploaded media entries plus database backup records,
 * and moves it to and from a JSON file with Gson. createFromFile reads and parses a file,
 * writeToFile serialises into a new "backupMetadata.json" file, and setDbBackups turns a single
 * BackupMetadata into a record list with one entry. The last record in the list is treated as the
 * newest.
 */
package com.lordanex.mobileapp.model

import android.content.Context
import com.google.gson.Gson
import com.lordanex.mobileapp.utils.createNewEmptyFile
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.nio.channels.FileChannel
import java.nio.charset.Charset

class BackupMetadaList {
    var mediaUrls: ArrayList<MediaUrl>? = ArrayList()
    var dbBackups = ArrayList<BackupDbMataData>()

    val backupSize: Long
        get() {
            // Sums each media entry's fileSize; a null list gives 0.
            var size: Long = 0
            if (mediaUrls != null) {
                for (media in mediaUrls!!) {
                    size += media.fileSize.toInt().toLong()
                }
            }
            return size
        }

    val latestBackupInfo: BackupDbMataData?
        get() = dbBackups.lastOrNull()

    fun setDbBackups(backupMetadata: BackupMetadata) {
        // Any existing records are replaced, so afterwards the list holds exactly one entry built
        // from the given metadata.
        dbBackups = ArrayList()
        val backupDbMataData = BackupDbMataData()
        backupDbMataData.backupTime = backupMetadata.lastBackupTime
        backupDbMataData.backupContentDesc = BackupMetadata.from(backupMetadata)
        backupDbMataData.setBackSize(backupMetadata.calculateBackupSize())
        dbBackups.add(backupDbMataData)
    }

    companion object {
        fun createFromFile(jsonFile: File?): BackupMetadaList? {
            var stream: FileInputStream? = null
            var backupMetadaList: BackupMetadaList? = null
            try {
                stream = FileInputStream(jsonFile)
                val fc = stream.channel
                // The whole file is mapped read-only and decoded with the platform default
                // charset.
                val bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())
                val jsonStr = Charset.defaultCharset().decode(bb).toString()
                val gson = Gson()
                backupMetadaList = gson.fromJson(jsonStr, BackupMetadaList::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    stream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return backupMetadaList
        }

        fun writeToFile(context: Context?, backupMetadaList: BackupMetadaList?): File? {
            val gson = Gson()
            val jsonStr = gson.toJson(backupMetadaList)
            val jsonFile = createNewEmptyFile(context!!, "backupMetadata.json")
            try {
                // A write error is only printed, and the file is still returned.
                FileWriter(jsonFile).use { it.write(jsonStr) }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return jsonFile
        }
    }

}
