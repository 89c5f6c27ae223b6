/*
 * Holds a server error's message text and its numeric status code.
 */
package com.lordanex.mobileapp.response_model

class ErrorResponse (
    val message: String,
    val statusCode: Int
)
