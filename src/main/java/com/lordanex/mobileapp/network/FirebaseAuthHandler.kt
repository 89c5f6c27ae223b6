/*
 * Signs users in with Firebase email and password auth and, when Firebase cannot find or accept
 * the account, falls back to a legacy login, asks for a new password, creates the Firebase account
 * and copies the legacy profile and backup metadata across. Every step is asynchronous and passes
 * its result on through listener objects, so control moves from Firebase task completions into
 * DbManager callbacks and finally into the caller's AuthenticateListener. The singleton shares one
 * FirebaseAuth instance for sign-in, account creation and password reset. It also sends reset
 * emails and reports whether a non-anonymous user is already signed in.
 */
package com.lordanex.mobileapp.network

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.lordanex.mobileapp.enums.AuthErrorEnum
import com.lordanex.mobileapp.fcm_db.DbManager
import com.lordanex.mobileapp.interfaces.AuthenticateListener
import com.lordanex.mobileapp.interfaces.CallbackListenerFirebaseUser
import com.lordanex.mobileapp.interfaces.FirebaseAuthenticateListener
import com.lordanex.mobileapp.interfaces.ForgotPasswordRequestListener
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.MediaMetadataReceiveListener
import com.lordanex.mobileapp.interfaces.PasswordSetCallbackListener
import com.lordanex.mobileapp.interfaces.UserDataFoundListener
import com.lordanex.mobileapp.model.BackupMetadaList
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.FirebaseAuthErrorCodeHandler

object FirebaseAuthHandler {

    /**
     * Created once when the object is first used; FirebaseAuth.getInstance() returns the same
     * default instance, so the methods that call it again see the same signed-in user.
     */
    private val mAuth: FirebaseAuth = FirebaseAuth.getInstance()

    /**
     * This method will sign the user in with firebase auth and then
     * load the user information from the firebase database
     */
    private fun authenticateUser(
        context: Context, userToFind: User,
        authenticateListener: AuthenticateListener) {

        // Null fields are passed on as empty strings because the Firebase call takes non-null
        // strings.
        val email: String = userToFind.email ?: ""
        val password : String  = userToFind.password ?: ""
        mAuth.signInWithEmailAndPassword(email, password)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // After a successful sign-in, the default instance holds the user who just
                    // signed in, so this reads that account.
                    val currentUser = FirebaseAuth.getInstance().currentUser
                    if (currentUser != null) {
                        // Check if user information exists for the signed in user
                        DbManager.getUserInfoById(object : UserDataFoundListener {
                            override fun onUserDataFound(firebaseUserInfo: User?) {
                                if (firebaseUserInfo == null) {
                                    // NO user found with the email that's mean we might need to copy data from db
                                    copyDataFromLegacyToNewUsers(context, currentUser, userToFind.email, authenticateListener)
                                } else {
                                    // The uid is attached to the stored record before it goes to
                                    // the caller, so later code can address the Firebase user.
                                    firebaseUserInfo.firebaseId = currentUser.uid //assign user firebase id
                                    authenticateListener.onAuthCompleted(firebaseUserInfo, null)
                                }
                            }
                        })
                    }
                } else {
                    // The raw exception is mapped to AuthErrorEnum; authenticateOrSignup uses
                    // three of its values to decide on the legacy fallback.
                    val error: AuthErrorEnum? = FirebaseAuthErrorCodeHandler.evaluateAuthException(task.exception)
                    authenticateListener.onAuthCompleted(null, error)
                }
            }

    }

    /**
     * copy legacy user data found for the email to the firebase user
     */
    private fun copyDataFromLegacyToNewUsers(context: Context, firebaseUser: FirebaseUser, userEmail : String?,
            authenticateListener: AuthenticateListener) {

        // The legacy record is looked up by email here, unlike the uid-based lookup in
        // authenticateUser.
        DbManager.getUserInfoById(userEmail, object : UserDataFoundListener {
            override fun onUserDataFound(legacyUserInfo: User?) {
                if (legacyUserInfo != null) {
                    //Copy data to firebase
                    copyUserDataToFirebaseAuthIfExist(context, firebaseUser,
                            legacyUserInfo, object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            // The legacy user is reported whatever boolean the copy step returns.
                            authenticateListener.onAuthCompleted(legacyUserInfo, null)
                        }
                    })
                }else{
                    // Reports neither a user nor an error; in authenticateOrSignup a null error
                    // matches none of the fallback values, so the caller simply gets null and
                    // null.
                    authenticateListener.onAuthCompleted(null, null)
                }
            }
        })
    }

    /**
     * This method signs the user in, falling back to the legacy auth
     * and creating a new firebase auth user when needed
     */
    fun authenticateOrSignup(
            context: Context, userToLogin: User,
            authenticateListener: AuthenticateListener) {
        authenticateUser(context, userToLogin, object : AuthenticateListener {
            override fun onAuthCompleted(authenticatedUser: User?, authErrorEnum: AuthErrorEnum?) {
                if (authenticatedUser != null) {
                    authenticateListener.onAuthCompleted(authenticatedUser, null)
                } else {
                    // For example, if Firebase answers ERROR_USER_NOT_FOUND, the legacy login is
                    // tried; any other value, including null from the copy path, goes straight to
                    // the caller at the else branch.
                    if (authErrorEnum == AuthErrorEnum.ERROR_USER_NOT_FOUND
                        ||
                        authErrorEnum == AuthErrorEnum.ERROR_WEAK_PASSWORD
                        ||
                        authErrorEnum == AuthErrorEnum.ERROR_INVALID_EMAIL) {
                        // The legacy check works on the same email and password the user typed for
                        // Firebase.
                        LegacyAuthHelper.authenticateUser(userToLogin, object : AuthenticateListener {
                            override fun onAuthCompleted(legacyUser: User?, authExceptionLegaccy: AuthErrorEnum?) {
                                if (legacyUser != null) {
                                    //ask legacy user for a new password
                                    CommonMethods.showNewPasswordInputDialog(legacyUser, context, object : PasswordSetCallbackListener{
                                        override fun onPasswordSet(password: String) {
                                            //create new user in firebase auth with the new password
                                            legacyUser.password = password
                                            FirebaseAuthHandler.createUserOnFirebaseAuth(legacyUser, object : FirebaseAuthenticateListener {
                                                override fun onUserCreated(firebaseUser: FirebaseUser?, authErrorEnum: AuthErrorEnum?) {
                                                    if (firebaseUser != null) {
                                                        // Once the account exists, the legacy profile and
                                                        // metadata are copied to it, and the legacy user is
                                                        // reported whatever the copy outcome.
                                                        copyUserDataToFirebaseAuthIfExist(
                                                            context,
                                                            firebaseUser,
                                                            legacyUser,
                                                            object : GeneralCallbackListener {
                                                                override fun onOperationResponse(successListener: Boolean) {
                                                                    authenticateListener.onAuthCompleted(legacyUser, null)
                                                                }
                                                            })
                                                    } else {
                                                        // This authErrorEnum is the creation error from the
                                                        // inner listener, which shadows the outer sign-in
                                                        // error of the same name.
                                                        authenticateListener.onAuthCompleted(null, authErrorEnum)
                                                    }
                                                }
                                            })
                                        }

                                        // Nothing is reported to authenticateListener on this
                                        // path.
                                        override fun onConfigDelete() {
                                        }

                                    })

                                } else {
                                    authenticateListener.onAuthCompleted(null, authExceptionLegaccy)
                                }
                            }
                        })
                    } else {
                        authenticateListener.onAuthCompleted(null, authErrorEnum)
                    }
                }
            }
        })
    }

    /**
     * This method will create the user in firebase auth
     */
    fun createUserOnFirebaseAuth(user: User, authenticateListener: FirebaseAuthenticateListener) {

        val email: String = user.email ?: ""
        val password: String = user.password ?: ""
        // On success Firebase also signs in the new account, which is why sendEmailVerification
        // can find it as the current user.
        mAuth.createUserWithEmailAndPassword(email, password)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Verification is started before the listener runs, and its result is not
                    // awaited.
                    sendEmailVerification()
                    // The newly created FirebaseUser is handed back; on failure the caller gets
                    // null and the mapped error.
                    authenticateListener.onUserCreated(task.result.user, null)
                } else {
                    val error: AuthErrorEnum? = FirebaseAuthErrorCodeHandler.evaluateAuthException(task.exception)
                    authenticateListener.onUserCreated(null, error)
                }

            }
    }

    /**
     * This method will copy user data form legacy collection to the firebase auth
     * collection
     */
    private fun copyUserDataToFirebaseAuthIfExist(context: Context, firebaseUser: FirebaseUser?,
            userDataToCopy: User, generalCallbackListener: GeneralCallbackListener) {

        //Now get user old data
        DbManager.getUserInfoById(userDataToCopy, object : UserDataFoundListener {
            // legacyUser is whatever DbManager finds for userDataToCopy; null means nothing to
            // copy, which still counts as success.
            override fun onUserDataFound(legacyUser: User?) {

                if (legacyUser != null) {
                    //copy user information
                    DbManager.updateFirebaseUser(legacyUser, object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            //copy user metadata
                            DbManager.getUserDbMetadataLegacy(
                                userDataToCopy.firebaseId.toString(),
                                object : MediaMetadataReceiveListener {
                                    override fun onMetadataReceived(metadata: BackupMetadaList?) {
                                        // Both the metadata and a Firebase user are needed to copy
                                        // backups; without either, the copy is reported as
                                        // successful.
                                        if (metadata != null && firebaseUser != null) {
                                            // The metadata is first written to a local file, and
                                            // the upload's own result is then forwarded through
                                            // generalCallbackListener.
                                            val file = BackupMetadaList.writeToFile(context, metadata)
                                            DbManager.addFirebaseUserBackupMetadata(file, generalCallbackListener)
                                        } else {
                                            generalCallbackListener.onOperationResponse(true)
                                        }
                                    }
                                })
                        }
                    })

                } else {
                    generalCallbackListener.onOperationResponse(true)
                }
            }
        })
    }

    /**
     * Send email verification to newly register user
     */
    private fun sendEmailVerification() {
        val currentUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
        if (currentUser != null) {
            // The empty completion listener means the send outcome is never observed.
            val task: Task<Void>? = currentUser.sendEmailVerification()
            task?.addOnCompleteListener {
            }
        }
    }

    /**
     * send forget password request
     */
    fun sendForgotPasswordRequest(
        userEmail: String,
        forgotPasswordRequestListener: ForgotPasswordRequestListener
    ) {

        // Success yields true with no error; failure yields false with the exception mapped
        // through the same handler as sign-in.
        mAuth.sendPasswordResetEmail(userEmail).addOnCompleteListener { task: Task<Void> ->
            if (task.isSuccessful) {
                forgotPasswordRequestListener.onRequestResponse(true, null)
            } else {
                val error : AuthErrorEnum? = FirebaseAuthErrorCodeHandler.evaluateAuthException(task.exception)
                forgotPasswordRequestListener.onRequestResponse(false, error)
            }
        }
    }


    /**
     * Check if user already registered with the
     * firebase auth and already logged in.
     */
    fun isUserLoggedIn(authenticateListener: CallbackListenerFirebaseUser?)
    {
        val firebaseAuth = FirebaseAuth.getInstance()
        val currentUser: FirebaseUser? = firebaseAuth.currentUser
        // Anonymous sessions are reported as null, the same as having no session.
        if (currentUser == null || currentUser.isAnonymous)//anonymous users count as not logged in
        {
            // The listener may be null, in which case the check has no effect.
            authenticateListener?.onAuthSuccess(null)
        } else {
            authenticateListener?.onAuthSuccess(firebaseAuth.currentUser)

        }
    }

}
