/*
 * Functional interface, so a Kotlin lambda can receive the boolean success result.
 */
package com.lordanex.mobileapp.interfaces

fun interface GeneralCallbackListener {
    fun onOperationResponse(successListener: Boolean)
}
