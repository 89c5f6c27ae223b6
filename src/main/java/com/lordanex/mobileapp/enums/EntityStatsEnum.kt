package com.lordanex.mobileapp.enums

/**
 * Record status stored in the status columns. Queries hide rows whose status is DELETED, so any
 * other value counts as active.
 */
enum class EntityStatsEnum(val status: Int) {
    ACTIVE(0),
    DELETED(2)
}
