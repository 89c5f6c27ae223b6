/*
 * Holds one media item linked to an entity and maps its mediaType string to display resources.
 * Photo and thumbnail types expose url as the thumbnail, and each known type picks a placeholder
 * drawable in a large and a small size. Unknown or null types get the photo placeholder in the
 * large size and null in the small one.
 */
package com.lordanex.mobileapp.database.entities

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.enums.MediaTypeEnum

class EntityMedia : BaseEntity() {
    var id: Int = 0
    var entityName: String? = null
    var entitySlug: String? = null
    var localUrl: String? = null
    var url: String? = null
    var mediaType: String? = null
    var cloudStorageId: String? = null

    var actionRequired: String? = null

    /**
     * A video, audio, PDF, unknown or null type yields null even when url is set.
     */
    override val thumbnailUrl: String? get() {
        return when (mediaType) {
            MediaTypeEnum.MEDIA_TYPE_PHOTO.type,
            MediaTypeEnum.MEDIA_TYPE_THUMBNAIL.type -> url
            else -> null
        }
    }

    fun getPlaceHolderRes(): Int {
        return when (mediaType) {
            MediaTypeEnum.MEDIA_TYPE_PHOTO.type,
            MediaTypeEnum.MEDIA_TYPE_THUMBNAIL.type -> R.drawable.ic_media_photo_thumbnail
            MediaTypeEnum.MEDIA_TYPE_VIDEO.type -> R.drawable.ic_media_video_thumbnail
            MediaTypeEnum.MEDIA_TYPE_AUDIO.type -> R.drawable.ic_media_audio_thubnail
            MediaTypeEnum.MEDIA_TYPE_PDF.type -> R.drawable.ic_media_pdf_thumbnail
            else -> R.drawable.ic_media_photo_thumbnail
        }
    }

    /**
     * Unlike getPlaceHolderRes, an unmatched type returns null here instead of the photo
     * placeholder.
     */
    fun getPlaceHolderResSmall(): Int? {
        return when (mediaType) {
            MediaTypeEnum.MEDIA_TYPE_PHOTO.type,
            MediaTypeEnum.MEDIA_TYPE_THUMBNAIL.type -> R.drawable.ic_media_image
            MediaTypeEnum.MEDIA_TYPE_VIDEO.type -> R.drawable.ic_media_video
            MediaTypeEnum.MEDIA_TYPE_AUDIO.type -> R.drawable.ic_media_audio
            MediaTypeEnum.MEDIA_TYPE_PDF.type -> R.drawable.ic_media_pdf
            else -> null
        }
    }

}
