/*
 * Mutable record of a file's name, cloud URL and size as text.
 */
package com.lordanex.mobileapp.model

class MediaUrl(var fileName: String, var cloudUrl: String, var fileSize: String)
