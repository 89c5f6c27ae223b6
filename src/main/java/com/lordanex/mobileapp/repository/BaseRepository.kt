/*
 * Base class for repositories that marks entities with sync state, timestamps and business and
 * user ownership. When it is constructed, it reads the signed-in user and the active business from
 * preferences through UserPreferenceHelper. It passes both slugs to a BasicEntityInfoHelper, and
 * both setBusinessInfo overloads delegate to that helper. The two slug getters, by contrast, read
 * preferences again on every call.
 */
package com.lordanex.mobileapp.repository

import android.content.Context
import com.lordanex.mobileapp.database.entities.BaseEntity
import com.lordanex.mobileapp.database.entities.ProductQuantities
import com.lordanex.mobileapp.enums.SyncStatusEnum
import com.lordanex.mobileapp.utils.BasicEntityInfoHelper
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.UserPreferenceHelper

abstract class BaseRepository(val context: Context) {
    protected val userPreferenceHelper: UserPreferenceHelper = UserPreferenceHelper(context)

    /**
     * This value is read once, at construction, from the stored user object, so later preference
     * changes never reach the info helper.
     */
    private val activeUserSlug: String? = userPreferenceHelper.userFromPreference?.slug

    private val basicEntityInfoHelper: BasicEntityInfoHelper

    /**
     * A null entity is a no-op. Otherwise the entity is marked updated and its updatedAt is set
     * from the current clock through DateTimeUtils.
     */
    fun setUpdatedStatus(entity: BaseEntity?) {
        entity?.syncStatus = SyncStatusEnum.SYNC_STATUS_UPDATED.value
        entity?.updatedAt =
            DateTimeUtils.convertMilliToString(System.currentTimeMillis(), "yyyy-MM-ddTHH:mm:ss.000Z")
    }

    fun setBusinessInfo(entity: Any?, slug: String?, isSample: Boolean = false) {
        basicEntityInfoHelper.setBusinessInfo(entity, slug, isSample)
    }

    protected fun setBusinessInfo(entity: Any?, lastId: Int, entitySlug: String, isSampleData: Boolean = false) {
        basicEntityInfoHelper.setBusinessInfo(entity, lastId, entitySlug, isSampleData)
    }

    /**
     * Each listed record is marked synced in place. ProductQuantities has its own branch; items of
     * any other type are skipped, and a null list does nothing.
     */
    fun setSyncedStatus(syncedRecords: List<*>?) {
        syncedRecords?.let {
            for (record in it) {
                if (record is BaseEntity) {
                    record.syncStatus = SyncStatusEnum.SYNC_STATUS_SYNCED.value
                } else if (record is ProductQuantities) {
                    record.syncStatus = SyncStatusEnum.SYNC_STATUS_SYNCED.value
                }
            }
        }
    }

    fun getActiveBusinessSlug(): String? = userPreferenceHelper.activeBusinessSlug

    fun getActiveUserSlug(): String? = userPreferenceHelper.activeUserSlug

    companion object {
        const val SAMPLE_DATA_DEVICE_SLUG = "D1"
        const val SAMPLE_DATA_USER_SLUG = "S1"
    }

    /**
     * Kotlin runs initializers in textual order, so this block must stay below
     * userPreferenceHelper and activeUserSlug, which it reads.
     */
    init {
        basicEntityInfoHelper = BasicEntityInfoHelper(userPreferenceHelper.activeBusinessSlug, activeUserSlug)
    }
}
