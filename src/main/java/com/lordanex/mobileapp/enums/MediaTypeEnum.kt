package com.lordanex.mobileapp.enums

/**
 * intentType is a MIME pattern for picking content. Thumbnail and photo share the same image
 * pattern and differ only in type.
 */
enum class MediaTypeEnum(val type: String, val intentType: String) {
    MEDIA_TYPE_THUMBNAIL("thumbnail", "image/*"),
    MEDIA_TYPE_PHOTO("photo", "image/*"),
    MEDIA_TYPE_VIDEO("video", "video/*"),
    MEDIA_TYPE_AUDIO("audio", "audio/*"),
    MEDIA_TYPE_PDF("pdf", "application/pdf")
}
