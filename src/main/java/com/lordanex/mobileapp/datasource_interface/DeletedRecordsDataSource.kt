/*
 * Declares the suspending contract for DeletedRecords entries. They are written singly through
 * addNewRecord or in bulk, then read or cleared per business.
 */
package com.lordanex.mobileapp.datasource_interface

import com.lordanex.mobileapp.database.entities.DeletedRecords
import com.lordanex.mobileapp.enums.DeletionTypeEnum
import com.lordanex.mobileapp.enums.EntityTypeEnum

interface DeletedRecordsDataSource {
    suspend fun getAllDeletedRecordsToBeSyncSynchronous(businessSlug: String): List<DeletedRecords>?
    suspend fun getLastId(businessSlug: String? ): Int
    suspend fun addOrUpdate( deletedRecordsToBeSync: List<DeletedRecords> )
    suspend fun clearAllData()
    suspend fun clearAllBusinessData(businessSlug: String)
    suspend fun addNewRecord(
        recordSlug: String,
        entityTypeEnum: EntityTypeEnum,
        deletionTypeEnum: DeletionTypeEnum?,
        businessSlug: String?,
        userSlug: String?
    )
}
