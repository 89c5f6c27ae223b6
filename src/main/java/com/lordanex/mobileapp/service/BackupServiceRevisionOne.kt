package com.lordanex.mobileapp.service

/**
 * Notification id; differs from NOTIFICATION_CHANNAL (2850) used by the restore service.
 */
const val NOTIFICATION_CHANNEL: Int = 123
private const val DB_FILES_TO_KEEP = 10
