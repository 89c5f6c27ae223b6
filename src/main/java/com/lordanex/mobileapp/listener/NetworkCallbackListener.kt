/*
 * Generic base for callbacks that receive a NetworkResponse carrying a payload of type T.
 */
package com.lordanex.mobileapp.listener

import com.lordanex.mobileapp.response_model.NetworkResponse

abstract class NetworkCallbackListener<T> {
    abstract fun onResponse(response: NetworkResponse<T>)
}
