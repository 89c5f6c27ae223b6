/*
 * Reads and writes a user's profile and backup metadata in Firebase Realtime Database and Firebase
 * Storage, and hands every result back through callback interfaces rather than return values. Most
 * methods first call FirebaseAuthHandler.isUserLoggedIn and key their database node by the
 * signed-in user's uid. The email-based lookups instead key the node returned by getUsersPath with
 * the EasyAES-encrypted email. getUserDbMetadata chains downloadFile and falls back to a database
 * read when the download fails. Nothing is held between calls, so callers only ever learn an
 * outcome inside their listener.
 */
package com.lordanex.mobileapp.fcm_db

import android.content.Context
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import com.lordanex.mobileapp.encryption.EasyAES
import com.lordanex.mobileapp.interfaces.AuthenticateListener
import com.lordanex.mobileapp.interfaces.CallbackListenerFirebaseUser
import com.lordanex.mobileapp.interfaces.FileUploadCompleteListener
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.MediaMetadataReceiveListener
import com.lordanex.mobileapp.interfaces.UserDataFoundListener
import com.lordanex.mobileapp.listener.NetworkCallbackListener
import com.lordanex.mobileapp.model.BackupMetadaList
import com.lordanex.mobileapp.model.BackupMetadata
import com.lordanex.mobileapp.model.FirebaseUser as FirebaseUserModel
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.network.FirebaseAuthHandler
import com.lordanex.mobileapp.network.LegacyAuthHelper
import com.lordanex.mobileapp.network.repository.FireStoreDbManager
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.getBackupMetadataFile
import java.io.File

/**
 * Only the companion object has members, so callers use these as DbManager.method(...) without
 * creating an instance.
 */
class DbManager {
    companion object {
        /**
         * Resolves the current session through isUserLoggedIn. A signed-in user is passed on to
         * getUserDataByFirebaseId by uid. With no user, the listener receives null at once and no
         * database read happens.
         */
        fun getUserInfoById(userDataFoundListener: UserDataFoundListener) {
            FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
                override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                    if (firebaseUser != null) {
                        getUserDataByFirebaseId(firebaseUser.uid, userDataFoundListener)
                    } else {
                        userDataFoundListener.onUserDataFound(null)
                    }
                }
            })


        }


        /**
         * Does a one-shot get() of the node under uid in getFirebaseUsers. The raw value is turned
         * into a User in two steps, FirebaseUserModel.fromRaw and then toUser. A failed task and a
         * missing node both produce null, so the caller cannot tell an absent record from a read
         * error.
         */
        fun getUserDataByFirebaseId(
            uid: String,
            userDataFoundListener: UserDataFoundListener
        ) {
            FirebaseInstanceProvider.getFirebaseUsers()
                .child(uid)
                .get()
                .addOnCompleteListener {
                    // Checking result.value for null here is what lets the !! on the next line go
                    // through for an existing node.
                    if (it.isSuccessful && it.result.value != null) {
                        val userCloud = FirebaseUserModel.fromRaw(
                            it.result.value!!
                        )
                        userDataFoundListener.onUserDataFound(FirebaseUserModel.toUser(userCloud))
                    } else {
                        userDataFoundListener.onUserDataFound(null)
                    }
                }
        }

        /**
         * Delegates to the String overload with the user's email, so an empty or null email ends
         * there with a null result.
         */
        fun getUserInfoById(
            userToFind: User,
            userDataFoundListener: UserDataFoundListener
        ) {
            return getUserInfoById(userToFind.email, userDataFoundListener)
        }

        /**
         * An email that is null or "" is answered with null right away, before any network call.
         * Otherwise the child key is EasyAES.encryptString(userEmail). A record is found only if
         * it was stored under a key made with the same encryption of exactly the same email
         * string.
         */
        fun getUserInfoById(
            userEmail: String?,
            userDataFoundListener: UserDataFoundListener
        ) {
            if (userEmail.isNullOrEmpty()) {
                userDataFoundListener.onUserDataFound(null)
                return
            }
                    FirebaseInstanceProvider.getUsersPath().child(
                        EasyAES.encryptString(userEmail)
                    ).addListenerForSingleValueEvent(object :
                        ValueEventListener {
                        // A single-value listener fires once and is then removed, so this callback
                        // reports exactly one result per lookup.
                        override fun onDataChange(dataSnapshot: DataSnapshot) {
                            if (dataSnapshot.value != null) {
                                val userCloud = User.fromRaw(
                                    dataSnapshot.value!!
                                )
                                userDataFoundListener.onUserDataFound(userCloud)
                            } else {
                                userDataFoundListener.onUserDataFound(null)
                            }
                        }

                        // A cancelled read, for example one refused by database rules, is reported
                        // as null, the same as a missing record.
                        override fun onCancelled(databaseError: DatabaseError) {
                            userDataFoundListener.onUserDataFound(null)
                        }
                    })

        }

        /**
         * Signs in anonymously through LegacyAuthHelper before reading the encrypted-email node
         * that getUserInfoById(String?) also uses. The second argument of onAuthCompleted is null
         * on every path. A found record arrives as the first argument, and failures arrive as
         * (null, null).
         */
        fun forgotPassword(
            userToFind: User,
            authenticateListener: AuthenticateListener
        ) {
            LegacyAuthHelper.authAnonymous(object : CallbackListenerFirebaseUser {
                override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                    // When anonymous sign-in yields no user, the lookup is skipped and the
                    // listener gets (null, null).
                    if (firebaseUser == null) {
                        authenticateListener.onAuthCompleted(null, null)
                        return
                    }
                    FirebaseInstanceProvider.getUsersPath().child(
                        EasyAES.encryptString(userToFind.email)
                    ).addListenerForSingleValueEvent(object :
                        ValueEventListener {
                        override fun onDataChange(dataSnapshot: DataSnapshot) {
                            if (dataSnapshot.value != null) {
                                authenticateListener.onAuthCompleted(
                                    User.fromRaw(dataSnapshot.value!!),
                                    null
                                )
                            } else {
                                authenticateListener.onAuthCompleted(null, null)
                            }
                        }

                        override fun onCancelled(databaseError: DatabaseError) {
                            authenticateListener.onAuthCompleted(null, null)
                        }
                    })
                }

            })
        }

        /**
         * Reads the backup metadata node under the caller-supplied userId, not the signed-in uid.
         * The firebaseUser passed to onAuthSuccess is never checked, so the read is attempted even
         * when it is null. The stored value is cast to String before parsing, so the node must
         * hold a string.
         */
        fun getUserDbMetadataLegacy(
            userId: String,
            metadataReceiveListener: MediaMetadataReceiveListener
        ) {
            FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
                override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                    FirebaseInstanceProvider.getBackupMetadata()
                        .child(userId)
                        .addListenerForSingleValueEvent(object : ValueEventListener {
                            override fun onDataChange(snapshot: DataSnapshot) {
                                if (snapshot.value != null) {
                                    val backupMetadata =
                                        BackupMetadata.fromRaw(snapshot.value as String)
                                    metadataReceiveListener.onMetadataReceived(backupMetadata)
                                } else {
                                    metadataReceiveListener.onMetadataReceived(null)
                                }
                            }

                            override fun onCancelled(error: DatabaseError) {
                                metadataReceiveListener.onMetadataReceived(null)
                            }
                        })
                }
            })
        }

        /**
         * Downloads the metadata file from Storage into the local file given by
         * getBackupMetadataFile(context) and parses it with BackupMetadaList.createFromFile. If
         * the download fails, it reads the node under the uid in getFirebaseBackupMetadata and
         * parses it with BackupMetadata.fromRaw instead. The listener therefore receives the
         * result of one of two different parsers, depending on which source succeeded.
         */
        fun getUserDbMetadata(
            context: Context,
            metadataReceiveListener: MediaMetadataReceiveListener
        ) {
            FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
                override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                    if (firebaseUser != null) {

                        // The same File object is both the download target and the source handed
                        // to createFromFile, so the parse reads what getFile just wrote.
                        val backupMetadataFile = getBackupMetadataFile(context)

                        // downloadFile makes its own isUserLoggedIn call, so the session is
                        // checked a second time inside this flow.
                        downloadFile(backupMetadataFile,
                            FirebaseInstanceProvider.getBackupMetadataDir(firebaseUser.uid),
                            object : FileUploadCompleteListener {
                                override fun onFileUploadCompleted(
                                    isSuccess: Boolean,
                                    uploadedFilePath: String
                                ) {
                                    if (isSuccess) {
                                        metadataReceiveListener.onMetadataReceived(
                                            BackupMetadaList.createFromFile(
                                                backupMetadataFile
                                            )
                                        )
                                    } else {
                                        // Download failed, read the metadata from the realtime database instead
                                        FirebaseInstanceProvider.getFirebaseBackupMetadata()
                                            .child(firebaseUser.uid)
                                            .addListenerForSingleValueEvent(object :
                                                ValueEventListener {
                                                override fun onDataChange(dataSnapshot: DataSnapshot) {
                                                    if (dataSnapshot.value != null) {
                                                        val userCloud = BackupMetadata.fromRaw(
                                                            dataSnapshot.value as String
                                                        )
                                                        metadataReceiveListener.onMetadataReceived(
                                                            userCloud
                                                        )
                                                    } else {
                                                        metadataReceiveListener.onMetadataReceived(
                                                            null
                                                        )
                                                    }
                                                }

                                                override fun onCancelled(databaseError: DatabaseError) {
                                                    metadataReceiveListener.onMetadataReceived(null)
                                                }
                                            })

                                    }
                                }

                                // Progress is ignored here, and downloadFile never calls it in any
                                // case.
                                override fun onProgressUpdate(progress: Int) {

                                }

                            })

                    } else {
                        metadataReceiveListener.onMetadataReceived(null)
                    }
                }
            })
        }

        /**
         * Writes FirebaseUserModel.fromUser(newUser) at the signed-in uid in getFirebaseUsers.
         * setValue replaces whatever is already stored at that key. The success listener reports
         * true, while the cancel and failure listeners report false. The complete listener only
         * logs, so the outcome is reported once per finished write.
         */
        fun addNewUser(
            newUser: User,
            generalCallbackListener: GeneralCallbackListener
        ) {

            FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
                override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                    if (firebaseUser != null) {
                        FirebaseInstanceProvider.getFirebaseUsers().child(firebaseUser.uid)
                            .setValue(FirebaseUserModel.fromUser(newUser))
                            .addOnCanceledListener {
                                generalCallbackListener.onOperationResponse(false)
                            }.addOnSuccessListener {
                                generalCallbackListener.onOperationResponse(true)
                            }.addOnCompleteListener {
                                MyLogger.d("FireStore_", "on completed")
                            }.addOnFailureListener {
                                generalCallbackListener.onOperationResponse(false)
                            }
                    } else {
                        // With no signed-in user, nothing is written and false is reported.
                        generalCallbackListener.onOperationResponse(false)
                    }
                }
            })

        }

        fun addFirebaseUserBackupMetadata(
            backupMetadata: File?,
            generalCallbackListener: GeneralCallbackListener
        ) {
            // A null file is reported as false at once. The return hands back the Unit result of
            // the callback.
            if (backupMetadata == null) return generalCallbackListener.onOperationResponse(false)
            FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
                override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                    if (firebaseUser != null) {
                        // This Storage path is the same getBackupMetadataDir(uid) path that
                        // getUserDbMetadata downloads from, so an upload here is what a later
                        // metadata download retrieves.
                        val firebaseBackupMetadataPath =
                            FirebaseInstanceProvider.getBackupMetadataDir(firebaseUser.uid)

                        // The metadata file goes through FireStoreDbManager.uploadImage. Only its
                        // success flag is passed on; uploadedFilePath is discarded.
                        FireStoreDbManager.uploadImage(backupMetadata,
                            firebaseBackupMetadataPath,
                            object : FileUploadCompleteListener {
                                override fun onFileUploadCompleted(
                                    isSuccess: Boolean,
                                    uploadedFilePath: String
                                ) {
                                    generalCallbackListener.onOperationResponse(isSuccess)
                                }

                                override fun onProgressUpdate(progress: Int) {

                                }

                            })
                    } else {
                        generalCallbackListener.onOperationResponse(false)
                    }
                }
            })


        }

        /**
         * Copies the object at firebasePath, resolved against the root of the default Storage
         * bucket, into localFilePath. The user from isUserLoggedIn is never checked, so the
         * download starts even without a session. Both callbacks pass the local path, not the
         * remote one, and onProgressUpdate is never called.
         */
        fun downloadFile(
            localFilePath: File,
            firebasePath: String,
            fileUploadCompleteListener: FileUploadCompleteListener
        ) {
            FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
                override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                    // Points to the root reference
                    val storage = FirebaseStorage.getInstance()
                    // Taking storage.reference gives the bucket root, so firebasePath is read as a
                    // path from that root.
                    val storageRef = storage.reference
                    val cloudBackupPath = storageRef.child(
                        firebasePath
                    )
                    MyLogger.d("downloading cloud path ${cloudBackupPath.path}")
                    cloudBackupPath.getFile(
                        localFilePath
                    )
                        .addOnSuccessListener {
                            MyLogger.d("on download success.")
                            fileUploadCompleteListener.onFileUploadCompleted(
                                true,
                                localFilePath.toString()
                            )
                        }
                        .addOnFailureListener {
                            MyLogger.d("on download failure.${it.message}")
                            fileUploadCompleteListener.onFileUploadCompleted(
                                false,
                                localFilePath.toString()
                            )
                        }
                }

            })

        }

        /**
         * A null userData is reported as false with no write, and the listener is optional
         * throughout, so a null listener simply receives nothing. The outcome of a started write
         * is delivered by the complete listener as it.isSuccessful. The cancel and failure
         * listeners only log, which prevents a second report for the same write.
         */
        fun updateUser(userData: User?, generalCallbackListener: GeneralCallbackListener?) {
            if (userData == null) {
                generalCallbackListener?.onOperationResponse(false)
                return
            }
            FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
                override fun onAuthSuccess(firebase: FirebaseUser?) {
                    MyLogger.d("FireStore_", "ON AUTH SUCCESS ${firebase?.email} ${firebase?.uid}")
                    if (firebase != null) {
                        // This logs the full database reference that the next write targets, which
                        // helps when checking the uid path in logs.
                        MyLogger.d(
                            "FireStore_",
                            "Path to set value ${FirebaseInstanceProvider.getFirebaseUsers().child(firebase.uid)}"
                        )
                        // The catch only covers exceptions thrown while starting the write. The
                        // write's outcome is logged and reported once when the write completes.
                        try {
                            FirebaseInstanceProvider.getFirebaseUsers().child(firebase.uid)
                                .setValue(FirebaseUserModel.fromUser(userData))
                                .addOnCanceledListener {
                                    MyLogger.d("FireStore_", "on canceled")
                                }
                                .addOnCompleteListener {
                                    MyLogger.d("FireStore_", "on completed")
                                    generalCallbackListener?.onOperationResponse(it.isSuccessful)
                                }
                                .addOnFailureListener {
                                    MyLogger.d("FireStore_", "on failure ${it.message}")
                                }
                        } catch (e: Exception) {
                            MyLogger.d("FireStore_", "exception ${e.message}")
                            generalCallbackListener?.onOperationResponse(false)
                        }
                    } else {
                        MyLogger.d("FireStore_", "Auth failure")
                        // The listener also gets false when nobody is signed in.
                        generalCallbackListener?.onOperationResponse(false)
                    }
                }
            })
        }

        /**
         * Like updateUser, this overwrites the user node at the signed-in uid, but it reports its
         * results differently. Success is reported from the complete listener, and failure from
         * the failure listener. There is no cancel listener and no try/catch around starting the
         * write.
         */
        fun updateFirebaseUser(
            userData: User,
            generalCallbackListener: GeneralCallbackListener?,
        ) {
            FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
                override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                    if (firebaseUser != null) {
                        FirebaseInstanceProvider.getFirebaseUsers().child(firebaseUser.uid)
                            .setValue(FirebaseUserModel.fromUser(userData))
                            .addOnCompleteListener {
                                // Only success is reported here. A failed task is left to the
                                // failure listener below, so a failure yields a single false.
                                if (it.isSuccessful) generalCallbackListener?.onOperationResponse(true)
                            }
                            .addOnFailureListener {
                                generalCallbackListener?.onOperationResponse(false)
                            }
                    } else {
                        generalCallbackListener?.onOperationResponse(false)
                    }
                }

            })

        }


        /**
         * Uses the uid of the FirebaseUser passed in rather than calling isUserLoggedIn, so the
         * caller must already hold a signed-in Google user. A null newUser ends immediately with a
         * local "Unknown error" response.
         */
        fun signupNewGoogleUser(
            firebaseUser: FirebaseUser,
            newUser: User?,
            onNetworkCallBackListener: NetworkCallbackListener<User>
        ) {
            if (newUser == null) {
                onNetworkCallBackListener.onResponse(NetworkResponse.buildErrorMsgLocal("Unknown error"))
                return
            }
            FirebaseInstanceProvider.getFirebaseUsers().child(firebaseUser.uid)
                .setValue(FirebaseUserModel.fromUser(newUser))
                .addOnCompleteListener {
                    // On success the caller gets back the same newUser object it supplied, wrapped
                    // by NetworkResponse.build. On failure the task exception's message is used,
                    // or "Unknown error" when there is no message.
                    if (it.isSuccessful) {
                        onNetworkCallBackListener.onResponse(NetworkResponse.build(newUser))
                    } else {
                        val errorMsg = it.exception?.message ?: "Unknown error"
                        onNetworkCallBackListener.onResponse(NetworkResponse.buildErrorMsgLocal(errorMsg))
                    }
                }
                .addOnFailureListener {
                    // The failure listener only logs, because the complete listener above has
                    // already sent the error response. This way the callback fires once per write.
                    MyLogger.d("FireStore_", "on failure ${it.message}")
                }
        }

    }
}
