/*
 * Serializable sync reply holding a status, an optional message and timestamp, and optional Data
 * with a count string and a list of T.
 */
package com.lordanex.mobileapp.response_model

import java.io.Serializable

class SyncResponse<T>(
    val data: Data<T>?, val status: String,
    val message: String?,
    val timestamp: String?
) : Serializable {

    class Data<T>(
        val resultCount: String?,
        val list: List<T>?
    ) : Serializable

}
