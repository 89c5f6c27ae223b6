/*
 * Backs up a database file to Firebase Storage under a per-user path. It turns the upload
 * callbacks into NetworkResponse values posted to an optional LiveData: a loading state on each
 * progress update, then a success flag when the upload ends.
 */
package com.lordanex.mobileapp.network.repository

import androidx.lifecycle.MutableLiveData

import com.lordanex.mobileapp.interfaces.FileUploadCompleteListener
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.MyLogger

import java.io.File

import javax.inject.Inject

class FireStoreRepository @Inject constructor() {


    fun uploadDatabase(dbFileName: File, userId: String, liveData: MutableLiveData<NetworkResponse<Boolean>>?) {

        // Every call for the same userId writes to Database/<userId>/backup.db, so a new backup
        // replaces the previous one there.
        FireStoreDbManager.uploadImage(
            dbFileName,
            "Database/$userId/backup.db",
            object : FileUploadCompleteListener {
                override fun onFileUploadCompleted(success: Boolean, uploadedFilePath: String) {
                    MyLogger.d("On file uploaded $uploadedFilePath")
                    liveData?.postValue(
                        NetworkResponse.build(
                            success
                        )
                    )
                }

                override fun onProgressUpdate(progress: Int) {
                    MyLogger.d("On file uploaded progress$progress")
                    // postValue hands values to the main thread, and several values posted before
                    // it runs collapse into the last one, so not every progress update reaches
                    // observers.
                    liveData?.postValue(NetworkResponse.buildLoading())
                }
            })

    }


}
