/*
 * Records deletions of entities in the local database and reads them back, passing each call to
 * deletedRecordsDao through databaseManager. addNewRecord fills a DeletedRecords from the record
 * slug and enum values, reads the business's last id through getLastId, and passes both to
 * setBusinessInfo before inserting. The id lookup therefore runs before the write. Every DAO
 * access uses safe calls, so a null database or DAO makes writes do nothing and makes reads return
 * 0 or null.
 */
package com.lordanex.mobileapp.database.datasource

import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.entities.DeletedRecords
import com.lordanex.mobileapp.datasource_interface.DeletedRecordsDataSource
import com.lordanex.mobileapp.enums.DeletionTypeEnum
import com.lordanex.mobileapp.enums.EntityTypeEnum

class DeletedRecordsDataSourceImp(private val databaseManager: DatabaseManager) :
    BaseLocalDbDataSource(), DeletedRecordsDataSource {

    /**
     * Returns 0 when the database, the DAO or the query result is null, so addNewRecord always
     * gets a number to pass on as a string.
     */
    override suspend fun getLastId(businessSlug: String?): Int =
        databaseManager?.database?.deletedRecordsDao?.getLastId(businessSlug)?:0

    override suspend fun clearAllBusinessData(businessSlug: String) {
        databaseManager?.database?.deletedRecordsDao?.clearAll(businessSlug)
    }

    override suspend fun clearAllData() {
        databaseManager?.database?.deletedRecordsDao?.clearAll()
    }

    override suspend fun addNewRecord(
        recordSlug: String,
        entityTypeEnum: EntityTypeEnum,
        deletionTypeEnum: DeletionTypeEnum?,
        businessSlug: String?,
        userSlug: String?
    ) {
        val deletedRecord = DeletedRecords()

        deletedRecord.recordSlug = recordSlug
        deletedRecord.recordType = entityTypeEnum.entityName
        // A null deletionTypeEnum leaves deletionType null rather than failing.
        deletedRecord.deletionType = deletionTypeEnum?.type

        val lastId = getLastId(businessSlug)

        setBusinessInfo(
            deletedRecord,
            lastId.toString(),
            false,
            businessSlug,
            userSlug
        )

        databaseManager?.database?.deletedRecordsDao?.addNew(deletedRecord)
    }

    override suspend fun getAllDeletedRecordsToBeSyncSynchronous(businessSlug: String): List<DeletedRecords>? =
        databaseManager?.database?.deletedRecordsDao?.getAll(
            businessSlug
        )

    override suspend fun addOrUpdate(deletedRecordsToBeSync: List<DeletedRecords>) {
        databaseManager?.database?.deletedRecordsDao?.updateAll(deletedRecordsToBeSync)
    }
}
