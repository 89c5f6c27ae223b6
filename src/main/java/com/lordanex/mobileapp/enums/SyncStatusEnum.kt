/*
 * Sync states of a record, each stored as an integer value 1 to 3.
 */
package com.lordanex.mobileapp.enums

enum class SyncStatusEnum(val value: Int) {
    SYNC_STATUS_NONE(1),
    SYNC_STATUS_SYNCED(2),
    SYNC_STATUS_UPDATED(3)
}
