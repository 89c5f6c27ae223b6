/*
 * Uploads a local file to Firebase Storage and reports progress and the resulting download URL
 * through a FileUploadCompleteListener. uploadImage starts the upload and forwards percentage
 * updates. On success it hands the same task to getDownloadUrl, which chains a download-URL
 * request onto it. A failure at either stage reports false with an empty string. Both steps first
 * go through isUserLoggedIn, which runs its callback at once and only decides whether a signed-in
 * non-anonymous user or null is passed. Neither caller reads that argument, so the upload goes
 * ahead in both cases.
 */
package com.lordanex.mobileapp.network.repository

import android.net.Uri

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import com.lordanex.mobileapp.interfaces.CallbackListenerFirebaseUser
import com.lordanex.mobileapp.interfaces.FileUploadCompleteListener
import com.lordanex.mobileapp.utils.MyLogger

import java.io.File

object FireStoreDbManager {

    fun uploadImage(filePath: File, firebasePath: String, fileUploadCompleteListener: FileUploadCompleteListener) {
        isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebase: FirebaseUser?) {
                val storage = FirebaseStorage.getInstance()
                val storageRef = storage.reference

//        Upload Image
                val path = storageRef.child(firebasePath)
                // Uri.fromFile builds a file URI from the local path, and putFile writes the
                // file's contents to firebasePath, replacing any object already stored there.
                val uploadTask = path.putFile(Uri.fromFile(filePath))
                uploadTask.addOnSuccessListener {
                    getDownloadUrl(path, uploadTask, fileUploadCompleteListener)
                }.addOnFailureListener { exception ->
                    MyLogger.d(exception)
                    fileUploadCompleteListener.onFileUploadCompleted(false, "")
                }.addOnProgressListener { taskSnapshot ->
                    val progress = ((100.0 * taskSnapshot.bytesTransferred) / taskSnapshot.totalByteCount).toInt()
                    fileUploadCompleteListener.onProgressUpdate(progress)
                    MyLogger.d("uploading progress $progress")

                }


            }
        })

    }


    private fun getDownloadUrl(storageRef: StorageReference, uploadTask: UploadTask, fileUploadCompleteListener: FileUploadCompleteListener) {
        isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebase: FirebaseUser?) {
                // continueWithTask rethrows the upload's exception, so the chained task fails with
                // that error instead of asking for a URL; this path is reached only from the
                // success listener.
                val urlTask = uploadTask.continueWithTask { task ->
                    if (!task.isSuccessful) {
                        MyLogger.d(task.exception)
                        task.exception?.let {
                            throw it
                        }
                    }

                    // Continue with the task to get the download URL
                    storageRef.downloadUrl
                }

                urlTask.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val downloadUri = task.result

                        fileUploadCompleteListener.onFileUploadCompleted(true, downloadUri.toString())
                    } else {
                        fileUploadCompleteListener.onFileUploadCompleted(false, "")
                    }
                }
            }
        })

    }


    private fun isUserLoggedIn(authenticateListener: CallbackListenerFirebaseUser?) {
        val mAuth = FirebaseAuth.getInstance()
        val currentUser = mAuth.currentUser
        // An anonymous session is treated the same as having no session, and the callback receives
        // null.
        if (currentUser == null || currentUser.isAnonymous) {
            authenticateListener?.onAuthSuccess(null)
        } else {
            authenticateListener?.onAuthSuccess(mAuth.currentUser)
        }
    }


}
