/*
 * Turns an exception from a Firebase Auth call into an AuthErrorEnum by matching the error code
 * string of FirebaseAuthException. A null exception gives null. Any other exception type, and any
 * code not listed, ends in SOME_NETWORK_ERROR_OCCUR.
 */
package com.lordanex.mobileapp.utils

import com.google.firebase.auth.FirebaseAuthException
import com.lordanex.mobileapp.enums.AuthErrorEnum

object FirebaseAuthErrorCodeHandler {
    fun evaluateAuthException(firebaseAuthException: Exception?): AuthErrorEnum? {
        // The early return inside the if-branch skips the when for null input, so callers can tell
        // "no error" from an unknown one.
        val errorCode = if (firebaseAuthException == null) {
            return null
        } else {
            ((firebaseAuthException as? FirebaseAuthException)?.errorCode ?: "UNKNOWN_ERROR")
        }
        // "UNKNOWN_ERROR" matches no branch here, so non-Firebase exceptions reach else in the
        // same way as unlisted Firebase codes.
        return when (errorCode) {
            "ERROR_INVALID_USER_TOKEN" -> AuthErrorEnum.ERROR_INVALID_USER_TOKEN
            "ERROR_USER_TOKEN_EXPIRED" -> AuthErrorEnum.ERROR_USER_TOKEN_EXPIRED
            "ERROR_INVALID_CREDENTIAL" -> AuthErrorEnum.ERROR_INVALID_CREDENTIAL
            "ERROR_USER_NOT_FOUND" -> AuthErrorEnum.ERROR_USER_NOT_FOUND
            "ERROR_OPERATION_NOT_ALLOWED" -> AuthErrorEnum.ERROR_OPERATION_NOT_ALLOWED
            "ERROR_CUSTOM_TOKEN_MISMATCH" -> AuthErrorEnum.ERROR_CUSTOM_TOKEN_MISMATCH
            "ERROR_USER_DISABLED" -> AuthErrorEnum.ERROR_USER_DISABLED
            "ERROR_WRONG_PASSWORD" -> AuthErrorEnum.ERROR_WRONG_PASSWORD
            "ERROR_REQUIRES_RECENT_LOGIN" -> AuthErrorEnum.ERROR_REQUIRES_RECENT_LOGIN
            "ERROR_EMAIL_ALREADY_IN_USE" -> AuthErrorEnum.ERROR_EMAIL_ALREADY_IN_USE
            "ERROR_INVALID_EMAIL" -> AuthErrorEnum.ERROR_INVALID_EMAIL
            "ERROR_CREDENTIAL_ALREADY_IN_USE" -> AuthErrorEnum.ERROR_CREDENTIAL_ALREADY_IN_USE
            "ERROR_USER_MISMATCH" -> AuthErrorEnum.ERROR_USER_MISMATCH
            "ERROR_WEAK_PASSWORD" -> AuthErrorEnum.ERROR_WEAK_PASSWORD
            "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL" -> AuthErrorEnum.ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL
            "ERROR_INVALID_CUSTOM_TOKEN" -> AuthErrorEnum.ERROR_INVALID_CUSTOM_TOKEN
            else -> AuthErrorEnum.SOME_NETWORK_ERROR_OCCUR
        }
    }
}
