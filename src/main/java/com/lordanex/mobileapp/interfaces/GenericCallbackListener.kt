package com.lordanex.mobileapp.interfaces

/**
 * Delivers one result of type T. It is not a fun interface, so Kotlin lambdas won't convert to it.
 */
interface GenericCallbackListener<T> {
    fun onResponse(result: T)
}
