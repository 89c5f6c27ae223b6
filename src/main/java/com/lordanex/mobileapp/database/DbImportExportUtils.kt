/*
 * Copies the user's SQLite database file to and from a user data directory. exportDatabase closes
 * the database before copying, while exportDatabaseWithoutClosing checkpoints it and copies it
 * while open. Both name the copy with a timestamp plus "-db.db" and reopen the database through
 * DatabaseManager in finally. Import checks the SQLite header, closes the database, overwrites its
 * file with the chosen copy and restarts the main activity. importLastExportedDb relies on the
 * timestamped names to find the newest export.
 */
package com.lordanex.mobileapp.database

import android.content.Context
import android.widget.Toast
import androidx.sqlite.db.SimpleSQLiteQuery
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.interfaces.DbExportedCallbackListener
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.getUserDataDirectory
import com.lordanex.mobileapp.utils.MyLogger
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.Collections

/**
 * Export file name stem: the current time as yyyyMMddHHmmss, so names sort by age, ending in "-db"
 * which the importer looks for.
 */
fun getDatabaseNameWithDate(): String =
    DateTimeUtils.toFileNameDateTime(System.currentTimeMillis()) + "-db"

object DbImportExportUtils {
    fun exportDatabase(
        dbManager: DatabaseManager,
        context: Context?,
        dbExportedCallbackListeners: DbExportedCallbackListener?
    ) {
        // Without a context there is no directory or path to work with, so only the database is
        // reopened.
        if (context == null) {
            dbManager.getDatabase()
            return
        }
        try {
            // Closing first means no open connection is writing to the file while it is copied.
            dbManager.closeDatabase()
            val exportDir = context.getUserDataDirectory()
            // When no data directory is available, nothing is copied and no callback fires.
            if (exportDir != null) {
                if (!exportDir.canWrite()) {
                    // A null path tells the listener the export did not happen.
                    dbExportedCallbackListeners?.dbExportedSuccessfully(null)
                    MyLogger.d("Dont have write permission")
                    return
                }
                //getting internal db location

                val currentDB = context.getDatabasePath(CommonMethods.getUserDatabaseName())

                //setting backup location to SD card
                val file = File(exportDir, "${getDatabaseNameWithDate()}.db")
                // An export made in the same second would have the same name, so it is replaced.
                if (file.exists()) file.delete()
                if (currentDB.exists()) {
                    FileInputStream(currentDB).channel.use { src ->
                        FileOutputStream(file).channel.use { dst ->
                            //copying from internal to SD card
                            dst.transferFrom(src, 0, src.size())
                        }
                    }
                    // With no listener, the path is shown to the user as a message instead.
                    if (dbExportedCallbackListeners != null) {
                        dbExportedCallbackListeners.dbExportedSuccessfully(file.toString())
                    } else {
                        CommonMethods.showMessage(context, context.getString(R.string.db_exported_to) + " " + file)
                    }

                    MyLogger.d("db exported to sd card $file")
                } else {
                    dbExportedCallbackListeners?.dbExportedSuccessfully(null)
                    MyLogger.d("New db file not exist.")
                }
            }
        } catch (e: Exception) {
            dbExportedCallbackListeners?.dbExportedSuccessfully(null)
            MyLogger.d("Exception while exporting db " + e.localizedMessage)
        } finally {
            // Runs on every path, including early returns and exceptions, so callers are always
            // left with an open database.
            dbManager.getDatabase()
        }
    }

    fun importLastExportedDb(
        dbManager: DatabaseManager,
        context: Context, generalCallbackListener: GeneralCallbackListener
    ) {
        val lastExportedDb: String?
        val dbDir = context.getUserDataDirectory()!!
        val list = dbDir.list()
        lastExportedDb = if (list != null && list.isNotEmpty()) {
            val files: MutableList<String> = ArrayList()
            for (file in list) {
                // Only names containing "-db.db" count as exports; any other files in the
                // directory are ignored.
                if (file.contains("-db.db")) files.add(file)
            }
            // Names start with a fixed-width yyyyMMddHHmmss stamp, so lexical order is time order
            // and the last entry is the newest export.
            Collections.sort(files)
            if (files.size > 0) files[files.size - 1] else null
        } else null
        if (!lastExportedDb.isNullOrEmpty()) {
            val file = File(dbDir, lastExportedDb)
            MyLogger.d("Importing database file $file")
            if (file.exists()) {
                importDBWithFile(dbManager, context, file)
                // True here means a candidate file existed and import was started.
                // importDBWithFile reports its own outcome to the user.
                generalCallbackListener.onOperationResponse(true)
            } else {
                generalCallbackListener.onOperationResponse(false)
            }
        } else {
            generalCallbackListener.onOperationResponse(false)
        }
    }

    fun importDbSync(dbManager: DatabaseManager, context: Context, dbPath: File?): Boolean {
        // A file without the SQLite header is refused before anything is touched; copied in, it
        // would leave a database that cannot be opened in place of the data.
        if (!isDatabaseFile(dbPath)) return false
        // Closed before the file is deleted and overwritten, so the database is not replaced under
        // an open connection.
        dbManager.closeDatabase()

        //Getting the internal db location
        val currentDB = context.getDatabasePath(CommonMethods.getUserDatabaseName())
        if (currentDB.exists()) {
            currentDB.delete()
        }
        try {
            //copying from sd card to internal memory
            FileInputStream(dbPath).channel.use { src: FileChannel ->
                FileOutputStream(currentDB).channel.use { dst: FileChannel ->
                    dst.transferFrom(src, 0, src.size())
                }
            }
        } catch (e: IOException) {
            MyLogger.logException(e)
            e.printStackTrace()
            return false
        }
        // Unlike the export functions, this does not reopen the database; the next getDatabase
        // call builds it again.
        return true
    }

    private fun isDatabaseFile(file: File?): Boolean = try {
        // Reads the first 16 bytes and compares them with the 16-byte SQLite header string. A
        // shorter file leaves zero bytes that fail the comparison, and a read error counts as not
        // a database.
        file != null && FileInputStream(file).use { ByteArray(16).apply { it.read(this) } }
            .contentEquals("SQLite format 3\u0000".toByteArray())
    } catch (e: IOException) {
        false
    }

    fun importDBWithFile(dbManager: DatabaseManager, context: Context?, dbPath: File?) {
        if (context == null) {
            return
        }
        if (!importDbSync(dbManager, context, dbPath))
            // An invalid file or a failed copy shows an invalid-format message and skips the
            // restart.
            return CommonMethods.showMessage(context, context.getString(R.string.invalid_file_format))
        Toast.makeText(context, context.getString(R.string.db_imported_successfully), Toast.LENGTH_SHORT).show()
        CommonMethods.restartMainActivity(context)
    }

    fun exportDatabaseWithoutClosing(dbManager: DatabaseManager, context: Context): String? {
        try {
            // Forces any write-ahead log content into the main file, so the copy holds committed
            // data while the database stays open.
            val simpleSQLiteQuery = SimpleSQLiteQuery("pragma wal_checkpoint(full)", arrayOfNulls(0))
            val result: String? = dbManager.getDatabase().b2BDataMigrationDao.executeRawWithStringResult(simpleSQLiteQuery)
            MyLogger.d(result)
            val exportDir = context.getUserDataDirectory()
            if (exportDir != null) {
                if (!exportDir.canWrite()) {
                    return null
                }
                //getting internal db
                val currentDB = context.getDatabasePath(CommonMethods.getUserDatabaseName())

                //setting backup location to sd card
                val file = File(exportDir, "${getDatabaseNameWithDate()}.db")
                if (file.exists()) file.delete()
                if (currentDB.exists()) {
                    FileInputStream(currentDB).channel.use { src ->
                        FileOutputStream(file).channel.use { dst ->
                            //getting internal db and copying to sd card
                            dst.transferFrom(src, 0, src.size())
                        }
                    }
                    // Returns the copy's path. Every other outcome, including a missing database
                    // file, an unwritable directory or an exception, falls through to null.
                    return file.path
                }
            }
        } catch (e: Exception) {
            //logged; null is returned below
            MyLogger.logException(e)
        } finally {
            dbManager.getDatabase()
        }
        return null
    }

    /**
     * Resolves the name inside the user data directory. A null name or an absent file does nothing
     * and shows no message.
     */
    fun importDBWithFileName(dbManager: DatabaseManager, context: Context, fileName: String?) {
        if (fileName == null) {
            return
        }
        val dbDir = context.getUserDataDirectory()
        val file = File(dbDir, fileName)
        if (file.exists()) {
            importDBWithFile(dbManager, context, file)
        }
    }
}
