/*
 * Reports a saved file's path and its MediaTypeEnum type; either may be null.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.enums.MediaTypeEnum

interface MediaIntentCallback {
    fun onFileSaved(filePath: String?, fileTypeEnum: MediaTypeEnum?)
}
