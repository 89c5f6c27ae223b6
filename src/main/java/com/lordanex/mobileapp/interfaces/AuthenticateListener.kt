/*
 * Reports an authentication outcome as a nullable user plus a nullable error enum.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.enums.AuthErrorEnum
import com.lordanex.mobileapp.model.User

interface AuthenticateListener {
    fun onAuthCompleted(user: User?, authErrorEnum: AuthErrorEnum?)
}
