package com.lordanex.mobileapp.my_business

import android.net.Uri
import com.google.android.gms.tasks.Tasks
import com.google.firebase.storage.FirebaseStorage
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.utils.EntityMediaHelper
import com.lordanex.mobileapp.utils.MyLogger
import java.io.File

/**
 * Uploads a business logo to Firebase Storage at the business's image upload path, where
 * EntityMediaHelper.getDownloadUrl finds it. It waits for the upload, so it must not run on the
 * main thread.
 */
class CloudFilesRepository(private val entityMediaHelper: EntityMediaHelper) : ICloudFilesRepository {
    override fun uploadImage(businessInfo: Business, selectedLocalImageUri: String?): Boolean = try {
        val path = entityMediaHelper.getImageUploadUrl(businessInfo)
        selectedLocalImageUri != null && path != null &&
                Tasks.await(FirebaseStorage.getInstance().reference.child(path).putFile(Uri.fromFile(File(selectedLocalImageUri)))) != null
    } catch (e: Exception) {
        MyLogger.logException(e)
        false
    }
}
