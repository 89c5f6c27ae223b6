package com.lordanex.mobileapp.database.entities

/**
 * One deletion to pass on at sync: the slug and entity type of the removed record.
 */
class DeletedRecords : BaseEntity() {
    var id = 0
    var recordSlug: String? = null
    var recordType: String? = null
    var deletionType: String? = null
}
