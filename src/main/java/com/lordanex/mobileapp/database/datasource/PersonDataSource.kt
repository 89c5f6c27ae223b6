/*
 * Declares the suspend operations of a local store for Party records: inserting, updating,
 * deleting and bulk saving parties, paged searching, looking up special parties per business, and
 * balance or count totals. Most methods take a nullable businessSlug, and the write methods also
 * take a userSlug, so data is scoped to a business and a user. The interface fixes only
 * signatures, and many lookups and totals return nullable types that callers must handle.
 */
package com.lordanex.mobileapp.database.datasource

import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.enums.DeletionTypeEnum
import com.lordanex.mobileapp.enums.PartiesFilterEnum
import com.lordanex.mobileapp.model.Business

interface PersonDataSource {

    suspend fun insert(
        newParty: Party,
        businessSlug: String?,
        userSlug: String?
    ): String?

    suspend fun update(party: Party): String?

    suspend fun searchCustomers(
        userTypeIdsList: ArrayList<Int>, balanceFilterEnum: PartiesFilterEnum,
        query: String?,
        category: Category?,
        pageSize: Int,
        pageNo: Int,
        businessSlug: String?
    ): List<Party>?

    suspend fun getTotalBalanceSync(userTypeIdsList: java.util.ArrayList<Int>, businessSlug: String?): Double
    /**
     * Takes a nullable businessSlug and may return null instead of an empty list.
     */
    suspend fun getPersonsToBeSync(businessSlug: String?): List<Party>?
    suspend fun findPersonById(personSlug: String?): ArrayList<Party>
    /**
     * Both the role list and its entries may be null.
     */
    suspend fun getAll(
        userTypeList: List<Int?>?,
        activeBusinessSlug: String?
    ): List<Party>?

    suspend fun findWalkInCustomer(
        businessSlug: String?
    ): Party?

    suspend fun findManufacturer(
        businessSlug: String?,
        userSlug: String?
    ): Party?

    suspend fun getStockAdjusterPerson(
        businessSlug: String?,
        userSlug: String?
    ): Party?

    suspend fun delete(
        party: Party,
        businessSlug: String?,
        userSlug: String?,
        deletionTypeEnum: DeletionTypeEnum?
    ): Boolean

    /**
     * Takes a mutable ArrayList and reports the outcome as a Boolean, whereas addOrUpdate takes a
     * nullable List and returns nothing.
     */
    suspend fun savePersonsInDatabase(
        personsToAdd: ArrayList<Party>,
        businessSlug: String?,
        userSlug: String?
    ): Boolean

    suspend fun addOrUpdate(updatedParties: List<Party>?)

    /**
     * Each of these per-business totals returns Double?, unlike getTotalBalanceSync and
     * getBalanceOnDateSync, which return a non-null Double.
     */
    suspend fun getOpeningBalanceOfCustomer(
        businessSlug: String?
    ): Double?

    suspend fun getOpeningBalanceOfVendor(
        businessSlug: String?
    ): Double?

    suspend fun getTotalReceivableFromCustomer(
        businessSlug: String?
    ): Double?

    suspend fun getTotalPayableToCustomer(
        businessSlug: String?
    ): Double?

    suspend fun getTotalReceivableFromVendors(
        businessSlug: String?
    ): Double?

    suspend fun getTotalPayableToVendors(
        businessSlug: String?
    ): Double?

    suspend fun getBalanceOnDateSync(passedDate: Long, party: Party?, activeBusiness: Business?): Double

    /**
     * Takes a single Int type, whereas getAllByRoleId accepts a list of nullable role ids.
     */
    suspend fun getTotalParties(
        businessSlug: String?,
        type: Int
    ): Int?

    suspend fun getAllByRoleId(
        type: List<Int?>?,
        businessSlug: String?
    ): List<Party>?

    suspend fun getInvestmentsExcludingOpening(
        businessSlug: String?
    ): Double?

    suspend fun getDefaultVendor(businessSlug: String?, userSlug: String?): Party?

}
