/*
 * Declares uploading a business image from an optional local URI, returning Boolean.
 */
package com.lordanex.mobileapp.my_business

import com.lordanex.mobileapp.model.Business

interface ICloudFilesRepository {
    fun uploadImage(businessInfo: Business, selectedLocalImageUri: String?): Boolean
}
