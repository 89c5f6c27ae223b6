/*
 * Stores and reads each signed-in user's configuration in Firestore, in one document per user
 * inside the UserData collection, keyed by the user's uid. Every update method follows the same
 * path. It answers false through the callback for a null payload, asks
 * FirebaseAuthHandler.isUserLoggedIn for the current user, then writes a small map into that
 * document with a merge, so sections it does not name stay in place. The key constants are shared
 * by writers and reader, so fetchAllUserConfig finds each section under the key its update wrote
 * it to. Results reach callers only through listeners after Firestore finishes; the methods
 * themselves return at once.
 */
package com.lordanex.mobileapp.firestore

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.lordanex.mobileapp.interfaces.CallbackListenerFirebaseUser
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.UserConfigReceivedListener
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.LastActivity
import com.lordanex.mobileapp.model.Settings
import com.lordanex.mobileapp.model.TransactionSecurity
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.network.FirebaseAuthHandler
import com.lordanex.mobileapp.receipt.ReceiptConfigGeneral
import com.lordanex.mobileapp.utils.MyLogger

object FireStoreDatabaseHandler {
    /**
     * Apart from GDriveBackup, which getGDriveDataReference uses as a collection name, these
     * values are used here as field keys inside the per-user document rather than as collections.
     * Renaming one leaves data already stored under the old key unread.
     */
    const val FIRESTORE_COLLECTION_CURRENCY_INFO = "currencyInfo"
    const val FIRESTORE_COLLECTION_RECEIPT_CONFIG = "ReceiptConfig"
    const val FIRESTORE_COLLECTION_APP_ACCESS_CONFIG = "AppAccessConfig"
    const val FIRESTORE_COLLECTION_USER_TRANSACTION_CONFIG = "TransactionConfig"
    const val FIRESTORE_COLLECTION_USER_SETTINGS = "Settings"
    const val FIRESTORE_COLLECTION_GOOGLE_DRIVE_BACKUP = "GDriveBackup"
    const val FIRESTORE_COLLECTION_USER_LAST_ACTIVITY = "LastActivity"
    /**
     * Private, so outside code reaches the user document only through this object's methods.
     */
    private const val FIRESTORE_COLLECTION_USER_DATA = "UserData"

    /**
     * Only builds a reference; no network call happens until set or get is called on it. One uid
     * maps to exactly one document, so all sections of a user share it.
     */
    private fun getUserDataReference(userId: String): DocumentReference {
        val firestoreInstance: FirebaseFirestore = FirebaseFirestore.getInstance()
        return firestoreInstance.collection(FIRESTORE_COLLECTION_USER_DATA).document(userId)
    }

    /**
     * Points to the user's document in the separate GDriveBackup collection, not in UserData.
     */
    private fun getGDriveDataReference(userId: String): DocumentReference {
        val firestoreInstance: FirebaseFirestore = FirebaseFirestore.getInstance()
        return firestoreInstance.collection(FIRESTORE_COLLECTION_GOOGLE_DRIVE_BACKUP).document(userId)
    }

    fun updateLastActivity(
        result: LastActivity?,
        generalCallbackListener: GeneralCallbackListener?
    ) {
        // A null payload answers false at once and never reaches auth or Firestore.
        if (result == null) {
            generalCallbackListener?.onOperationResponse(false)
            return
        }
        // The write starts inside the auth callback, so it runs only once the current user is
        // known; when firebaseUser is null the let block is skipped and nothing is written.
        FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                firebaseUser?.let {
                    // Only the LastActivity key is sent. With SetOptions.merge() Firestore sets
                    // that field, keeps the document's other fields and creates the document if it
                    // does not exist yet.
                    val settingsData = HashMap<String, Any>()
                    settingsData[FIRESTORE_COLLECTION_USER_LAST_ACTIVITY] = result
                    getUserDataReference(it.uid).set(settingsData, SetOptions.merge())
                        .addOnSuccessListener {
                            // Runs asynchronously once Firestore reports the write done, after
                            // updateLastActivity has already returned.
                            generalCallbackListener?.onOperationResponse(true)
                        }
                        .addOnFailureListener { e ->
                            generalCallbackListener?.onOperationResponse(false)
                            // The error goes only to the debug log; callers learn of the failure
                            // solely through the false response.
                            MyLogger.d("Error while adding user feedback ${e.message}")
                        }
                }
            }
        })
    }

    fun updateTransactionConfig(
        result: TransactionSettings?,
        callBackHandler: GeneralCallbackListener?
    ) {
        if (result == null) {
            callBackHandler?.onOperationResponse(false)
            return
        }
        FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                // Here a missing user is answered with false instead of skipping the callback as
                // updateLastActivity does.
                if (firebaseUser == null) {
                    callBackHandler?.onOperationResponse(false)
                    return
                }
                firebaseUser.let {
                    val settingsData = HashMap<String, Any>()
                    // Example: with Settings already stored in the document, this write adds or
                    // replaces only TransactionConfig and the merge leaves Settings as it was.
                    settingsData[FIRESTORE_COLLECTION_USER_TRANSACTION_CONFIG] = result
                    getUserDataReference(it.uid).set(settingsData, SetOptions.merge())
                        .addOnSuccessListener {
                            callBackHandler?.onOperationResponse(true)
                        }
                        .addOnFailureListener { e ->
                            callBackHandler?.onOperationResponse(false)
                            MyLogger.d("Error while adding user feedback ${e.message}")
                        }
                }
            }
        })
    }

    fun updateCurrencyInfo(
        result: CurrencyInfo?,
        callBackHandler: GeneralCallbackListener?
    ) {
        if (result == null) {
            callBackHandler?.onOperationResponse(false)
            return
        }
        FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                if (firebaseUser == null) {
                    callBackHandler?.onOperationResponse(false)
                    return
                }
                firebaseUser.let {
                    val settingsData = HashMap<String, Any>()
                    // Stored under the lower-case currencyInfo key, which fetchAllUserConfig
                    // parses with CurrencyInfo.fromRaw.
                    settingsData[FIRESTORE_COLLECTION_CURRENCY_INFO] = result
                    getUserDataReference(it.uid).set(settingsData, SetOptions.merge())
                        .addOnSuccessListener {
                            callBackHandler?.onOperationResponse(true)
                        }
                        .addOnFailureListener { e ->
                            callBackHandler?.onOperationResponse(false)
                            MyLogger.d("Error while adding user feedback ${e.message}")
                        }
                }
            }
        })
    }

    /**
     * Same flow as the other single-section updates, storing the TransactionSecurity payload under
     * the AppAccessConfig key.
     */
    fun updateAppAccessConfig(
        result: TransactionSecurity?,
        generalCallbackListener: GeneralCallbackListener?
    ) {
        if (result == null) {
            generalCallbackListener?.onOperationResponse(false)
            return
        }
        FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                // A null user skips the write, as in updateLastActivity.
                firebaseUser?.let {
                    val settingsData = HashMap<String, Any>()
                    settingsData[FIRESTORE_COLLECTION_APP_ACCESS_CONFIG] = result
                    getUserDataReference(it.uid).set(settingsData, SetOptions.merge())
                        .addOnSuccessListener {
                            generalCallbackListener?.onOperationResponse(true)
                        }
                        .addOnFailureListener { e ->
                            generalCallbackListener?.onOperationResponse(false)
                        }
                }
            }
        })
    }

    /**
     * Same flow for the general Settings section.
     */
    fun updateSettings(result: Settings?, generalCallbackListener: GeneralCallbackListener?) {
        if (result == null) {
            generalCallbackListener?.onOperationResponse(false)
            return
        }
        FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                firebaseUser?.let {
                    val settingsData = HashMap<String, Any>()
                    // save general settings
                    settingsData[FIRESTORE_COLLECTION_USER_SETTINGS] = result
                    getUserDataReference(it.uid).set(settingsData, SetOptions.merge())
                        .addOnSuccessListener {
                            MyLogger.d("Settings saved successfully ")
                            generalCallbackListener?.onOperationResponse(true)
                        }
                        .addOnFailureListener { e ->
                            generalCallbackListener?.onOperationResponse(false)
                            MyLogger.d("Error while adding user feedback ${e.message}")
                        }
                }
            }
        })
    }

    fun updateAllUserConfig(
        settings: Settings?,
        appAccessConfig: TransactionSecurity?,
        transactionSettings: TransactionSettings?,
        receiptSettings: ReceiptConfigGeneral?,
        generalCallbackListener: GeneralCallbackListener?
    ) {
        // The arguments are not checked for null here. All four sections go into one map and a
        // single merged set call, so they are written in one document write that either lands as a
        // whole or makes the listener receive false.
        FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                firebaseUser?.let {
                    // The map allows null values, and Firestore stores a null as a field value, so
                    // passing null for a section replaces that section with null instead of
                    // leaving it unchanged.
                    val firebaseConfigData = HashMap<String, Any?>()
                    // save general settings
                    firebaseConfigData[FIRESTORE_COLLECTION_USER_SETTINGS] = settings
                    firebaseConfigData[FIRESTORE_COLLECTION_USER_TRANSACTION_CONFIG] =
                        transactionSettings
                    firebaseConfigData[FIRESTORE_COLLECTION_APP_ACCESS_CONFIG] =
                        appAccessConfig
                    firebaseConfigData[FIRESTORE_COLLECTION_RECEIPT_CONFIG] =
                        receiptSettings
                    // CurrencyInfo and LastActivity are not in this map, so the merge keeps
                    // whatever is stored under them.
                    getUserDataReference(it.uid).set(firebaseConfigData, SetOptions.merge())
                        .addOnSuccessListener {
                            generalCallbackListener?.onOperationResponse(true)
                        }
                        .addOnFailureListener { e ->
                            generalCallbackListener?.onOperationResponse(false)
                            MyLogger.d("Error while adding user feedback ${e.message}")
                        }
                }
            }
        })
    }

    fun fetchAllUserConfig(userConfigReceivedListener: UserConfigReceivedListener?) {
        FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                // Without a user the listener still gets a call, with an empty map.
                if (firebaseUser == null) {
                    userConfigReceivedListener?.onUserConfigReceived(HashMap<String, Any?>())
                    return
                }
                firebaseUser.let {
                    // Filled only inside the completion callback. Every branch below hands this
                    // same map to the listener, and it stays empty when the read failed or the
                    // document does not exist.
                    val responseMap = HashMap<String, Any?>()
                    // get() reads the whole user document once. addOnCompleteListener fires for
                    // both success and failure, which is why isSuccessful is checked before
                    // reading result.
                    getUserDataReference(it.uid).get()
                        .addOnCompleteListener { documentSnapshotTask ->
                            if (documentSnapshotTask.isSuccessful) {
                                val documentSnapshot = documentSnapshotTask.result
                                if (documentSnapshot.exists()) {
                                    // Inside this let, it is the document's field map, shadowing
                                    // the FirebaseUser it of the outer let.
                                    documentSnapshot.data?.let {
                                        for ((key, value) in it) {
                                            // Only the five listed keys are parsed and copied; any
                                            // other field, such as LastActivity, is dropped.
                                            // Example: a document with Settings and LastActivity
                                            // fields yields a map holding only Settings mapped to
                                            // Settings.fromRaw of its raw value.
                                            when (key) {
                                                FIRESTORE_COLLECTION_APP_ACCESS_CONFIG -> responseMap[key] =
                                                    TransactionSecurity.fromRaw(value)
                                                FIRESTORE_COLLECTION_CURRENCY_INFO -> responseMap[key] =
                                                    CurrencyInfo.fromRaw(value)
                                                FIRESTORE_COLLECTION_USER_SETTINGS -> responseMap[key] =
                                                    Settings.fromRaw(value)
                                                FIRESTORE_COLLECTION_RECEIPT_CONFIG -> responseMap[key] =
                                                    ReceiptConfigGeneral.fromRaw(value)
                                                FIRESTORE_COLLECTION_USER_TRANSACTION_CONFIG -> responseMap[key] =
                                                    TransactionSettings.fromRaw(value)
                                            }
                                        }
                                    }
                                    // Reached after the loop, so the listener receives the fully
                                    // built map exactly once for this read.
                                    userConfigReceivedListener?.onUserConfigReceived(responseMap)
                                } else
                                    userConfigReceivedListener?.onUserConfigReceived(responseMap)
                            } else
                                userConfigReceivedListener?.onUserConfigReceived(responseMap)
                        }
                }
            }
        })
    }

    fun updateReceiptConfig(
        result: ReceiptConfigGeneral?,
        generalCallbackListener: GeneralCallbackListener?
    ) {
        // Same null guard as the other updates: a missing payload answers false without a write.
        if (result == null) {
            generalCallbackListener?.onOperationResponse(false)
            return
        }
        FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                firebaseUser?.let {
                    val settingsData = HashMap<String, Any>()
                    // Stored under ReceiptConfig, the same key updateAllUserConfig writes and
                    // fetchAllUserConfig parses with ReceiptConfigGeneral.fromRaw.
                    settingsData[FIRESTORE_COLLECTION_RECEIPT_CONFIG] = result
                    getUserDataReference(it.uid).set(settingsData, SetOptions.merge())
                        .addOnSuccessListener {
                            generalCallbackListener?.onOperationResponse(true)
                        }
                        .addOnFailureListener { e ->
                            generalCallbackListener?.onOperationResponse(false)
                            MyLogger.d("Error while adding user feedback ${e.message}")
                        }
                }
            }
        })
    }
}
