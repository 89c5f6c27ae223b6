@file:JvmName("GarbageDeleteServiceKt")

package com.lordanex.mobileapp.service

/**
 * Intent extra key shared by the sender and GarbageDeleteService; the file name lets Java refer to
 * it as GarbageDeleteServiceKt.FILE_NAMES_TO_DELETE.
 */
const val FILE_NAMES_TO_DELETE = "fileNamesToDelete"
