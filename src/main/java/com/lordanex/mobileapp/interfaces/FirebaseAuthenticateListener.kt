/*
 * Reports a user-creation outcome as a nullable FirebaseUser and a nullable AuthErrorEnum.
 */
package com.lordanex.mobileapp.interfaces

import com.google.firebase.auth.FirebaseUser
import com.lordanex.mobileapp.enums.AuthErrorEnum

interface FirebaseAuthenticateListener {
    fun onUserCreated(firebaseUser: FirebaseUser?, authErrorEnum: AuthErrorEnum?)
}
