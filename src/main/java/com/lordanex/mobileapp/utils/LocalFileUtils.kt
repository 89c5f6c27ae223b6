/*
 * Provides small file helpers that copy one open stream's content into another or write into the
 * directory returned by getUserDataDirectory.
 */
package com.lordanex.mobileapp.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

object LocalFileUtils {
    @Throws(IOException::class)
    fun copyFile(sourceFile: FileInputStream, destFile: FileOutputStream) {
        var source: FileChannel? = null
        var destination: FileChannel? = null
        try {
            source = sourceFile.channel
            destination = destFile.channel
            destination.transferFrom(source, 0, source.size())
        } finally {
            source?.close()
            destination?.close()
        }
    }

    @Throws(IOException::class)
    fun saveIntoCache(context: Context, fileName: String, scaledBitmap: Bitmap): Uri {
        val cacheDir = context.getUserDataDirectory()
        val file = File(cacheDir.toString(), fileName)
        // createNewFile returns false for an existing file, and the FileOutputStream then
        // truncates it, so a same-named file is overwritten.
        file.createNewFile()
        val ostream = FileOutputStream(file)
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream)
        ostream.flush()
        ostream.close()
        return Uri.fromFile(file)
    }

    /**
     * Only builds the File path; nothing is created on disk.
     */
    fun createEmptyFile(context: Context, fileName: String): File {
        val cacheDir = context.getUserDataDirectory()
        return File(cacheDir.toString(), fileName)
    }

}
