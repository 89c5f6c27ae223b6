/*
 * Opens a stored media file in an external viewer app. open maps the entity's media type to an
 * intent MIME type. previewMedia then checks the local file, wraps it in a FileProvider content
 * URI and fires ACTION_VIEW. An unknown type, a missing path or file, and the lack of a viewer app
 * each show a message instead of opening anything.
 */
package com.lordanex.mobileapp.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.FileProvider
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.EntityMedia
import com.lordanex.mobileapp.enums.MediaTypeEnum
import java.io.File

object MediaPreviewUtils {
    fun open(activity: Activity, mediaToPreview: EntityMedia) {
        // Stays null for any media type not listed below, which leads to the unsupported-type
        // message.
        var mediaType: String? = null
        when (mediaToPreview.mediaType) {
            MediaTypeEnum.MEDIA_TYPE_PDF.type -> mediaType = MediaTypeEnum.MEDIA_TYPE_PDF.intentType
            MediaTypeEnum.MEDIA_TYPE_AUDIO.type -> mediaType = MediaTypeEnum.MEDIA_TYPE_AUDIO.intentType
            MediaTypeEnum.MEDIA_TYPE_VIDEO.type -> mediaType = MediaTypeEnum.MEDIA_TYPE_VIDEO.intentType
            MediaTypeEnum.MEDIA_TYPE_PHOTO.type -> mediaType = MediaTypeEnum.MEDIA_TYPE_PHOTO.intentType
            MediaTypeEnum.MEDIA_TYPE_THUMBNAIL.type -> mediaType = MediaTypeEnum.MEDIA_TYPE_THUMBNAIL.intentType
        }
        if (mediaType != null) {
            previewMedia(activity, mediaToPreview, mediaType)
        } else {
            CommonMethods.showMessage(activity, activity.getString(R.string.unsupported_media_type))
        }
    }

    private fun previewMedia(activity: Activity, mediaToPreview: EntityMedia, mediaType: String) {
        val localUrl = mediaToPreview.localUrl
        if (localUrl == null) {
            CommonMethods.showMessage(
                activity,
                activity.getString(R.string.file_not_exist_on_local_storage)
            )
            return
        }
        val fileToView = File(localUrl)
        if (fileToView.exists()) {
            // The authority is the package name plus ".fileProvider", so it must match a
            // FileProvider declared under that authority in the manifest.
            val imgUri = FileProvider.getUriForFile(
                activity,
                "${activity.packageName}.fileProvider",
                fileToView
            )
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(imgUri, mediaType)
            // Gives the receiving app temporary read access to the content URI, which it could not
            // open otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                CommonMethods.showMessage(activity, activity.getString(R.string.unsupported_media_type))
            }
        } else {
            CommonMethods.showMessage(
                activity,
                activity.getString(R.string.file_not_exist_on_local_storage)
            )
        }
    }
}
