/*
 * Two argument-free callbacks signalling whether an image load succeeded or failed.
 */
package com.lordanex.mobileapp.interfaces

interface ImageLoadCallbackListener {
    fun onImageLoadSuccess()
    fun onImageLoadFail()
}
