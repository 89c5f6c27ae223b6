/*
 * Exposes the isValidEmail extension as a plain function.
 */
package com.lordanex.mobileapp.utils

object InputValidator {

    fun validateEmail(email: String?): Boolean = email.isValidEmail()
}
