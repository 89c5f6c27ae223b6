/*
 * Wraps Google Drive access for the last signed-in Google account. Construction builds a Drive
 * client limited to the app-data scope, then finds or creates an "Images" folder on a background
 * task; its id is cached in user preferences and the outcome is posted to a LiveData. Image
 * uploads go into that folder, while database backups go into the hidden app-data space with their
 * metadata stored as JSON in the file description. The `...Sync` methods block and must run off
 * the main thread, and the suspend wrappers run blocking work through `AsyncTasks` and resume with
 * its result.
 */
package com.lordanex.mobileapp.google_utils

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.batch.BatchRequest
import com.google.api.client.googleapis.batch.json.JsonBatchCallback
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.json.GoogleJsonError
import com.google.api.client.http.FileContent
import com.google.api.client.http.HttpHeaders
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.FileList
import com.google.api.services.drive.model.Permission
import com.google.gson.Gson
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.interfaces.GenericCallbackListener
import com.lordanex.mobileapp.model.BackupMetadata
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.AsyncTasks
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Every Drive request goes through safe calls on `mDriveService`, so without a signed-in account
 * the network work is skipped rather than failing.
 */
class DriveServiceHelper(val context: Context) {

    /**
     * Stays null when no account was signed in at construction; `getAllBackupFilesSync` is the
     * only place that retries building it.
     */
    private var mDriveService: Drive? = null
    private val userPreferenceHelper = UserPreferenceHelper(context)
    /**
     * Used as the parent of uploaded images; it is set by `initFolders` and replaced by
     * `removeAllFilesSync`.
     */
    private var imagesFolderId: String? = null
    /**
     * Receives true once a folder id is known and false if creation failed; it never receives a
     * value when no account is signed in, because `initFolders` is not reached.
     */
    private var initCompletionListener = MutableLiveData<Boolean>()

    companion object {
        // Drive's reserved name for the per-app hidden folder, used both as a parent id and as a
        // listing space.
        var APPLICATION_DATA_FOLDER = "appDataFolder"
    }

    fun getInitCompletionLiveData(): LiveData<Boolean> {
        return initCompletionListener
    }

    /**
     * The folder setup therefore starts as soon as the helper is constructed, so observers should
     * subscribe to `getInitCompletionLiveData` right away.
     */
    init {
        initDriveService(context)
    }

    private fun initDriveService(context: Context) {
        try {
            val credential = GoogleAccountCredential.usingOAuth2(
                context, setOf(
                    DriveScopes.DRIVE_APPDATA
                )
            )

            // With no previous sign-in the credential has no account, so no client is built and
            // `mDriveService` stays null.
            GoogleSignIn.getLastSignedInAccount(context)?.account?.let {
                credential.selectedAccount = it
            }
            if (credential.selectedAccount != null) {
                mDriveService = Drive.Builder(
                    AndroidHttp.newCompatibleTransport(),
                    GsonFactory(),
                    credential
                )
                    .setApplicationName(context.getString(R.string.app_name))
                    .build()

                // Runs only after the client exists, since folder lookup or creation needs it.
                initFolders()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun initFolders() {
        object : AsyncTasks<Boolean>() {
            override fun doInBackground(): Boolean {
                // Runs on the background thread because `initImageFolder` may create the folder
                // over the network.
                imagesFolderId = initImageFolder()
                imagesFolderId?.let {
                    userPreferenceHelper.saveGDriveImagesFolderId(it)
                }
                return imagesFolderId != null
            }

            override fun onPreExecute() {}

            override fun onPostExecute(result: Boolean) {
                initCompletionListener.postValue(result)
            }

        }.execute()
    }

    private fun initImageFolder(): String? {
        val gDriveImagesFolderId = userPreferenceHelper.getGDriveImagesFolderId()
        // `isEmpty` is true for null, and the trim makes a whitespace-only stored id count as
        // missing, which triggers folder creation.
        return if (TextUtils.isEmpty(gDriveImagesFolderId?.trim())) {
            createImagesFolder(null)
        } else {
            gDriveImagesFolderId
        }
    }

    /**
     * Creates a Drive folder, grants read permission to anyone, and returns the new folder id, or
     * null when any step throws.
     */
    private fun createImagesFolder(generalCallbackListener: GenericCallbackListener<com.google.api.services.drive.model.File?>?): String? {
        var driveFile: com.google.api.services.drive.model.File? = null
        try {
            val fileMetadata = com.google.api.services.drive.model.File()
            fileMetadata.name = "Images"
            fileMetadata.mimeType = "application/vnd.google-apps.folder"
            // Only the `id` field is requested, so the returned file metadata carries just the id.
            driveFile = mDriveService?.files()?.create(fileMetadata)
                ?.setFields("id")
                ?.execute()
            MyLogger.d("Created folder id " + driveFile?.id)

            //  ##  Set permission  ##
            val callback1: JsonBatchCallback<Permission> =
                object : JsonBatchCallback<Permission>() {
                    override fun onFailure(e: GoogleJsonError, responseHeaders: HttpHeaders) {
                        MyLogger.d("Permission Setting failed")
                        generalCallbackListener?.onResponse(driveFile)
                    }

                    override fun onSuccess(p: Permission, responseHeaders: HttpHeaders) {
                        MyLogger.d("Permission Setting success")
                        generalCallbackListener?.onResponse(null)
                    }
                }
            val userPermission = Permission()
                .setType("anyone")
                .setRole("reader")

            // The permission request is queued into a batch; its callbacks run while
            // `req.execute()` is in progress.
            val req: BatchRequest? = mDriveService?.batch()
            mDriveService?.permissions()?.create(driveFile?.id, userPermission)?.setFields("id")
                ?.queue(req, callback1)
            req?.execute()
            // The id is returned whichever permission callback fired, because a failed batch entry
            // is reported through `onFailure` instead of being thrown.
            return driveFile?.id
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Blocking. A missing local file yields a local error without any network call; otherwise the
     * file is uploaded into the images folder as `image/png` whatever its extension, and the
     * response carries its id and view link.
     */
    fun uploadImageFileSync(fileTpUpload: File): NetworkResponse<com.google.api.services.drive.model.File> {
        if (!fileTpUpload.exists()) {
            return NetworkResponse.buildErrorMsgLocal(context.getString(R.string.file_not_found))
        }
        val fileMetadata = com.google.api.services.drive.model.File()
        fileMetadata.name = fileTpUpload.name
        fileMetadata.parents = listOf(imagesFolderId)

        val mediaContent = FileContent("image/png", fileTpUpload)
        try {
            val file = mDriveService?.files()?.create(fileMetadata, mediaContent)
                ?.setFields("id,webViewLink")
                ?.execute()

            MyLogger.d("Uploaded image WEBLINK  ${file?.webContentLink} ${file?.webViewLink}")
            return NetworkResponse.build(file)
        } catch (e: Exception) {
            MyLogger.d(e)
        }
        // Every exception during upload is reported as a permission-insufficient response,
        // whatever its cause.
        return NetworkResponse.buildPermissionInSufficient()
    }

    /**
     * Blocking. It returns false when the service is null, and also on any exception, including a
     * null or unwritable target file.
     */
    fun downloadFileSync(targetFile: File?, fileIdToDownload: String): Boolean {
        return try {
            val fileOutputStream: OutputStream = FileOutputStream(targetFile)
            // If the call chain yields null because there is no service, the elvis operator
            // returns false before success is logged.
            mDriveService?.files()?.get(fileIdToDownload)?.executeMediaAndDownloadTo(fileOutputStream) ?: return false
            MyLogger.d("Download completed...")
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Runs `downloadFileSync` on a background task and resumes in `onPostExecute`; a null result
     * is mapped to false.
     */
    suspend fun downloadFile(targetFile: File, fileId: String): Boolean {
        return suspendCancellableCoroutine { cont ->
            object : AsyncTasks<AsyncTasks.Result<Boolean>>() {
                override fun onPreExecute() {}

                override fun doInBackground(): AsyncTasks.Result<Boolean> {
                    return AsyncTasks.Result<Boolean>().apply {
                        data = downloadFileSync(targetFile, fileId)
                    }
                }

                override fun onPostExecute(result: AsyncTasks.Result<Boolean>) {
                    cont.resume((result.data == true), null)
                }
            }.execute()
        }
    }


    /**
     * Blocking. Errors are only logged, and the result is true in every case, so callers cannot
     * use it to detect a failed delete.
     */
    fun removeFileFromDrive(googleDriveFileId: String): Boolean {
        try {
            mDriveService?.files()?.delete(googleDriveFileId)?.execute()
        } catch (e: Exception) {
            MyLogger.logException(e)
        }
        return true
    }

    @Throws(IOException::class)
    fun uploadDbBackupFileSync(fileTpUpload: File, backupMetaData: BackupMetadata): com.google.api.services.drive.model.File? {

        val fileMetadata = com.google.api.services.drive.model.File()
        fileMetadata.name = fileTpUpload.name
        fileMetadata.parents = listOf(APPLICATION_DATA_FOLDER)
        // `getAllBackupFilesSync` requests the `description` field, so this JSON can be read back
        // from the listing.
        fileMetadata.description = Gson().toJson(backupMetaData)

        val mediaContent = FileContent("application/db", fileTpUpload)
        val file = mDriveService?.files()?.create(fileMetadata, mediaContent)
            ?.setFields("id,webViewLink,description")
            ?.execute()

        MyLogger.d("Uploaded db WEBLINK  ${file?.webContentLink} ${file?.webViewLink}")
        return file
    }

    @Throws(IOException::class)
    fun getAllBackupFilesSync(): FileList? {
        if (mDriveService == null) {
            initDriveService(context)
        }
        return mDriveService?.files()?.list()
            ?.setSpaces(APPLICATION_DATA_FOLDER)
            ?.setFields("nextPageToken, files(id, name, description)")
            ?.setPageSize(100)
            ?.execute()
    }

    suspend fun getAllBackupFiles(): FileList? {
        return suspendCancellableCoroutine { cont ->
            object : AsyncTasks<AsyncTasks.Result<FileList>>() {
                override fun onPreExecute() {}
                override fun doInBackground(): AsyncTasks.Result<FileList> {
                    // Exceptions become an empty `Result`, so the suspend call returns null both
                    // on failure and when there is no service.
                    return try {
                        AsyncTasks.Result<FileList>().apply {
                            data = getAllBackupFilesSync()
                        }
                    } catch (e: Exception) {
                        MyLogger.d("Exception in list files " + e.message)
                        AsyncTasks.Result()
                    }
                }

                override fun onPostExecute(fileList: AsyncTasks.Result<FileList>) {
                    // Both branches resume with the same value.
                    if (fileList.data != null) {
                        cont.resume((fileList.data), null)
                    } else {
                        cont.resume((fileList.data), null)
                    }
                }
            }.execute()
        }
    }

    /**
     * Deletes the files in the first page of up to 100 app-data entries, then the images folder.
     * It then creates a fresh images folder and stores its id.
     */
    suspend fun removeAllFilesSync(): Boolean {
        var isDeleted = false
        return suspendCancellableCoroutine { cont ->
            object : AsyncTasks<Boolean>() {
                override fun onPreExecute() {}

                override fun doInBackground(): Boolean {
                    try {
                        val fileList: FileList? = mDriveService?.files()?.list()
                            ?.setSpaces(APPLICATION_DATA_FOLDER)
                            ?.setFields("nextPageToken, files(id)")
                            ?.setPageSize(100)
                            ?.execute()
                        fileList?.let {
                            if (!fileList.files.isNullOrEmpty()) {
                                for (file in fileList.files) {
                                    mDriveService?.files()?.delete(file.id)?.execute()
                                }
                            }
                        }
                        imagesFolderId?.let { mDriveService?.files()?.delete(it)?.execute() }
                        // Later uploads go to a new images folder, not the deleted one.
                        imagesFolderId = createImagesFolder(null)
                        // When creation fails, an empty string is stored, which `initImageFolder`
                        // treats as missing and so retries creation.
                        userPreferenceHelper.saveGDriveImagesFolderId(imagesFolderId ?: "")
                        // This is reached only when every step succeeded. An exception leaves the
                        // result false, but any deletions already made stay done.
                        isDeleted = true
                    } catch (e: Exception) {
                        MyLogger.logException(e)
                    }
                    return isDeleted
                }

                override fun onPostExecute(isDeleted: Boolean) {
                    cont.resume((isDeleted), null)
                }

            }.execute()
        }
    }
}
