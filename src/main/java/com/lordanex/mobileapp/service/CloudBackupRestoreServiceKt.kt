@file:JvmName("CloudBackupRestoreServiceKt")

package com.lordanex.mobileapp.service

/**
 * Intent extra key naming the backup to restore; an empty or missing value restores the latest.
 */
const val DB_FILE_NAME_TO_RESTORE = "dbFileNameToRestore"
const val NOTIFICATION_CHANNAL: Int = 2850
