/*
 * Records that an entity was deleted, stamping each record with the active business and user slugs
 * supplied by BaseRepository.
 */
package com.lordanex.mobileapp.network.repository

import android.app.Application
import com.lordanex.mobileapp.database.DatabaseEntryPoint
import com.lordanex.mobileapp.database.datasource.DeletedRecordsDataSourceImp

import com.lordanex.mobileapp.enums.DeletionTypeEnum
import com.lordanex.mobileapp.enums.EntityTypeEnum
import com.lordanex.mobileapp.repository.BaseRepository

import javax.inject.Inject

class DeletedRecordsRepository @Inject constructor(context: Application) : BaseRepository(context) {

    /**
     * Each call builds a new data source around the database from DatabaseEntryPoint and passes
     * the slug, entity type and deletion type through unchanged.
     */
    suspend fun addNewRecord(slug: String, entityType: EntityTypeEnum, deleteTypeHard: DeletionTypeEnum) {
        DeletedRecordsDataSourceImp(DatabaseEntryPoint.get(context))
            .addNewRecord(slug, entityType, deleteTypeHard, getActiveBusinessSlug(), getActiveUserSlug())
    }

}
