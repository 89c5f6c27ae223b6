// Stand-in for PDFCreator's FileManager (com.tejpratapsingh.pdfcreator), not the real library,
// which is not served: makes new empty files in the app's pdf folder.
package com.tejpratapsingh.pdfcreator.utils

import android.content.Context
import java.io.File

class FileManager private constructor() {

    /** The pdf folder under the app's cache folder or, when [inCacheDir] is false, under filesDir. */
    fun pdfDir(context: Context, inCacheDir: Boolean) =
        File(if (inCacheDir) context.cacheDir else context.filesDir, "pdf").apply { mkdirs() }

    fun createTempFile(context: Context, extension: String, inCacheDir: Boolean): File =
        File.createTempFile("temp", ".$extension", pdfDir(context, inCacheDir))

    companion object {
        private val instance = FileManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
