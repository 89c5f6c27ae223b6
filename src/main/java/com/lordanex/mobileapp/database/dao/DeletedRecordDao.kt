/*
 * Room DAO for deleted_records, which logs deletions per business, each row with its own
 * sync_status. getDeleteRecordsToBeSync picks rows whose status text is '0'. getAll filters on a
 * status that defaults to SYNC_STATUS_SYNCED's value.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lordanex.mobileapp.database.entities.DeletedRecords
import com.lordanex.mobileapp.enums.SyncStatusEnum

@Suppress("RedundantSuspendModifier")
@Dao
interface DeletedRecordDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addNew(deletedRecord: DeletedRecords): Long

    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun update(deletedRecord: DeletedRecords)

    @Query("SELECT * from deleted_records WHERE " +
            "business_slug = :businessSlug AND " +
            "sync_status LIKE :syncStatusEnum")
    suspend fun getAll(businessSlug: String, syncStatusEnum: Int = SyncStatusEnum.SYNC_STATUS_SYNCED.value): List<DeletedRecords>

    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun updateAll(deletedRecords: List<DeletedRecords>)

    @Query("SELECT * from deleted_records WHERE " +
            "business_slug = :businessSlug AND " +
            "sync_status LIKE '0'")
    suspend fun getDeleteRecordsToBeSync(businessSlug: String): List<DeletedRecords>

    @Query("SELECT max(id) from deleted_records WHERE " +
            "business_slug = :businessSlug"
    )
    /**
     * max(id) over no rows still yields one NULL row. So this returns null when the business has
     * no deleted records.
     */
    suspend fun getLastId(businessSlug: String?): Int?

    @Query("Delete FROM deleted_records WHERE business_slug = :businessSlug")
    suspend fun clearAll(businessSlug : String?)

    /**
     * Without a slug, this empties the table for every business.
     */
    @Query("Delete FROM deleted_records")
    suspend fun clearAll()
}
