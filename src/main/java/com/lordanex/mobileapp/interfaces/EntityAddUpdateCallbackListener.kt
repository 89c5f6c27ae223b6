/*
 * Signals a finished add or update, identifying the entity by its slug string.
 */
package com.lordanex.mobileapp.interfaces

interface EntityAddUpdateCallbackListener {
    fun onCompleted(entitySlug: String)
}
