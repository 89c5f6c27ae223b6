/*
 * Wraps a result of type T with a state and, for failures, an optional error code or message, so
 * callers can branch on a single object. Instances are made through the companion builders. Each
 * builder sets one state and at most one of data, error or message, and leaves the rest at their
 * defaults. The two derived flags read only the state, so code that needs the reason for a failure
 * must inspect error or message itself.
 */
package com.lordanex.mobileapp.response_model

import okhttp3.ResponseBody

class NetworkResponse<T> {
    var data: T? = null
    var error: ErrorEnum? = null
    var state: StateEnum = StateEnum.STATE_NONE
    /**
     * Starts as an empty string and is overwritten only by the message-carrying builders; the
     * Exception and ResponseBody builders can set it to null.
     */
    var message: String? = ""

    /**
     * True for every state other than success, including STATE_NONE, loading, no data and no
     * internet.
     */
    val isError: Boolean
        get() = state != StateEnum.STATE_SUCCESS

    val isSuccess: Boolean
        get() = state == StateEnum.STATE_SUCCESS

    companion object {
        /**
         * Marks success even when data is null, so isSuccess does not imply a non-null payload.
         */
        fun <T> build(data: T?): NetworkResponse<T> {
            val response = NetworkResponse<T>()
            response.state = StateEnum.STATE_SUCCESS
            response.data = data
            return response
        }

        fun <T> build(error: ErrorEnum): NetworkResponse<T> {
            val response = NetworkResponse<T>()
            response.state = StateEnum.STATE_FAILURE
            response.error = error
            return response
        }

        fun <T> build(errorResponse: ErrorResponse?): NetworkResponse<T> {
            val response = NetworkResponse<T>()
            response.state = StateEnum.STATE_FAILURE
            // A null ErrorResponse yields the fixed text "Unknown Error".
            response.message = errorResponse?.message ?: "Unknown Error"
            return response
        }
        fun <T> build(exception: Exception?): NetworkResponse<T> {
            val response = NetworkResponse<T>()
            response.state = StateEnum.STATE_FAILURE
            response.message = exception?.message
            return response
        }
        fun <T> build(errorBody: ResponseBody?): NetworkResponse<T> {
            val response = NetworkResponse<T>()
            response.state = StateEnum.STATE_FAILURE
            // string() reads the whole body, so the body cannot be read again afterwards.
            response.message = errorBody?.string()
            return response
        }

        fun <T> buildPermissionInSufficient(): NetworkResponse<T> {
            val response = NetworkResponse<T>()
            response.state = StateEnum.IN_SUFFICIENT_PERMISSION
            return response
        }

        fun <T> buildErrorMsgLocal(errorMsg: String): NetworkResponse<T> {
            val response = NetworkResponse<T>()
            response.state = StateEnum.STATE_FAILURE
            response.message = errorMsg
            return response
        }

        fun <T> buildLoading(): NetworkResponse<T> {
            val response = NetworkResponse<T>()
            response.state = StateEnum.STATE_LOADING
            return response
        }

        fun <T> buildNoData(): NetworkResponse<T> {
            val response = NetworkResponse<T>()
            response.state = StateEnum.STATE_NO_DATA
            return response
        }

        fun <T> buildNoInternet(): NetworkResponse<T> {
            val response = NetworkResponse<T>()
            response.state = StateEnum.STATE_NO_INTERNET
            return response
        }
    }

    enum class ErrorEnum {
        ERROR_NO_INTERNET_CONNECTION,
        ERROR_INVALID_EMAIL,
        ERROR_ACCOUNT_NOT_ENABLED,
        ERROR_FILE_NOT_FOUND,
        USER_ALREADY_EXIST,
        ERROR_SERVER_FAILURE,
        ERROR_UN_AUTHORIZED,
        ERROR_NO_SUBSCRIPTION,
    }
    enum class StateEnum {
        STATE_NONE,
        STATE_LOADING,
        STATE_SUCCESS,
        STATE_FAILURE,
        IN_SUFFICIENT_PERMISSION,
        STATE_NO_DATA,
        STATE_NO_INTERNET
    }
}
