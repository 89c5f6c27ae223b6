/*
 * Wraps Firebase Authentication and related profile storage for login, registration, profile and
 * password changes, password reset, Google sign-in and account deletion. The callback-style
 * methods report through a caller-supplied MutableLiveData, usually posting a loading
 * NetworkResponse first and then one result from inside an async callback. The suspend methods
 * instead turn callbacks into a single return value with suspendCancellableCoroutine. register and
 * updateProfile can upload a local image first, copy the returned cloud path into user.pic, and
 * only then continue to createUserOnFirebase or updateUserOnServer. Several success paths start
 * background workers through WorkerManager, and the shared state is the FirebaseAuth instance plus
 * a UserPreferenceHelper built from the given Context.
 */
package com.lordanex.mobileapp.network.repository

import android.content.Context
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.enums.AuthErrorEnum
import com.lordanex.mobileapp.fcm_db.DbManager
import com.lordanex.mobileapp.fcm_db.FirebaseInstanceProvider
import com.lordanex.mobileapp.interfaces.AuthenticateListener
import com.lordanex.mobileapp.interfaces.FileUploadCompleteListener
import com.lordanex.mobileapp.interfaces.FirebaseAuthenticateListener
import com.lordanex.mobileapp.interfaces.ForgotPasswordRequestListener
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.UserDataFoundListener
import com.lordanex.mobileapp.listener.NetworkCallbackListener
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.network.FirebaseAuthHandler
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.response_model.SyncResponse
import com.lordanex.mobileapp.utils.AsyncTasks
import com.lordanex.mobileapp.utils.MediaUtils
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import com.lordanex.mobileapp.worker.work_managers.WorkerManager
import com.lordanex.mobileapp.worker.workers.CurrencyInfoUpdateWorker
import com.lordanex.mobileapp.worker.workers.UserAllConfigUpdateWorker
import com.lordanex.mobileapp.worker.workers.UserProfileUpdateWorker
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The Context supplies string resources, the preference helper and the worker starts; every result
 * is either posted to LiveData or returned from a suspend call, never thrown to the caller.
 */
class FirebaseAuthRepository(val application: Context) {

    /**
     * Only loginWithGoogle reads this field; updatePassword and deleteAccount call
     * FirebaseAuth.getInstance() again, which returns the same default-app singleton.
     */
    val mAuth: FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * Local preferences are written from login (when settings are present) and from
     * updateUserOnServer.
     */
    val userPreferenceHelper = UserPreferenceHelper(application)

    /**
     * Login and signup are both delegated to FirebaseAuthHandler.authenticateOrSignup, and this
     * method only maps its callback onto the LiveData.
     */
    fun login(userToLogin: User, liveData: MutableLiveData<NetworkResponse<User>>) {
        liveData.postValue(NetworkResponse.buildLoading())
        FirebaseAuthHandler.authenticateOrSignup(application, userToLogin, object :
            AuthenticateListener {
            override fun onAuthCompleted(user: User?, errorEnum: AuthErrorEnum?) {
                user?.let {
                    // An account counts as enabled only when status is exactly 1, so null, 0 or 2
                    // all post ERROR_ACCOUNT_NOT_ENABLED and return before any preference write or
                    // worker start.
                    if (user.status == null || user.status != 1) {
                        liveData.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_ACCOUNT_NOT_ENABLED))
                        return
                    }

                    // Preferences are rebuilt and the config worker started only when settings1 is
                    // present, but both branches post the same user as success.
                    if (user.settings1 != null) {
                        userPreferenceHelper.makeNewPreferencesFromUser(user)
                        WorkerManager.startWorker(application, UserAllConfigUpdateWorker::class.java)
                        liveData.postValue(NetworkResponse.build(user))
                    }else{
                        liveData.postValue(NetworkResponse.build(user))
                    }
                } ?: run {
                    // Only an invalid email maps to a typed error enum; weak-password and other
                    // errors are passed on as the enum's own message text.
                    if (errorEnum == AuthErrorEnum.ERROR_INVALID_EMAIL) {
                        liveData.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_INVALID_EMAIL))
                    } else if (errorEnum == AuthErrorEnum.ERROR_WEAK_PASSWORD) {
                        liveData.postValue(NetworkResponse.buildErrorMsgLocal(errorEnum.message))
                    } else {
                        // When the callback supplies neither a user nor an error, nothing is
                        // posted, so observers stay on the loading state.
                        errorEnum?.let {
                            liveData.postValue(NetworkResponse.buildErrorMsgLocal(errorEnum.message))
                        }
                    }
                }
            }
        })
    }

    /**
     * The optional image is checked, saved, compressed and uploaded before the account is created,
     * so a failed upload means no account is created.
     */
    fun register(
        user: User,
        localImageUrl: String?,
        mutableLiveData: MutableLiveData<NetworkResponse<Any>>
    ) {
        mutableLiveData.postValue(NetworkResponse.buildLoading())
        localImageUrl?.let {
            val imageFile = File(localImageUrl)
            // A path that points to no file ends the call with ERROR_FILE_NOT_FOUND before any
            // upload or Firebase call is made.
            if (!imageFile.exists()) {
                mutableLiveData.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_FILE_NOT_FOUND))
                return
            }
            // The image is first copied through MediaUtils.saveImageToSdCard, and that copy, not
            // the original, is what gets compressed.
            val outputFileUri = MediaUtils.saveImageToSdCard(
                application,
                imageFile.toString()
            )
            val compressedImageFile = Compressor(application).compressToFile(File(outputFileUri))
            // The cloud name is the photos path plus the current epoch milliseconds plus ".jpg",
            // so a time of 1234 ms gives "<photosPath>1234.jpg" and two registrations get distinct
            // names.
            FireStoreDbManager.uploadImage(
                compressedImageFile!!,
                FirebaseInstanceProvider.getUserPhotosPath() + System.currentTimeMillis() + ".jpg",
                object :
                    FileUploadCompleteListener {
                    override fun onFileUploadCompleted(
                        successListener: Boolean,
                        cloudPath: String
                    ) {
                        // user.pic is set before createUserOnFirebase so the stored user record
                        // carries the uploaded path; an empty path counts as a failed upload.
                        if (successListener && !TextUtils.isEmpty(cloudPath)) {
                            user.pic = cloudPath
                            createUserOnFirebase(user, mutableLiveData)
                            MyLogger.d("file upload completed... $successListener->$cloudPath")
                        } else {
                            mutableLiveData.postValue(NetworkResponse.buildErrorMsgLocal(application.getString(R.string.some_error_occor)))
                        }
                    }

                    // Upload progress is ignored, so observers see only loading and then the final
                    // result.
                    override fun onProgressUpdate(value: Int) {
                    }
                })
        } ?: run {
            createUserOnFirebase(user, mutableLiveData)
        }
    }

    /**
     * This is the second stage of register: it creates the auth account, then stores the user
     * record with the new uid.
     */
    @VisibleForTesting
    fun createUserOnFirebase(
        user: User,
        mutableLiveData: MutableLiveData<NetworkResponse<Any>>
    ) {
        FirebaseAuthHandler.createUserOnFirebaseAuth(
            user,
            object : FirebaseAuthenticateListener {
                override fun onUserCreated(firebaseUser: FirebaseUser?, errorEnum: AuthErrorEnum?) {
                    firebaseUser?.let {
                        // The uid is copied into the user before addNewUser, so the saved record
                        // and the posted user both carry it.
                        user.firebaseId = firebaseUser.uid
                        DbManager.addNewUser(user, object : GeneralCallbackListener {
                            override fun onOperationResponse(successListener: Boolean) {
                                // The currency worker is started whether or not the record was
                                // stored.
                                WorkerManager.startWorker(
                                    application,
                                    CurrencyInfoUpdateWorker::class.java
                                )
                                if (successListener) {
                                    mutableLiveData.postValue(NetworkResponse.build(user))
                                } else {
                                    // Any false result from addNewUser is reported as
                                    // USER_ALREADY_EXIST, whatever the actual cause.
                                    mutableLiveData.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.USER_ALREADY_EXIST))
                                }
                            }
                        })
                    } ?: run {
                        // A null user with a null error posts nothing after loading.
                        errorEnum?.let {
                            mutableLiveData.postValue(NetworkResponse.buildErrorMsgLocal(errorEnum.message))
                        }
                    }
                }
            })
    }

    /**
     * Unlike register, the image here is uploaded as given, with no existence check or
     * compression.
     */
    fun updateProfile(
        user: User,
        localImageUri: String?,
        liveData: MutableLiveData<NetworkResponse<Any>>
    ) {
        localImageUri?.let {
            liveData.postValue(NetworkResponse.buildLoading())
            // The file name is derived from firebaseId, so a user with id "abc" always uploads to
            // "<photosPath>abc.jpg" and each new picture reuses that name.
            FireStoreDbManager.uploadImage(File(localImageUri),
                FirebaseInstanceProvider.getUserPhotosPath() + user.firebaseId + ".jpg",
                object : FileUploadCompleteListener {
                    override fun onFileUploadCompleted(
                        successListener: Boolean,
                        cloudPath: String
                    ) {
                        if (successListener && !TextUtils.isEmpty(cloudPath)) {
                            user.pic = cloudPath
                            updateUserOnServer(user, liveData)
                        } else {
                            liveData.postValue(NetworkResponse.buildErrorMsgLocal(application.getString(R.string.some_error_occor)))
                        }
                    }

                    override fun onProgressUpdate(value: Int) {}
                })
        } ?: run {
            // Without an image, no loading value is posted; updateUserOnServer posts the success
            // straight away.
            updateUserOnServer(user, liveData)
        }
    }

    /**
     * The success posted here reflects only the local preference write and the worker starts; it
     * is posted without waiting for those workers.
     */
    @VisibleForTesting
    internal fun updateUserOnServer(
        user: User,
        liveData: MutableLiveData<NetworkResponse<Any>>
    ) {
        userPreferenceHelper.setUserDataToPreference(user)
        WorkerManager.startWorker(application, UserProfileUpdateWorker::class.java)
        WorkerManager.startWorker(application, CurrencyInfoUpdateWorker::class.java)
        liveData.postValue(NetworkResponse.build(user))
    }

    /**
     * Firebase needs recent sign-in for a password change, so the old password is used to
     * reauthenticate first and the new one is set only if that succeeds.
     */
    fun updatePassword(
        email: String,
        oldPassword: String,
        newPassword: String,
        mutableLiveData: MutableLiveData<NetworkResponse<Boolean>>
    ) {
        val currentUser = FirebaseAuth.getInstance().currentUser
        // The signed-in check comes before the loading post, so an unauthorized caller gets the
        // error without a loading state.
        if (currentUser == null) {
            mutableLiveData.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_UN_AUTHORIZED))
            return
        }
        mutableLiveData.postValue(NetworkResponse.buildLoading())
        val credential = EmailAuthProvider.getCredential(email, oldPassword)
        currentUser.reauthenticate(credential).addOnCompleteListener { taskReAuth ->
            if (taskReAuth.isSuccessful) {
                currentUser.updatePassword(newPassword).addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        mutableLiveData.postValue(NetworkResponse.build(true))
                    } else {
                        // A failed update whose exception has no localized message posts nothing.
                        task.exception?.localizedMessage?.let {
                            mutableLiveData.postValue(NetworkResponse.buildErrorMsgLocal(it))
                        }
                    }
                }
            } else {
                // The reauthentication failure uses the exception's message, not its localized
                // message.
                taskReAuth.exception?.message?.let {
                    mutableLiveData.postValue(NetworkResponse.buildErrorMsgLocal(it))
                }
            }
        }
    }

    /**
     * Sending the reset email is delegated to FirebaseAuthHandler, and each outcome is turned into
     * a user-facing string.
     */
    fun forgotPassword(
        email: String,
        mutableLiveData: MutableLiveData<NetworkResponse<SyncResponse<Any>>>
    ) {
        mutableLiveData.postValue(NetworkResponse.buildLoading())
        FirebaseAuthHandler.sendForgotPasswordRequest(
            email,
            object : ForgotPasswordRequestListener {
                override fun onRequestResponse(
                    successListener: Boolean,
                    errorEnum: AuthErrorEnum?
                ) {
                    // Success is posted through buildErrorMsgLocal with the confirmation string,
                    // so observers receive it as a local-message response rather than a typed true
                    // value.
                    if (successListener) {
                        mutableLiveData.postValue(
                            NetworkResponse.buildErrorMsgLocal(
                                application.getString(
                                    R.string.msg_your_request_has_been_submitted_you_will_get_your_passowrd_on_registered_email_shortely
                                )
                            )
                        )
                    } else if (errorEnum == AuthErrorEnum.ERROR_USER_NOT_FOUND) {
                        // An unknown email gets its own resource string; other errors use the
                        // enum's message, and a null error posts nothing.
                        mutableLiveData.postValue(
                            NetworkResponse.buildErrorMsgLocal(
                                application.getString(
                                    R.string.msg_no_registered_user_against_this_email
                                )
                            )
                        )
                    } else {
                        errorEnum?.let {
                            mutableLiveData.postValue(NetworkResponse.buildErrorMsgLocal(errorEnum.message))
                        }
                    }
                }
            }
        )
    }

    /**
     * The token is passed as the access-token argument of GoogleAuthProvider.getCredential, with a
     * null ID token. An existing profile is returned as is; otherwise a new Google user record is
     * created from the signed-in account and newUser.
     */
    suspend fun loginWithGoogle(
        accessToken: String,
        newUser: User?,
    ): NetworkResponse<User> = suspendCancellableCoroutine { continuation ->
        val credential = GoogleAuthProvider.getCredential(null, accessToken)
        // The coroutine resumes with null as the cancellation handler, so cancelling the caller
        // does not stop the Firebase sign-in or the database calls.
        mAuth.signInWithCredential(credential)
            .addOnCompleteListener(object : OnCompleteListener<AuthResult?> {
                override fun onComplete(task: Task<AuthResult?>) {
                    if (task.isSuccessful) {
                        // After a successful task the signed-in user is read back from mAuth
                        // instead of from the AuthResult.
                        val firebaseUser = mAuth.currentUser
                        if (firebaseUser != null) {
                            // The uid is stored on newUser, if present, before the lookup, so
                            // signupNewGoogleUser receives it already filled in.
                            newUser?.firebaseId = firebaseUser.uid
                            DbManager.getUserDataByFirebaseId(
                                firebaseUser.uid,
                                object : UserDataFoundListener {
                                    override fun onUserDataFound(userProfile: User?) {
                                        // A profile found for this uid means an existing account,
                                        // and its stored data is returned unchanged.
                                        if (userProfile != null) {
                                            continuation.resume(
                                                NetworkResponse.build(userProfile),
                                                null
                                            )
                                        } else {
                                            // No profile means this is the first Google sign-in,
                                            // and the signup callback's response is passed
                                            // straight through as the result.
                                            DbManager.signupNewGoogleUser(
                                                firebaseUser,
                                                newUser,
                                                object : NetworkCallbackListener<User>() {

                                                    override fun onResponse(response: NetworkResponse<User>) {
                                                        continuation.resume(response, null)
                                                    }
                                                }
                                            )
                                        }
                                    }
                                }
                            )
                        } else {
                            // A successful sign-in with no current user still yields a generic
                            // error and no exception.
                            val error =
                                NetworkResponse.buildErrorMsgLocal<User>(application.getString(R.string.some_error_occor))
                            continuation.resume(error, null)
                        }
                    } else {
                        // The Firebase error message is used when present; otherwise the generic
                        // error string is used.
                        val error = NetworkResponse.buildErrorMsgLocal<User>(
                            task.exception?.message
                                ?: application.getString(R.string.some_error_occor)
                        )
                        continuation.resume(error, null)
                    }
                }
            })
    }

    /**
     * The deletion runs inside an AsyncTasks object, and its onPostExecute resumes the coroutine
     * with whatever doInBackground returned.
     */
    suspend fun deleteAccount(): NetworkResponse<Boolean> =
        suspendCancellableCoroutine { continuation ->
            object : AsyncTasks<NetworkResponse<Boolean>>() {
                // Nothing needs to be prepared before the deletion.
                override fun onPreExecute() {

                }

                // No signed-in user gives ERROR_UN_AUTHORIZED without any network call.
                override fun doInBackground(): NetworkResponse<Boolean> {
                    val currentUser = FirebaseAuth.getInstance().currentUser
                    return if (currentUser == null) {
                        NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_UN_AUTHORIZED)
                    } else {
                        val task = currentUser.delete()
                        try {
                            // Tasks.await blocks until the delete finishes and throws on task
                            // failure, on interruption and when called on the Android main thread;
                            // each of these is caught and returned as NetworkResponse.build(e).
                            Tasks.await(task)
                        } catch (e: Exception) {
                            return NetworkResponse.build(e)
                        }
                        // Once await has returned normally the task is complete, so this check
                        // normally takes the success branch.
                        if (task.isSuccessful) {
                            NetworkResponse.build(true)
                        } else {
                            NetworkResponse.build(task.exception)
                        }
                    }

                }

                // Resuming with a null cancellation handler means a cancelled caller does not undo
                // or stop the deletion.
                override fun onPostExecute(result: NetworkResponse<Boolean>) {
                    continuation.resume(result, null)
                }

            }.execute()
        }

}
