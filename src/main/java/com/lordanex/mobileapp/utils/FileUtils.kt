/*
 * Extension functions on Context that copy content-URI data into a per-user folder in internal
 * storage, decode and shrink bitmaps, make FileProvider URIs, download a URL to a local file and
 * copy a file into the public Downloads folder. getUserDataDirectory sets where files go:
 * filesDir/<firebaseId> when a user is stored, or filesDir itself when none is. The copy functions
 * share one pattern: open the URI read-only as a ParcelFileDescriptor, stream it into a new file
 * with LocalFileUtils.copyFile, then close the descriptor.
 */
package com.lordanex.mobileapp.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.google.firebase.auth.FirebaseAuth
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.constents.ConstantsBase
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val tag = "FileUtils"
/**
 * Resolved once when the file is loaded; only the pre-Q branch of copyFileToDownloads uses it.
 */
private val DOWNLOAD_DIR =
    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

/**
 * The extension comes from the URI's MIME type, so fileName "scan" with type image/png is saved as
 * <user dir>/scan.png.
 */
fun Context.saveToUserDirectory(uri: Uri, fileName: String): File {
    val parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r")
    val fileDescriptor = parcelFileDescriptor?.fileDescriptor
    val inputStream = FileInputStream(fileDescriptor)
    val outputFile = File(getUserDataDirectory()?.path + File.separator + fileName + "." + getFileTypeFromUri(uri))
    outputFile.createNewFile()
    val outputStream = FileOutputStream(outputFile)

    LocalFileUtils.copyFile(inputStream, outputStream)
    parcelFileDescriptor?.close()
    return outputFile
}

/**
 * Maps the resolver's MIME type to an extension through MimeTypeMap, and returns null when no type
 * is reported or the type is not in the map.
 */
fun Context.getFileTypeFromUri(uri: Uri): String? {
    val contentResolver = contentResolver
    val mimeType = contentResolver?.getType(uri)
    return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
}

@Throws(IOException::class)
fun Context.getBitmapFromUri(uri: Uri, options: BitmapFactory.Options? = null): Bitmap? {
    var bitmap: Bitmap?
    val parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r")
    val fileDescriptor = parcelFileDescriptor?.fileDescriptor
    bitmap = when {
        options != null -> BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
        else -> BitmapFactory.decodeFileDescriptor(fileDescriptor)
    }
    parcelFileDescriptor?.close()
    return bitmap
}

@Throws(IOException::class)
fun Context.getDbFileFromUri(uri: Uri): File {
    val parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r")
    val fileDescriptor = parcelFileDescriptor?.fileDescriptor
    val inputStream = FileInputStream(fileDescriptor)
    val outputFile = File(getUserDataDirectory()?.path + File.separator + "temp.db")
    outputFile.createNewFile()
    val outputStream = FileOutputStream(outputFile)
    LocalFileUtils.copyFile(inputStream, outputStream)
    parcelFileDescriptor?.close()
    return outputFile
}

@Throws(IOException::class)
fun Context.getXlsFileFromUri(uri: Uri): File {
    val parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r")
    val fileDescriptor = parcelFileDescriptor?.fileDescriptor
    val inputStream = FileInputStream(fileDescriptor)
    val outputFile = File(getUserDataDirectory()?.path + File.separator + "temp.xlsx")
    outputFile.createNewFile()
    val outputStream = FileOutputStream(outputFile)
    LocalFileUtils.copyFile(inputStream, outputStream)
    parcelFileDescriptor?.close()
    return outputFile
}

/**
 * Deletes any earlier file with this name so the writer gets an empty file. The authority built
 * below must match a provider declared in the manifest, or getUriForFile throws.
 */
fun Context.getImageUri(fileName: String): Uri {
    val filePath = File(getExternalFilesDir(Environment.DIRECTORY_DCIM).toString())
    filePath.mkdirs()
    val file = File(filePath, "$fileName.jpg")
    if (file.exists())
        file.delete()
    file.createNewFile()
    return FileProvider.getUriForFile(
        this,
        "com.lordanex.lordanexApp" + getString(R.string.file_provider_name),
        file
    )!!
}

/**
 * Returns null when the URI is null, when decoding gives no bitmap, or on IOException. On success
 * the scaled image goes to the cache under the current time in milliseconds.
 */
fun Context.scaleAndSaveImageInNewpath(filePath: Uri?, size: Float): Uri? {
    var scaledImage: Bitmap?
    if (filePath != null)
        try {
            scaledImage = null
            val options = BitmapFactory.Options()
            val bitmap = getBitmapFromUri(filePath, options)
            if (bitmap != null) {
                scaledImage = getScaledDownImage(bitmap, size, true)
                return LocalFileUtils.saveIntoCache(this, System.currentTimeMillis().toString(), scaledImage)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    return null
}

/**
 * Keeps the aspect ratio and fits the larger side to the limit. For 4000x3000 with limit 1000,
 * ratio = min(0.25, 0.333) = 0.25, which gives 1000x750. Because the check uses <, a 1000x500
 * image with limit 1000 still gets a ratio of 1 and a same-size copy.
 */
private fun getScaledDownImage(realImage: Bitmap, maxImageSize: Float, filter: Boolean): Bitmap {
    // Images already smaller than the limit are returned unchanged
    if (realImage.width < maxImageSize && realImage.height < maxImageSize) {
        return realImage
    }
    val ratio = min(maxImageSize / realImage.width, maxImageSize / realImage.height)
    val width = (realImage.width * ratio).roundToInt()
    val height = (ratio * realImage.height).roundToInt()
    MyLogger.d("$width $height")
    return Bitmap.createScaledBitmap(realImage, width, height, filter)
}

fun Context.getUserDataDirectory(): File? {
    var user = UserPreferenceHelper(this).getUserFromPreference()
    return if (user != null) {
        // Fills a missing firebaseId from the signed-in FirebaseAuth user and saves it, so later
        // calls build the path from the stored value.
        if (TextUtils.isEmpty(user.firebaseId)) {
            user.firebaseId = FirebaseAuth.getInstance().currentUser?.uid
            UserPreferenceHelper(this).setUserDataToPreference(user)
        }
        val path = filesDir.path + File.separator + user.firebaseId
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        file
    } else {
        filesDir
    }

}

/**
 * Only returns a handle to an absent file. It deletes any old file but does not create a new one,
 * so the caller's first write creates it.
 */
fun createNewEmptyFile(context: Context, fileName: String): File {
    val outputFile = File(context.getUserDataDirectory()?.path + File.separator + fileName)
    if (outputFile.exists())
        outputFile.delete()
    return outputFile
}

fun getBackupMetadataFile(context: Context): File {
    // Same delete-then-return pattern as createNewEmptyFile, for the backup metadata name.
    val outputFile = File(context.getUserDataDirectory()?.path + File.separator + ConstantsBase.BACKUP_METADATA_FILE_NAME)
    if (outputFile.exists())
        outputFile.delete()
    return outputFile
}

fun Context.isLocalFile(filePath: String?): Boolean {
    filePath?.let {
        // Including the separator means only paths inside filesDir match, such as user subfolders.
        // A null path returns false.
        if (it.startsWith(filesDir.path + File.separator)) {
            return true
        }
    }
    return false
}

/**
 * Network and file I/O run on Dispatchers.IO. Any exception, such as a malformed URL or a failed
 * read, makes the result null instead of being thrown.
 */
suspend fun Context.downloadFileToLocalStorage(cloudUrl: String): File? {
    var localFileToReturn: File? = null
    return try {
        withContext(Dispatchers.IO) {
            val file =
                LocalFileUtils.createEmptyFile(this@downloadFileToLocalStorage, "${System.currentTimeMillis()}.jpg")
            val url = URL(cloudUrl)

            val input = DataInputStream(url.openStream())

            val output = DataOutputStream(FileOutputStream(file))

            input.copyTo(output)
            input.close()

            output.flush()
            output.close()

            // Set inside withContext, so the value returned below is read only after the block
            // finishes.
            localFileToReturn = file
        }
        localFileToReturn
    } catch (e: Exception) {
        null
    }
}
/**
 * On Android Q and later it inserts a MediaStore Downloads row with name, MIME type
 * (application/octet-stream when unknown) and size, then writes into that row. Earlier versions
 * write through a FileProvider URI for a same-named file in DOWNLOAD_DIR. Returns null if the
 * insert gives no URI.
 */
fun Context.copyFileToDownloads(downloadedFile: File): Uri? {
    val resolver = contentResolver

    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, downloadedFile.name)
            put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(downloadedFile.extension) ?: "application/octet-stream")
            put(MediaStore.MediaColumns.SIZE, downloadedFile.length())
        }
        resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
    } else {
        val authority = "${packageName}.fileProvider"
        val destinyFile = File(DOWNLOAD_DIR, downloadedFile.name)
        FileProvider.getUriForFile(this, authority, destinyFile)
    }

    uri?.let {
        // Copies in 1024-byte chunks, and both `use` blocks close their streams even if a write
        // throws.
        resolver.openOutputStream(uri).use { output ->
            val buffer = ByteArray(1024)
            var read: Int
            BufferedInputStream(FileInputStream(downloadedFile.absoluteFile)).use { inStream ->

                while (inStream.read(buffer, 0, buffer.size).also { read = it } != -1)
                    output?.write(buffer, 0, read)

                output?.flush()
            }
        }
        return it
    }

    return null
}
