/*
 * Gives party (customer, vendor and other role) queries and writes the active business slug and,
 * where needed, the active user slug from BaseRepository, then delegates to PersonDataSource.
 * Missing context makes lists and single parties null, writes false or null, and totals 0.0,
 * without touching the data source. Most total getters also turn a null from the data source into
 * 0.0, so callers always get a number. A few methods take the business slug or Business from the
 * caller, or forward a possibly null slug, instead of checking the active context.
 */
package com.lordanex.mobileapp.repository

import android.app.Application
import com.lordanex.mobileapp.database.datasource.PersonDataSource
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.enums.DeletionTypeEnum
import com.lordanex.mobileapp.enums.PartiesFilterEnum
import com.lordanex.mobileapp.model.Business
import javax.inject.Inject

class PersonRepository @Inject constructor(
    context: Application,
    private val personDataSource: PersonDataSource,
) : BaseRepository(context) {

    /**
     * The active business slug is passed even when null, so that case is left to the data source.
     */
    suspend fun getAll(userTypeList: List<Int>) = personDataSource.getAll(
        userTypeList, getActiveBusinessSlug()
    )

    /**
     * Returns whatever String? the data source gives back. If either the business slug or the user
     * slug is null it returns null without inserting.
     */
    suspend fun insert(newParty: Party): String? {
        val activeBs = getActiveBusinessSlug()
        val activeU = getActiveUserSlug()
        return if (activeBs != null && activeU != null) {
            personDataSource.insert(newParty, activeBs, activeU)
        } else {
            null
        }
    }

    /**
     * Update needs no active business or user and is forwarded directly.
     */
    suspend fun update(party: Party) = personDataSource.update(party)

    /**
     * Needs both slugs; if either is missing nothing is deleted and false is returned.
     */
    suspend fun delete(party: Party, deletionTypeEnum: DeletionTypeEnum): Boolean {
        val activeBs = getActiveBusinessSlug()
        val activeU = getActiveUserSlug()
        return if (activeBs != null && activeU != null) {
            personDataSource.delete(party, activeBs, activeU, deletionTypeEnum)
        } else {
            false
        }
    }

    /**
     * The data source takes balanceFilterEnum before query and category, so the argument order
     * here differs from this method's own parameter order.
     */
    suspend fun searchCustomers(
        userTypeIdsList: ArrayList<Int>,
        query: String?,
        category: Category?,
        balanceFilterEnum: PartiesFilterEnum,
        pageSize: Int,
        pageNo: Int
    ): List<Party>? {
        val activeBs = getActiveBusinessSlug()
        return if (activeBs != null) {
            personDataSource.searchCustomers(
                userTypeIdsList, balanceFilterEnum, query, category, pageSize, pageNo, activeBs
            )
        } else {
            null
        }
    }

    /**
     * 0.0 can mean two things: there is no active business, or the data source returned null. For
     * example, a null from getTotalPayableToCustomer gives 0.0 through the elvis operator. The
     * same pattern repeats in the total and opening-balance getters below.
     */
    suspend fun getTotalPayableToCustomer(): Double {
        val activeBs = getActiveBusinessSlug()
        return if (activeBs != null) {
            personDataSource.getTotalPayableToCustomer(activeBs) ?: 0.0
        } else {
            0.0
        }
    }

    suspend fun getInvestmentsExcludingOpening(): Double {
        val activeBs = getActiveBusinessSlug()
        return if (activeBs != null) {
            personDataSource.getInvestmentsExcludingOpening(activeBs) ?: 0.0
        } else {
            0.0
        }
    }

    suspend fun getTotalReceivableFromCustomer(): Double {
        val activeBs = getActiveBusinessSlug()
        return if (activeBs != null) {
            personDataSource.getTotalReceivableFromCustomer(activeBs) ?: 0.0
        } else {
            0.0
        }
    }

    suspend fun getTotalPayableToVendors(): Double {
        val activeBs = getActiveBusinessSlug()
        return if (activeBs != null) {
            personDataSource.getTotalPayableToVendors(activeBs) ?: 0.0
        } else {
            0.0
        }
    }

    suspend fun getTotalReceivableFromVendors(): Double {
        val activeBs = getActiveBusinessSlug()
        return if (activeBs != null) {
            personDataSource.getTotalReceivableFromVendors(activeBs) ?: 0.0
        } else {
            0.0
        }
    }

    suspend fun getOpeningBalanceOfVendor(): Double {
        val activeBs = getActiveBusinessSlug()
        return if (activeBs != null) {
            personDataSource.getOpeningBalanceOfVendor(activeBs) ?: 0.0
        } else {
            0.0
        }
    }

    suspend fun getOpeningBalanceOfCustomer(): Double {
        val activeBs = getActiveBusinessSlug()
        return if (activeBs != null) {
            personDataSource.getOpeningBalanceOfCustomer(activeBs) ?: 0.0
        } else {
            0.0
        }
    }

    /**
     * Uses the Business passed in by the caller rather than the active business slug, and forwards
     * a null party or business unchanged.
     */
    suspend fun getBalanceOnDateSync(
        passedDate: Long, party: Party?, activeBusiness: Business?
    ) = personDataSource.getBalanceOnDateSync(
        passedDate, party, activeBusiness
    )

    /**
     * Only a missing business gives 0.0 here; the data-source result is returned without a null
     * fallback.
     */
    suspend fun getTotalBalanceSync(userTypeIdsList: ArrayList<Int>): Double {
        val activeBs = getActiveBusinessSlug()
        return if (activeBs != null) {
            personDataSource.getTotalBalanceSync(userTypeIdsList, activeBs)
        } else {
            0.0
        }
    }

    /**
     * Requires both the business slug and the user slug and returns null if either is absent.
     */
    suspend fun getDefaultVendor(): Party? {
        val activeBs = getActiveBusinessSlug()
        val activeW = getActiveUserSlug()
        return if (activeBs != null && activeW != null) {
            personDataSource.getDefaultVendor(activeBs, activeW)
        } else {
            null
        }
    }

    /**
     * Forwarded without business scoping; a null slug is passed through as is.
     */
    suspend fun findPersonById(personSlug: String?): ArrayList<Party>? =
        personDataSource.findPersonById(personSlug)

    suspend fun findWalkInCustomer(): Party? {
        val activeBs = getActiveBusinessSlug()
        return if (activeBs != null) {
            personDataSource.findWalkInCustomer(activeBs)
        } else {
            null
        }
    }

    /**
     * Saves the whole list under the active business and user, or returns false without saving if
     * either slug is null.
     */
    suspend fun savePersonsInDatabase(personsToAdd: ArrayList<Party>): Boolean {
        val activeBs = getActiveBusinessSlug()
        val activeU = getActiveUserSlug()
        return if (activeBs != null && activeU != null) {
            personDataSource.savePersonsInDatabase(personsToAdd, activeBs, activeU)
        } else {
            false
        }
    }

    /**
     * Requires both slugs, like getDefaultVendor.
     */
    suspend fun getStockAdjusterPerson(): Party? {
        val activeBs = getActiveBusinessSlug()
        val activeU = getActiveUserSlug()
        return if (activeBs != null && activeU != null) {
            personDataSource.getStockAdjusterPerson(activeBs, activeU)
        } else {
            null
        }
    }

    suspend fun getAllByRoleId(type: List<Int>): List<Party>? {
        val activeBs = getActiveBusinessSlug()
        return if (activeBs != null) {
            personDataSource.getAllByRoleId(type, activeBs)
        } else {
            null
        }
    }

    /**
     * Null when there is no active business, otherwise the data source's list unchanged.
     */
    suspend fun getPersonsToBeSync(): List<Party>? {
        val activeBs = getActiveBusinessSlug()
        return if (activeBs != null) {

            val list1 = personDataSource.getPersonsToBeSync(activeBs)

            list1
        } else {
            null
        }
    }

    /**
     * Bulk save with no business or user gating.
     */
    suspend fun addOrUpdate(updatedParties: List<Party>) {
        personDataSource.addOrUpdate(updatedParties)
    }

    /**
     * The business slug comes from the caller, not from the active context, and a null count
     * becomes 0.
     */
    suspend fun getTotalParties(businessSlug: String?, type: Int): Int =
        personDataSource.getTotalParties(businessSlug, type) ?: 0

    /**
     * Only the business slug is checked; the user slug is forwarded even when it is null.
     */
    suspend fun findManufacturer(): Party? {
        val activeBs = getActiveBusinessSlug()
        val activeU = getActiveUserSlug()
        return if (activeBs != null) {
            personDataSource.findManufacturer(activeBs, activeU)
        } else {
            null
        }
    }
}
