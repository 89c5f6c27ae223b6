/*
 * Uploads a user's feedback to the Firestore UserFeedback collection and exposes the outcome as
 * LiveData, filled in once the write finishes.
 */
package com.lordanex.mobileapp.repository

import androidx.lifecycle.MutableLiveData

import com.google.firebase.firestore.FirebaseFirestore
import com.lordanex.mobileapp.user_feedback.UserFeedbackModel
import com.lordanex.mobileapp.utils.MyLogger

class UserFeedbackRepository {

    @Suppress("PrivatePropertyName")
    private val FIRESTORE_COLLECTION_USER_FEEDBACK = "UserFeedback"

    fun sendNewUserFeedback(
        authUserId: String,
        userFeedbackModel: UserFeedbackModel?
    ): MutableLiveData<String> {
        val myFirebaseFirestore = FirebaseFirestore.getInstance()
        val responseUserFeedbackSlug = MutableLiveData<String>()
        // The document id is the user id, and set replaces any existing document, so each user
        // keeps only the latest feedback.
        val documentSnapShot = myFirebaseFirestore.collection(FIRESTORE_COLLECTION_USER_FEEDBACK).document(
            authUserId
        )
        documentSnapShot.set(userFeedbackModel!!)
            .addOnSuccessListener {
                responseUserFeedbackSlug.postValue(authUserId)
            }
            .addOnFailureListener {
                responseUserFeedbackSlug.postValue("")
                MyLogger.d("Error while adding user feedback ${it.message}")
            }
        // Returned before the write completes; it holds no value until one of the listeners posts,
        // with the user id on success and a different value on failure.
        return responseUserFeedbackSlug
    }
}
