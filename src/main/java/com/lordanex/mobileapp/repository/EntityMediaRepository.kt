/*
 * Keeps a table of media records for entities, each saying which action it still needs (add,
 * delete or done). addThumbnail and deleteThumbnail queue a thumbnail change for an entity,
 * calling removeExistingThumbnail for its slug before inserting. updateUrlInEntity later settles a
 * queued record: it either deletes the record, or stores its download URL and marks it done. For
 * thumbnails it also writes that URL into the entity's own table. The other methods insert or
 * update records from lists, matched by slug, and read queued records back through the DAO.
 */
package com.lordanex.mobileapp.repository

import android.app.Application
import androidx.sqlite.db.SimpleSQLiteQuery
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.entities.BaseEntity
import com.lordanex.mobileapp.database.entities.EntityMedia
import com.lordanex.mobileapp.enums.EntityTypeEnum
import com.lordanex.mobileapp.enums.MediaActionTypeEnum
import com.lordanex.mobileapp.enums.MediaTypeEnum
import com.lordanex.mobileapp.extensions.getEntityName
import com.lordanex.mobileapp.utils.EntityMediaHelper
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.isLocalFile
import javax.inject.Inject

class EntityMediaRepository  @Inject constructor(
    context: Application,
    val entityMediaHelper: EntityMediaHelper,
    val databaseManager: DatabaseManager
) : BaseRepository(context) {

    /**
     * Does nothing unless the entity's thumbnail URL is a local file. The record is inserted and
     * then updated, so the insert's id and whatever setBusinessInfo sets on the object reach the
     * stored row.
     */
    suspend fun addThumbnail(entity: BaseEntity){
        if(!context.isLocalFile(entity.thumbnailUrl))
            return

        val entityMedia = EntityMedia().apply {
            entitySlug = entity.slug
            businessSlug = entity.businessSlug
            entityName = entity.getEntityName()
            localUrl = entity.thumbnailUrl
            mediaType = MediaTypeEnum.MEDIA_TYPE_THUMBNAIL.type
            actionRequired = MediaActionTypeEnum.ACTION_ADD.action
        }
        databaseManager.database?.apply {
            entityMediaDao?.removeExistingThumbnail(entityMedia.entitySlug)
            // The row id returned by the insert is cut to Int. If it is null, setBusinessInfo and
            // the id are skipped, but the update still runs with the object as it stands.
            val entityMediaId = entityMediaDao?.addNew(entityMedia)?.toInt()
            if (entityMediaId != null) {
                setBusinessInfo(entityMedia, entityMediaId, EntityTypeEnum.ENTITY_TYPE_ENTITY_MEDIA.entitySlug)
                entityMedia.id = entityMediaId
            }
            entityMediaDao?.update(entityMedia)
        }
    }

    /**
     * Follows the same steps as addThumbnail but without the local-file check. It keeps the remote
     * thumbnail URL in url, with the delete action and the photo media type. A null entity gives a
     * record whose slug, business and name fields are null.
     */
    suspend fun deleteThumbnail(entityToDelete: BaseEntity?){
        val entityMedia = EntityMedia().apply {
            entitySlug = entityToDelete?.slug
            businessSlug = entityToDelete?.businessSlug
            entityName = entityToDelete?.getEntityName()
            url = entityToDelete?.thumbnailUrl
            mediaType = MediaTypeEnum.MEDIA_TYPE_PHOTO.type
            actionRequired = MediaActionTypeEnum.ACTION_DELETE.action
        }
        databaseManager.database?.apply {
            entityMediaDao?.removeExistingThumbnail(entityMedia.entitySlug)
            val entityMediaId = entityMediaDao?.addNew(entityMedia)?.toInt()
            if (entityMediaId != null) {
                setBusinessInfo(entityMedia, entityMediaId, EntityTypeEnum.ENTITY_TYPE_ENTITY_MEDIA.entitySlug)
                entityMedia.id = entityMediaId
            }
            entityMediaDao?.update(entityMedia)
        }
    }

    /**
     * A delete record is removed outright. Otherwise a null download URL returns early, leaving
     * actionRequired unchanged so the record is not marked done.
     */
    suspend fun updateUrlInEntity(entityMedia: EntityMedia){
        if(entityMedia.actionRequired == MediaActionTypeEnum.ACTION_DELETE.action){
            databaseManager.database?.entityMediaDao?.delete(entityMedia)
        }else {
            val downloadUrl = entityMediaHelper.getDownloadUrl(entityMedia)
            if(downloadUrl == null){
                MyLogger.d("Invalid download url. Not updating...")
                return
            }
            entityMedia.url = downloadUrl
            // Only thumbnails touch the entity's own table: the row whose slug equals entitySlug
            // gets its thumbnail column set to the download URL.
            if (entityMedia.mediaType == MediaTypeEnum.MEDIA_TYPE_THUMBNAIL.type) {
                // Values are passed as bind arguments; only the table name is part of the SQL text
                val query = "update ${entityMediaHelper.getEntityTableName(entityMedia.entityName)} " +
                        "set thumbnail = ? " +
                        "where slug= ?"
                val simpleSQLiteQuery = SimpleSQLiteQuery(
                    query,
                    arrayOf<Any?>(entityMediaHelper.getDownloadUrl(entityMedia), entityMedia.entitySlug)
                )
                databaseManager.database?.entityMediaDao?.updateUrlInEntity(simpleSQLiteQuery)
            }
            // The record is marked done and saved only after the entity table update.
            entityMedia.actionRequired = MediaActionTypeEnum.DONE.action
            databaseManager.database?.entityMediaDao?.update(entityMedia)
        }
    }

    /**
     * Each record is matched to a stored one by slug. A missing or non-positive id inserts it;
     * otherwise the stored id is copied onto the object before updating. A null list does nothing,
     * and true is returned in every case.
     */
    suspend fun addOrUpdate(mediaList: List<EntityMedia>?): Boolean {
        mediaList?.indices?.forEach {i ->
            val entityMediaId = databaseManager.database?.entityMediaDao?.getIdBySlug(mediaList[i].slug)
            if(entityMediaId == null || entityMediaId<=0) {
                databaseManager.database?.entityMediaDao?.addNewSuspend(mediaList[i])
            }else{
                mediaList[i].id = databaseManager.database?.entityMediaDao?.getIdBySlug(mediaList[i].slug)!!
                databaseManager.database?.entityMediaDao?.updateSuspend(mediaList[i])
            }
        }
        return true
    }

    suspend fun saveEntity(entityMedia: EntityMedia){
        databaseManager.database?.entityMediaDao?.updateSuspend(entityMedia)
    }

    suspend fun addOrUpdateMedia(mediaToAdd: EntityMedia){
        databaseManager.database?.entityMediaDao?.addNewSuspend(mediaToAdd)
    }

    suspend fun getAllMediaToPrecess(): List<EntityMedia>? {
        return databaseManager.database?.entityMediaDao?.getAllToBeUploaded()
    }

    /**
     * With no active business slug this returns null rather than an empty list, and no query runs.
     */
    suspend fun getAllMediaToSync(): List<EntityMedia>? {
        val businessSlug = getActiveBusinessSlug()
        return if(businessSlug == null) null else
            databaseManager.database?.entityMediaDao?.getRecordsToBeSync(businessSlug)
    }

    suspend fun getMediaOfEntity(entitySlug: String?): ArrayList<EntityMedia>? {
        return databaseManager.database?.entityMediaDao?.getMediaOfEntity(entitySlug) as ArrayList<EntityMedia>?
    }

    /**
     * Uses the same slug matching as addOrUpdate, but through the DAO's non-suspend calls
     * getIdBySlugSync, addNew and update.
     */
    suspend fun addOrUpdateSync(mediaList: List<EntityMedia>?): Boolean {
        mediaList?.indices?.forEach {
            val entityMediaId = databaseManager.database?.entityMediaDao?.getIdBySlugSync(mediaList[it].slug)
            if(entityMediaId == null || entityMediaId <= 0) {
                databaseManager.database?.entityMediaDao?.addNew(mediaList[it])
            }else{
                mediaList[it].id = databaseManager.database?.entityMediaDao?.getIdBySlugSync(mediaList[it].slug)!!
                databaseManager.database?.entityMediaDao?.update(mediaList[it])
            }
        }
        return true
    }

    /**
     * Thumbnail records are skipped. setBusinessInfo gets false here, unlike in the thumbnail
     * methods.
     */
    suspend fun saveMediaInfo(recordsToAdd: List<EntityMedia>) {
        var previousId: Int? = null
        recordsToAdd.forEach {entityMedia ->
            if(entityMedia.mediaType == MediaTypeEnum.MEDIA_TYPE_THUMBNAIL.type) return@forEach
            // Only records without a positive id are inserted here; records that already have an
            // id are left untouched. The id is the clock in milliseconds cut to 32 bits by toInt,
            // raised above the previous id of this call, so it can come out negative.
            if (entityMedia.id <= 0) {
                var entityMediaId = System.currentTimeMillis().toInt()
                // Example: if two records read the same clock value 1000, the first keeps 1000 and
                // the second becomes 1001, so ids stay distinct within one call.
                previousId?.let { if (entityMediaId <= it) entityMediaId = it + 1 }
                previousId = entityMediaId
                setBusinessInfo(entityMedia, entityMediaId, EntityTypeEnum.ENTITY_TYPE_ENTITY_MEDIA.entitySlug, false)
                databaseManager.database?.entityMediaDao?.addNewSuspend(entityMedia)
            }
        }
    }

}
