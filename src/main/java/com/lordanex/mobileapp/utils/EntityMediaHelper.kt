/*
 * Builds and parses Google Drive download links for stored media, alongside the profile and
 * business URL helpers inherited from EntityMediaHelperBase.
 */
package com.lordanex.mobileapp.utils

import android.text.TextUtils

import com.lordanex.mobileapp.EnvironmentVariables
import com.lordanex.mobileapp.database.entities.EntityMedia

import javax.inject.Inject

class EntityMediaHelper @Inject constructor(environmentVariables: EnvironmentVariables):
    EntityMediaHelperBase(environmentVariables) {

    fun getImageUploadUrl(entityMedia: EntityMedia): String{
        return "";
    }

    fun getDownloadUrl(entityMedia: EntityMedia): String?{
        // Returns null when cloudStorageId is null or empty, so callers must handle a missing
        // link.
        if(!TextUtils.isEmpty(entityMedia.cloudStorageId)){
            return "https://drive.google.com/uc?id=" + entityMedia.cloudStorageId + "&export=download"
        }
        return null
    }

    /**
     * Strips the Drive link prefix and suffix used by getDownloadUrl, but reads thumbnailUrl; a
     * null URL gives null.
     */
    fun getFileDriveFileId(entityMedia: EntityMedia): String?{
        return entityMedia.thumbnailUrl?.replace("https://drive.google.com/uc?id=","")?.replace("&export=download","");
    }
}
