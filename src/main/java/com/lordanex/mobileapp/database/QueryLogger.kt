/*
 * Appends each SQL statement and its arguments, with a timestamp, to one log file in the app's
 * private files directory. It can then offer that file to other apps through a send chooser. Both
 * methods build the same path, so sharing finds a file only after logQuery has written at least
 * once.
 */
package com.lordanex.mobileapp.database

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object QueryLogger {
    /**
     * SimpleDateFormat is not thread-safe, so logQuery formats while holding a lock on this shared
     * instance.
     */
    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
    private const val LOG_FILE_NAME = "database_queries.log"

    fun logQuery(context: Context, query: String, args: List<Any?>) {
        val log = "[${synchronized(dateFormatter) { dateFormatter.format(Date()) }}] SQL: $query | Args: $args\n"
        try {
            val file = File(context.filesDir, LOG_FILE_NAME)
            // appendText creates the file on first use. Only IOException is caught, so a failed
            // write is logged and the caller goes on.
            file.appendText(log)
        } catch (e: IOException) {
            Log.e("QueryLogger", "Failed to write query log", e)
        }
    }

    fun shareQueryLogFile(context: Context) {
        val file = File(context.filesDir, LOG_FILE_NAME)
        // Nothing has been logged yet, so the user sees a toast instead of a chooser.
        if (!file.exists()) {
            Toast.makeText(context, "Log file not found", Toast.LENGTH_SHORT).show()
            return
        }

        // The authority is the package name plus ".fileProvider". getUriForFile throws if no
        // provider with that authority covers the file.
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileProvider",
            file
        )

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // Without this flag, the receiving app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        context.startActivity(Intent.createChooser(intent, "Database logs"))
    }
}
