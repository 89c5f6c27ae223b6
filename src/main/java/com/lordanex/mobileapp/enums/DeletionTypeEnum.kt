package com.lordanex.mobileapp.enums

/**
 * Soft deletion only marks a record deleted; hard deletion removes the row. type is stored in
 * DeletedRecords.deletionType.
 */
enum class DeletionTypeEnum(val type: String) {
    DELETE_TYPE_SOFT("soft"),
    DELETE_TYPE_HARD("hard")
}
