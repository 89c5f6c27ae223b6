/*
 * Callback fired on authentication success with the FirebaseUser, which may still be null.
 */
package com.lordanex.mobileapp.interfaces

import com.google.firebase.auth.FirebaseUser

interface CallbackListenerFirebaseUser {
    fun onAuthSuccess(firebaseUser: FirebaseUser?)
}
