/*
 * Reports upload progress as an integer, and completion as a success flag plus a path.
 */
package com.lordanex.mobileapp.interfaces

interface FileUploadCompleteListener {
    fun onFileUploadCompleted(success: Boolean, uploadedFilePath: String)
    fun onProgressUpdate(progress: Int)
}
