/*
 * Backs a screen that lists, edits and downloads the media attached to one entity. Reads and
 * writes go through EntityMediaRepository on viewModelScope. Each public call returns a new
 * LiveData that first gets a loading value and then the result. Callers fill mediaList and
 * deletedList, then call saveUpdatedMedia, which handles deletions before saving what remains
 * under the given entity. Downloads run as an AsyncTasks job rather than a coroutine and post
 * either the written file or an error message.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.entities.BaseEntity
import com.lordanex.mobileapp.database.entities.EntityMedia
import com.lordanex.mobileapp.enums.DeletionTypeEnum
import com.lordanex.mobileapp.enums.EntityTypeEnum
import com.lordanex.mobileapp.enums.MediaActionTypeEnum
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.enums.SyncStatusEnum
import com.lordanex.mobileapp.extensions.getEntityName
import com.lordanex.mobileapp.model.OptionMenu
import com.lordanex.mobileapp.network.repository.DeletedRecordsRepository
import com.lordanex.mobileapp.repository.EntityMediaRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.AsyncTasks
import com.lordanex.mobileapp.utils.EntityMediaHelper
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection
import javax.inject.Inject
import kotlinx.coroutines.launch

class EntityMediaViewModel
@Inject
constructor(
    application: Application,
    private val deletedRecordsRepository: DeletedRecordsRepository,
    private val entityMediaHelper: EntityMediaHelper,
    private val databaseManager: DatabaseManager,
) : BaseModuleViewModel(application) {

    // Built here rather than injected, sharing the injected helper and database manager.
    internal val entityMediaRepository = EntityMediaRepository(application, entityMediaHelper, databaseManager)
    var noOfColumns: Int =
        application.resources.getInteger(R.integer.number_of_columns_entity_media_fragment)
    var allowEditDelete: Boolean = false
    var selectedEntity: BaseEntity? = null

    // Both lists are nullable, and the save code skips them through ?. when they are null; a save
    // never clears them.
    var mediaList: java.util.ArrayList<EntityMedia>? =
        java.util.ArrayList()

    var deletedList: java.util.ArrayList<EntityMedia>? =
        java.util.ArrayList()

    // Observers must attach to the returned instance, since each call makes its own LiveData.
    // Loading is posted before the repository query runs.
    fun getMediaItem(entitySlug: String): LiveData<NetworkResponse<java.util.ArrayList<EntityMedia>>> {
        val liveData =
            MutableLiveData<NetworkResponse<java.util.ArrayList<EntityMedia>>>()

        viewModelScope.launch () {
            liveData.postValue(NetworkResponse.buildLoading())
            val data = entityMediaRepository.getMediaOfEntity(entitySlug)
            liveData.postValue(NetworkResponse.build(data))
        }
        return liveData
    }

    fun getOptionsListForEntity(context: Context): java.util.ArrayList<OptionMenu> {
        // The three options are added in a fixed order: add image, add audio, then pick from
        // gallery.
        val options = java.util.ArrayList<OptionMenu>()
        options.add(OptionMenu(context.getString(R.string.title_add_image), MenuTypeEnum.MENU_TYPE_ADD_IMAGE))
        options.add(OptionMenu(context.getString(R.string.title_add_audio), MenuTypeEnum.MENU_TYPE_ADD_AUDIO))

        options.add(
            OptionMenu(
                context.getString(R.string.pick_from_gallary),
                MenuTypeEnum.MENU_TYPE_PICK_FROM_GALLARY
            )
        )
        return options
    }

    // Marks removed media for deletion and records stored ones as hard-deleted
    private suspend fun addDeleteMediaInfo(){
        // Every item gets the delete action and a none sync status, including items with an id of
        // 0 or less, which the next loop then leaves unsaved.
        deletedList?.forEach {
            it.actionRequired = MediaActionTypeEnum.ACTION_DELETE.action
            it.syncStatus = SyncStatusEnum.SYNC_STATUS_NONE.value
        }
        deletedList?.forEach {
            // An item with id 0 was never stored, so it is dropped without a database write. A
            // stored item with a null slug is updated but gets no deletion record.
            if(it.id > 0) {
                entityMediaRepository.addOrUpdateMedia(it)
                it.slug?.let { entitySlug ->
                    deletedRecordsRepository.addNewRecord(
                        entitySlug,
                        EntityTypeEnum.ENTITY_TYPE_ENTITY_MEDIA,
                        DeletionTypeEnum.DELETE_TYPE_HARD
                    )
                }
            }
        }
    }

    private suspend fun saveMediaInfo(entity: BaseEntity){
        // Each item is stamped with the entity's slug and name before the whole list goes to the
        // repository in one call.
        mediaList?.forEach {
            it.entitySlug = entity.slug
            it.entityName = entity.getEntityName()
        }
        mediaList?.let { entityMediaRepository.saveMediaInfo(it) }
    }

    // The parameter is a whole BaseEntity. Deletions run before saves, one after the other in the
    // same coroutine. true is posted only after both finish; if either throws, no final value is
    // posted.
    fun saveUpdatedMedia(entitySlug: BaseEntity): MutableLiveData<NetworkResponse<Boolean>> {
        val liveData =
            MutableLiveData<NetworkResponse<Boolean>>()

        viewModelScope.launch {
            addDeleteMediaInfo()
            saveMediaInfo(entitySlug)
            liveData.postValue(NetworkResponse.build(true))
        }
        return liveData
    }

    fun downloadMediaFile(
        entityMedia: EntityMedia,
        outputFile: File?
    ): LiveData<NetworkResponse<File>> {
        val liveData =
            MutableLiveData<NetworkResponse<File>>()

        object : AsyncTasks<Any?>() {
            override fun onPreExecute() {
                liveData.postValue(NetworkResponse.buildLoading())
            }

            override fun doInBackground(): Any? {
                try {
                    val url = URL(entityMedia.url)
                    val connection: URLConnection = url.openConnection()
                    // use closes both streams even when copying fails. copyTo streams the response
                    // body into outputFile. A null outputFile makes FileOutputStream throw, which
                    // lands in the generic catch below.
                    DataInputStream(connection.getInputStream()).use { input ->
                        DataOutputStream(FileOutputStream(outputFile)).use { output ->
                            input.copyTo(output)
                            output.flush()
                        }
                    }
                    liveData.postValue(NetworkResponse.build(outputFile))
                } catch (e: FileNotFoundException) {

                    // HttpURLConnection reports a 404 as FileNotFoundException, and so does an
                    // output path that cannot be opened. An exception without a message posts
                    // null, so observers must accept a null response.
                    liveData.postValue(
                        e.message?.let {
                            NetworkResponse.buildErrorMsgLocal(
                                it
                            )
                        }
                    )
                } catch (e: Exception) {

                    liveData.postValue(
                        e.message?.let {
                            NetworkResponse.buildErrorMsgLocal(
                                it
                            )
                        }
                    )
                }
                // The return value is unused, because every outcome is already posted to liveData.
                return null
            }

            override fun onPostExecute(result: Any?) {}
        }.execute()
        return liveData
    }

    // Fire-and-forget: nothing reports success or failure to the caller.
    fun saveEntity(entityMedia: EntityMedia) {
        viewModelScope.launch {
            entityMediaRepository.saveEntity(entityMedia)
        }
    }

    fun mediaExistOnLocalStorage(localUrl: String?): Boolean{
        // A null path returns false without touching storage. Otherwise only existence is checked:
        // a missing "/x/a.jpg" gives false, while an empty file gives true.
        localUrl?.let {
            return File(it).exists()
        } ?: return false
    }

}
