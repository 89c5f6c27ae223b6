/*
 * Reads and writes PaymentMethod rows through Room, with most queries limited to one business by
 * business_slug and to rows whose status is not EntityStatsEnum.DELETED.status. Deletion is
 * usually soft: removeSoft and softDeleteBySlugs only set status to that value, so the row stays
 * and the filtered reads skip it, while removeHard deletes it. getPaymentMethod and findIdBySlug
 * match by slug alone and ignore status.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.enums.EntityStatsEnum
import com.lordanex.mobileapp.enums.SyncStatusEnum

@Dao
interface PaymentMethodDao {
    /**
     * REPLACE deletes any row that conflicts on a key or unique column before inserting, and the
     * returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cashInHand: PaymentMethod): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(cashInHand: PaymentMethod)

    @Delete
    suspend fun removeHard(it: PaymentMethod)

    /**
     * A null slug compares as SQL NULL, which equals nothing, so the call then changes no row.
     */
    @Query("update paymentmethod set status=:statusId where slug = :slugToRemove")
    suspend fun removeSoft(slugToRemove: String?, statusId: Int = EntityStatsEnum.DELETED.status)

    /**
     * SUM over no matching rows yields NULL rather than 0, hence Double?; getOpeningAmount runs
     * the same query.
     */
    @Query("SELECT SUM(opening_balance) FROM PaymentMethod WHERE status != :statusId and business_slug = :businessSlug")
    suspend fun getTotalCashInHand(businessSlug: String?, statusId: Int = EntityStatsEnum.DELETED.status): Double?

    @Query("SELECT  SUM(opening_balance) FROM PaymentMethod WHERE status != :entityStatus and business_slug = :businessSlug")
    suspend fun getOpeningAmount(businessSlug: String?,entityStatus: Int = EntityStatsEnum.DELETED.status): Double?

    @Query("select * from PaymentMethod where status != :entityStatus and business_slug = :businessSlug")
    suspend fun getAllPaymentMethods(businessSlug: String?, entityStatus: Int = EntityStatsEnum.DELETED.status): List<PaymentMethod>

    @Query("select slug from PaymentMethod where status != :entityStatus and business_slug = :businessSlug")
    suspend fun getAllPaymentMethodSlugs(businessSlug: String?, entityStatus: Int = EntityStatsEnum.DELETED.status): List<String>


    /**
     * Besides the status and business filters, the row with slug 'card_not_received' is always
     * left out, and sync_status must equal the given value, SYNC_STATUS_SYNCED by default.
     */
    @Query("SELECT * FROM paymentmethod WHERE status != :statusId and slug != 'card_not_received' and sync_status = :syncStatus and business_slug = :businessSlug")
    suspend fun getPaymentMethodToBeSync(
        businessSlug: String?,
        syncStatus: Int = SyncStatusEnum.SYNC_STATUS_SYNCED.value,
        statusId: Int = EntityStatsEnum.DELETED.status
    ): List<PaymentMethod>

    @Query("select * from PaymentMethod where slug = :paymentMethodId")
    suspend fun getPaymentMethod(paymentMethodId: String?): PaymentMethod?

    @Query("update paymentmethod set status=:statusId where slug in (:paymentMethodSlugToBeDeleted)")
    suspend fun softDeleteBySlugs(paymentMethodSlugToBeDeleted: ArrayList<String>, statusId: Int = EntityStatsEnum.DELETED.status)


    @Query("select id from paymentmethod where slug = :slug")
    suspend fun findIdBySlug(slug: String?): Int?
}
