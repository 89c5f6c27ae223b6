/*
 * Pairs authentication error codes with user-facing messages. Every name except
 * SOME_NETWORK_ERROR_OCCUR matches a Firebase Auth error code string, so a caller can turn such a
 * code into its constant with valueOf. valueOf throws IllegalArgumentException for a code that is
 * not listed here.
 */
package com.lordanex.mobileapp.enums

/**
 * Firebase authentication failures; message is the text shown to the user.
 */
enum class AuthErrorEnum(val message: String) {
    ERROR_INVALID_USER_TOKEN("Your session is no longer valid, please sign in again."),
    ERROR_USER_TOKEN_EXPIRED("Your session has expired, please sign in again."),
    ERROR_INVALID_CREDENTIAL("The supplied credential is malformed or has expired."),
    ERROR_USER_NOT_FOUND("No account exists for this email."),
    ERROR_OPERATION_NOT_ALLOWED("This sign-in method is not enabled."),
    ERROR_CUSTOM_TOKEN_MISMATCH("The custom token belongs to a different project."),
    ERROR_USER_DISABLED("This account has been disabled."),
    ERROR_WRONG_PASSWORD("The password is incorrect."),
    ERROR_REQUIRES_RECENT_LOGIN("Please sign in again to continue."),
    ERROR_EMAIL_ALREADY_IN_USE("This email is already used by another account."),
    ERROR_INVALID_EMAIL("The email address is badly formatted."),
    ERROR_CREDENTIAL_ALREADY_IN_USE("This credential is already linked to another account."),
    ERROR_USER_MISMATCH("The credential does not belong to the signed-in user."),
    ERROR_WEAK_PASSWORD("The password must be at least 6 characters."),
    ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL("An account already exists with this email using another sign-in method."),
    ERROR_INVALID_CUSTOM_TOKEN("The custom token is invalid."),
    /**
     * This name is not a Firebase Auth error code, so valueOf on a Firebase code never returns it;
     * a caller must pick it explicitly.
     */
    SOME_NETWORK_ERROR_OCCUR("Some network error occurred, please try again.")
}
