/*
 * Reads and writes Party rows through Room; parties of every kind share one table and are told
 * apart by role_id, which most queries filter with a list of role ids, and by business_slug. Soft
 * deletion sets person_status to EntityStatsEnum.DELETED.status, and the filtered reads exclude
 * that value. Writes that must keep balances rounded go through update, which rounds and then
 * calls updateNative, while addNew and updateNative store the Party as given. Removing categories
 * or areas clears the matching slugs on parties instead of deleting the parties.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.enums.EntityStatsEnum
import com.lordanex.mobileapp.enums.SyncStatusEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.utils.NumberFormatter

@Dao
interface  PersonDao {

    // Rounds the balance to the configured decimal places before saving.
    suspend fun update(party: Party, transactionTypeSettings: TransactionSettings) {
        // The passed Party is changed in place before the write, so the caller keeps the rounded
        // balance even if updateNative then throws; openingBalance is not rounded.
        party.balance =
            NumberFormatter.roundTo2Decimal(party.balance, transactionTypeSettings.decimalPlacesInAmount).toDouble()
        updateNative(party)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNew(customer: Party): Long

    /**
     * Room matches the row by its primary key, so an object with no stored row updates nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateNative(customer: Party)

    @Query("delete from Party where slug = :partySlug")
    suspend fun removeHard(partySlug: String)

    /**
     * Only person_status changes, so the row still shows up in queries that do not filter on it,
     * such as getAllPics and getPrimaryIdBySlug.
     */
    @Query("update Party set person_status=:entityStatusDeleted where slug = :partySlug")
    suspend fun removeSoft(partySlug: String, entityStatusDeleted: Int = EntityStatsEnum.DELETED.status)

    @Query("update Party set person_status=:statusDeleted where slug in (:slugsToDelete)")
    suspend fun deleteBySlugSoft(slugsToDelete: List<String>, statusDeleted: Int = EntityStatsEnum.DELETED.status)

    /**
     * SUM yields NULL when no row matches, including when userType is empty.
     * getTotalPayableOfPersonType and getTotalBalanceSync run the same filter and sum, so which
     * total is meant depends only on the role ids passed.
     */
    @Query("SELECT Sum(balance) FROM Party WHERE role_id IN (:userType) and person_status != :statusDeleted and business_slug = :businessSlug")
    suspend fun getTotalReceivableFromPersonType(userType: List<Int>, businessSlug: String?, statusDeleted: Int = EntityStatsEnum.DELETED.status): Double?

    @Query("SELECT Sum(balance) FROM Party WHERE role_id IN (:userType) and person_status != :statusDeleted and business_slug = :businessSlug")
    suspend fun getTotalPayableOfPersonType(userType: List<Int>, businessSlug: String?, statusDeleted: Int = EntityStatsEnum.DELETED.status): Double?

    @Query("SELECT * FROM Party WHERE role_id = :typeId and person_status != :statusDeleted and business_slug = :businessSlug limit 1")
    suspend fun getPersonByRoleType(typeId: Int, businessSlug: String?, statusDeleted: Int = EntityStatsEnum.DELETED.status): Party?

    @Query("SELECT * FROM Party WHERE name = :name and role_id IN (:userType) and person_status != :statusDeleted and business_slug = :businessSlug limit 1")
    suspend fun getDefaultVendor(userType: List<Int>, name: String, businessSlug: String?, statusDeleted: Int = EntityStatsEnum.DELETED.status): Party?

    @Query("SELECT Sum(balance) FROM Party WHERE person_status != :statusDeleted and role_id in (:userType) and business_slug = :businessSlug")
    suspend fun getTotalBalanceSync(userType: List<Int>, businessSlug: String?, statusDeleted: Int = EntityStatsEnum.DELETED.status): Double?

    @RawQuery
    suspend fun allPersons(query: SupportSQLiteQuery): List<Party>

    @Query("SELECT * FROM Party WHERE role_id IN (:userType) and person_status != :statusDeleted and business_slug = :businessSlug")
    suspend fun getAll(userType: List<Int>, businessSlug: String?,statusDeleted: Int = EntityStatsEnum.DELETED.status): List<Party>

    /**
     * There is no business or status filter, so thumbnails of soft-deleted parties and of every
     * business are returned.
     */
    @Query("select thumbnail from Party where thumbnail is not null")
    suspend fun getAllPics(): List<String>

    @Query("SELECT SUM(opening_balance) FROM Party WHERE role_id IN (:userType) and person_status != :statusDeleted and business_slug = :businessSlug")
    suspend fun getOpeningBalanceOfPersonType(userType: List<Int>, businessSlug: String?,statusDeleted: Int = EntityStatsEnum.DELETED.status): Double?

    @Query("SELECT * FROM Party WHERE person_status != :statusDeleted and business_slug = :businessSlug and sync_status = :syncStatus")
    suspend fun getPersonsToBeSync(
        businessSlug: String?,
        syncStatus: Int = SyncStatusEnum.SYNC_STATUS_SYNCED.value,
        statusDeleted: Int = EntityStatsEnum.DELETED.status
    ): List<Party>

    /**
     * Returns parties with either the EXPENSE or the EXTRA_INCOME role together, largest
     * opening_balance first.
     */
    @Query("SELECT * FROM Party WHERE role_id IN (:roleTypeExpense,:roleTypeIncome) and person_status != :statusDeleted and business_slug = :activeBusinessSlug order by (opening_balance) DESC")
    suspend fun allExpenseType(activeBusinessSlug: String?, roleTypeExpense: Int = UserTypeEnum.EXPENSE.type, roleTypeIncome: Int = UserTypeEnum.EXTRA_INCOME.type, statusDeleted: Int = EntityStatsEnum.DELETED.status): List<Party>

    /**
     * COUNT always returns one row, so the result is 0, not null, when nothing matches.
     */
    @Query("SELECT count(id) FROM Party WHERE role_id IN (:userType) and person_status != :statusDeleted and business_slug = :businessSlug")
    suspend fun getCount(userType: List<Int>, businessSlug: String?,statusDeleted: Int = EntityStatsEnum.DELETED.status): Int?

    @Query("SELECT count(*) FROM Party WHERE role_id = :type and person_status != :statusDeleted and business_slug = :businessSlug")
    suspend fun getTotalParties(businessSlug: String, type: Int, statusDeleted: Int = EntityStatsEnum.DELETED.status): Int?

    @Query("SELECT id FROM Party WHERE slug = :slug")
    suspend fun getPrimaryIdBySlug(slug: String?): Int?

    @Query("SELECT slug FROM Party WHERE category_slug = :categorySlug and person_status != :statusDeleted")
    suspend fun getPartySlugsOfCategory(categorySlug: String,statusDeleted: Int = EntityStatsEnum.DELETED.status): List<String>

    /**
     * Clears the category on parties of any status and any business whose category is in the list;
     * the parties themselves stay.
     */
    @Query("UPDATE Party SET category_slug = NULL WHERE category_slug IN (:categorySlugsToBeDeleted)")
    suspend fun removeCategorySlugOfParties(categorySlugsToBeDeleted: ArrayList<String>)

    /**
     * The list is compared with area_slug whatever the parameter is called, and matching parties
     * keep their rows with no area.
     */
    @Query("UPDATE Party SET area_slug = NULL WHERE area_slug IN (:categorySlugsToBeDeleted)")
    suspend fun removeAreaSlugOfParties(categorySlugsToBeDeleted: ArrayList<String>)

    @Query("SELECT slug FROM Party WHERE area_slug = :areaSlug and person_status != :statusDeleted")
    suspend fun getPartySlugsOfArea(areaSlug: String,statusDeleted: Int = EntityStatsEnum.DELETED.status): List<String>


    /**
     * Soft-deleted parties are not found, and if several rows share a slug, limit 1 returns just
     * one of them.
     */
    @Query("SELECT * FROM Party WHERE slug = :argSlug and person_status != :statusDeleted limit 1")
    suspend fun findBySlug(argSlug: String?, statusDeleted: Int = EntityStatsEnum.DELETED.status): Party?
}
