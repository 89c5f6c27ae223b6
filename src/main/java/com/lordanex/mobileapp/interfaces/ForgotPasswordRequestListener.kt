/*
 * Reports the boolean status of a forgot-password request and an optional AuthErrorEnum.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.enums.AuthErrorEnum

interface ForgotPasswordRequestListener {
    fun onRequestResponse(status: Boolean, authErrorEnum: AuthErrorEnum?)
}
