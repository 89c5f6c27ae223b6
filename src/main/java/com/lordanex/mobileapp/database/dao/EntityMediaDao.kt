/*
 * Declares the Room data-access methods for the entity_media table, and Room builds their
 * implementation. Inserts skip conflicting rows. Reads and deletes filter by owning entity, media
 * slug, business or upload action, and one method runs caller-built raw SQL.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.lordanex.mobileapp.database.entities.EntityMedia
import com.lordanex.mobileapp.enums.MediaActionTypeEnum
import com.lordanex.mobileapp.enums.MediaTypeEnum
import com.lordanex.mobileapp.enums.SyncStatusEnum

@Dao
interface EntityMediaDao {
    /**
     * With IGNORE, a row that violates a constraint is not inserted and the call returns -1 in
     * place of a rowid.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addNew(entityMedia: EntityMedia): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addNewSuspend(entityMedia: EntityMedia): Long

    @Update
    suspend fun update(entityMedia: EntityMedia)

    @Update
    suspend fun updateSuspend(entityMedia: EntityMedia)

    @Delete
    suspend fun delete(entityMedia: EntityMedia)

    @Query("delete from entity_media")
    suspend fun clearAll()

    /**
     * By default this leaves out media whose action is the delete action; '=' with a null
     * entitySlug matches no row.
     */
    @Query("select * from entity_media where media_for_entity=:entitySlug and media_action != :entityStatus")
    suspend fun getMediaOfEntity(entitySlug: String?, entityStatus: String = MediaActionTypeEnum.ACTION_DELETE.action): List<EntityMedia>

    /**
     * Removes every thumbnail-type row for the entity, not just one.
     */
    @Query("delete from entity_media where media_for_entity=:entitySlug and media_type = :mediaTypeThumbnail")
    suspend fun removeExistingThumbnail(entitySlug: String?, mediaTypeThumbnail: String = MediaTypeEnum.MEDIA_TYPE_THUMBNAIL.type)

    @Query("SELECT id FROM entity_media WHERE media_slug = :slug")
    suspend fun getIdBySlug(slug: String?): Int?

    @Query("SELECT id FROM entity_media WHERE media_slug = :slug")
    suspend fun getIdBySlugSync(slug: String?): Int?

    @RawQuery
    suspend fun updateUrlInEntity(query: SupportSQLiteQuery): Int

    /**
     * 'is' lets a null businessSlug match rows whose business_slug is NULL.
     */
    @Query("select * from entity_media where business_slug is :businessSlug and sync_status != :syncStatus")
    suspend fun getRecordsToBeSync(businessSlug: String?, syncStatus: Int = SyncStatusEnum.SYNC_STATUS_SYNCED.value): List<EntityMedia>

    @Query("delete from entity_media where business_slug is :businessSlug")
    suspend fun clearAll(businessSlug: String?)

    @Query("select * from entity_media where media_action_done is :mediaActionDone")
    suspend fun getAllToBeUploaded(mediaActionDone: MediaActionTypeEnum = MediaActionTypeEnum.DONE): List<EntityMedia>

    /**
     * Room expands the list into one placeholder per element; an empty list deletes nothing.
     */
    @Query("delete from entity_media where media_slug in (:mediaToBeDeleted)")
    suspend fun removeAllBySlug(mediaToBeDeleted: ArrayList<String>)
}
