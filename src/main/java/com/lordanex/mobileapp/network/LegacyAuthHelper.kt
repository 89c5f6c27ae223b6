/*
 * Checks a user's stored credentials in the Firebase Realtime Database after first signing in
 * anonymously. authenticateUser calls authAnonymous, whose callback receives the Firebase user or
 * null on failure. On success it reads, once, the record stored under the users path at the
 * EasyAES-encrypted email. It then reports one outcome through the AuthenticateListener: the
 * loaded User, wrong password, user not found, or a network error. Results arrive later from
 * Firebase callbacks, never before authenticateUser returns.
 */
package com.lordanex.mobileapp.network

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.lordanex.mobileapp.encryption.EasyAES
import com.lordanex.mobileapp.enums.AuthErrorEnum
import com.lordanex.mobileapp.fcm_db.FirebaseInstanceProvider
import com.lordanex.mobileapp.interfaces.AuthenticateListener
import com.lordanex.mobileapp.interfaces.CallbackListenerFirebaseUser
import com.lordanex.mobileapp.model.User

object LegacyAuthHelper {
    fun authenticateUser(userToFind: User, authenticateListener: AuthenticateListener) {
        this.authAnonymous(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebase: FirebaseUser?) {
                if (firebase != null) {
                    // The lookup key is the encrypted email, so the address must encrypt to the
                    // same string it had when the record was written, or the read reports user not
                    // found.
                    val firebase =
                        FirebaseInstanceProvider.getUsersPath().child(EasyAES.encryptString(userToFind.email))
                    firebase.addListenerForSingleValueEvent(object : ValueEventListener {
                        override fun onDataChange(dataSnapshot: DataSnapshot) {
                            val value = dataSnapshot.value
                            // A null snapshot value means no node exists at that key, which is
                            // reported as ERROR_USER_NOT_FOUND rather than as a network error.
                            if (value != null){
                                val u = User.fromRaw(value)
                                if (u.password == userToFind.password) {
                                    authenticateListener.onAuthCompleted(u, null)
                                } else {
                                    authenticateListener.onAuthCompleted(null, AuthErrorEnum.ERROR_WRONG_PASSWORD)
                                }
                            }else{
                                authenticateListener.onAuthCompleted(null, AuthErrorEnum.ERROR_USER_NOT_FOUND)
                            }

                        }

                        override fun onCancelled(databaseError: DatabaseError) {
                            authenticateListener.onAuthCompleted(null, AuthErrorEnum.SOME_NETWORK_ERROR_OCCUR)
                        }
                    })
                } else {
                    authenticateListener.onAuthCompleted(null, AuthErrorEnum.SOME_NETWORK_ERROR_OCCUR)
                }
            }
        })
    }

    /**
     * onAuthSuccess is used for both outcomes: a null argument signals a failed anonymous sign-in,
     * which authenticateUser maps to SOME_NETWORK_ERROR_OCCUR.
     */
    fun authAnonymous(callbackListenerFirebaseUser: CallbackListenerFirebaseUser) {
        FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                callbackListenerFirebaseUser.onAuthSuccess(FirebaseAuth.getInstance().currentUser)
            } else {
                callbackListenerFirebaseUser.onAuthSuccess(null)
            }
        }
    }


}
