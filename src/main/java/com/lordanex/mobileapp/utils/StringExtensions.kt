/*
 * Email checks for nullable text: null or empty input returns false, and otherwise Android's
 * EMAIL_ADDRESS pattern must match the whole string.
 */
package com.lordanex.mobileapp.utils

import android.util.Patterns

fun CharSequence?.isValidEmail(): Boolean {
    return this != null && this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String?.isValidEmail():Boolean{
    val str:CharSequence?=this
    return str != null && str.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(str).matches()
}
