/*
 * Stores and queries parties in the local Room database and combines them with transaction,
 * category and deleted-record data. Every DAO call goes through the nullable databaseManager
 * chain, so with no manager or database, reads return null (or the 0.0 default where one is given)
 * and writes do nothing. New parties always take the same three steps: addNew to get the row id,
 * then setBusinessInfo with that id as a string, then update with transactionTypeSettings to save
 * what setBusinessInfo set. The default vendor, manufacturer and stock adjuster are created in
 * this way the first time they are asked for and not found.
 */
package com.lordanex.mobileapp.database.datasource

import android.text.TextUtils
import androidx.sqlite.db.SimpleSQLiteQuery
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.datasource_interface.DeletedRecordsDataSource
import com.lordanex.mobileapp.datasource_interface.TransactionDataSource
import com.lordanex.mobileapp.enums.CategoryTypeEnum
import com.lordanex.mobileapp.enums.DeletionTypeEnum
import com.lordanex.mobileapp.enums.EntityStatsEnum
import com.lordanex.mobileapp.enums.EntityTypeEnum
import com.lordanex.mobileapp.enums.PartiesFilterEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.model.AppliedFilters
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.repository.DefaultProvider
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.utils.StringUtils
import com.lordanex.mobileapp.utils.TransactionUtils

/**
 * Role-based lookups, lazy creation of system parties and a balance rewind over transactions;
 * transactionTypeSettings is passed to every personsDao update call.
 */
class PersonDataSourceImp(
    private val databaseManager: DatabaseManager?,
    private val deletedRecordsDataSource: DeletedRecordsDataSource,
    private val transactionDataSource: TransactionDataSource,
    private val transactionTypeSettings: TransactionSettings
) : BaseLocalDbDataSource(), PersonDataSource {
    override suspend fun getAll(
        userTypeList: List<Int?>?,
        activeBusinessSlug: String?
    ): List<Party>? {
        // A null role list becomes an empty list and null entries are dropped, so [1, null, 3] is
        // queried as [1, 3].
        return databaseManager?.database?.personsDao?.getAll(
            userTypeList.orEmpty().filterNotNull(),
            activeBusinessSlug
        )
    }

    override suspend fun insert(newParty: Party, businessSlug: String?, userSlug: String?): String? {
        // The id only exists after the insert, which is why business info can't be set before
        // addNew.
        newParty.id = NumberParser.toInt(databaseManager?.database?.personsDao?.addNew(newParty))
        // setBusinessInfo receives the fresh id as a string, so this step must follow the insert
        // and come before the update that saves its changes.
        newParty.id.toString().let { setBusinessInfo(newParty, it, false, businessSlug, userSlug) }
        // Second write of the same row, saving the fields set by setBusinessInfo.
        databaseManager?.database?.personsDao?.update(newParty, transactionTypeSettings)
        // Returns the slug as it stands after setBusinessInfo has run.
        return newParty.slug
    }

    /**
     * No setBusinessInfo here, so the caller's party must already carry its id and slug.
     */
    override suspend fun update(party: Party): String? {
        databaseManager?.database?.personsDao?.update(party, transactionTypeSettings)
        return party.slug
    }

    /**
     * A null deletionTypeEnum takes the soft path, the party's transactions are removed only for a
     * hard delete, and true is returned even when a null slug means nothing was deleted or
     * recorded.
     */
    override suspend fun delete(
        party: Party,
        businessSlug: String?,
        userSlug: String?,
        deletionTypeEnum: DeletionTypeEnum?
    ): Boolean {
        //delete all transactions of that party
        val transactions = party.slug?.let {
            // Transactions are fetched for any deletion type, though only the hard path uses them.
            databaseManager?.database?.transactionDao?.allCustomerTransactions(
                it, businessSlug
            )
        }
        // Each transaction is hard-deleted by its own slug before the party row goes, so none is
        // left pointing at a removed party.
        transactions?.forEach { transaction ->
            if (deletionTypeEnum==DeletionTypeEnum.DELETE_TYPE_HARD) {
            databaseManager?.database?.transactionDao
                ?.deleteTransactionBySlugHard(transaction.slug)
            }
        }
        //then delete the party itself
        if (deletionTypeEnum == DeletionTypeEnum.DELETE_TYPE_HARD) {
            party.slug?.let { databaseManager?.database?.personsDao?.removeHard(it) }
        } else {
            party.slug?.let { databaseManager?.database?.personsDao?.removeSoft(it) }
        }
        // The deletion is logged with the same type for both soft and hard deletes, together with
        // the business and user slugs.
        party.slug?.let {
            deletedRecordsDataSource.addNewRecord(
                it, EntityTypeEnum.ENTITY_TYPE_PARTY, deletionTypeEnum, businessSlug, userSlug
            )
        }
        return true
    }

    override suspend fun searchCustomers(
        userTypeIdsList: ArrayList<Int>,
        balanceFilterEnum: PartiesFilterEnum,
        query: String?,
        category: Category?,
        pageSize: Int,
        pageNo: Int,
        businessSlug: String?
    ): List<Party>? {

        // Role ids are joined straight into the SQL, so [1, 2] gives "role_id in (1,2)"; values
        // that come from the user are bound through ? placeholders instead.
        var selectionQuery = "select * from 'Party' where role_id in (" +
                TextUtils.join(",", userTypeIdsList) + ") ";

        // The three placeholders here and the one in the category or area clause are bound by
        // position, so selectedArgs must be filled in the same order as the clauses are appended.
        val searchQuery = " and (name like ? or address like ? or phone like ?) ";
        val categorySelectionQuery = " and category_slug = ? ";
        val areaSelectionQuery = " and area_slug = ? ";
        // Excludes soft-deleted rows, which removeSoft in delete leaves in the table.
        val deleteQuery = " and person_status != '" + EntityStatsEnum.DELETED.status + "' ";

        // Add personsFilter
        val personsFilterSelectionQuery = when (balanceFilterEnum) {
            PartiesFilterEnum.FILTER_BALANCE_PAYABLE ->
                " and balance > 0 "
            PartiesFilterEnum.FILTER_BALANCE_RECEIVABLE ->
                " and balance < 0 "
            PartiesFilterEnum.FILTER_BALANCE_ZERO ->
                " and balance = 0 "
            else -> ""
        }

        // pageNo counts from zero, so pageSize 20 and pageNo 2 give LIMIT 20 OFFSET 40.
        val limitQuery = " LIMIT " + pageSize + " OFFSET " + pageNo * pageSize;

        val selectedArgs = ArrayList<Any>();
        // isEmpty is true for both null and "", so either one skips the text search; a query "ali"
        // binds "%ali%" three times, once each for name, address and phone.
        if (!TextUtils.isEmpty(query)) {
            selectionQuery += searchQuery;
            // one bound value for each LIKE placeholder in searchQuery
            repeat(3) { selectedArgs.add("%$query%") }
        }

        // An area-type category filters on area_slug and any other type on category_slug; in both
        // cases the one bound value is the slug.
        if (category != null && !StringUtils.isEmptyId(category.slug)) {
            if (category.typeId == CategoryTypeEnum.CATEGORY_TYPE_AREA.type) {
                selectionQuery += areaSelectionQuery;
            } else {
                selectionQuery += categorySelectionQuery;
            }
            selectedArgs.add(category.slug.toString())
        }
        // The business, status, balance and order clauses add no bound values, so selectedArgs
        // holds only the search and category values at this point.
        selectionQuery += getBusinessFilterQuery(businessSlug)
        selectionQuery += deleteQuery;
        selectionQuery += personsFilterSelectionQuery;
        selectionQuery += " ORDER BY name ASC";

        // pageNo -1 or pageSize 0 drops the LIMIT and returns every matching row.
        if (pageNo > -1 && pageSize > 0) {
            selectionQuery += limitQuery;
        }
        if (selectionQuery.isEmpty()) {
            return ArrayList();
        }
        MyLogger.d(selectionQuery);

        val result = databaseManager?.database?.personsDao?.allPersons(
            SimpleSQLiteQuery(selectionQuery, selectedArgs.toArray())
        )
        // Each row gets its category and area objects by slug, which costs two extra lookups per
        // row.
        if (result?.isNotEmpty() == true) {
            for (item in result) {
                item?.userCategory = databaseManager?.database?.categoryDao?.getCategoryBySlug(item?.categorySlug)
                item?.userArea = databaseManager?.database?.categoryDao?.getCategoryBySlug(item?.areaSlug)
            }
        }
        return result
    }


    /**
     * A null businessSlug returns 0 without querying, while a missing DAO gives null.
     */
    override suspend fun getTotalParties(businessSlug: String?, type: Int): Int? {
        return databaseManager?.database?.personsDao?.getTotalParties(
            businessSlug ?: return 0,
            type
        )
    }

    /**
     * Customer totals also count walk-in customers, vendor totals below also count the default
     * vendor, and each one falls back to 0.0 when the DAO is missing.
     */
    override suspend fun getTotalPayableToCustomer(businessSlug: String?): Double? {
        return databaseManager?.database?.personsDao
            ?.getTotalPayableOfPersonType(
                UserTypeEnum.makeList(
                    UserTypeEnum.USER_TYPE_CUSTOMER,
                    UserTypeEnum.WALK_IN_CUSTOMER
                ), businessSlug
            ) ?: 0.0
    }

    /**
     * Sums the stored balances of investor parties only.
     */
    override suspend fun getInvestmentsExcludingOpening(businessSlug: String?): Double? {
        return databaseManager?.database?.personsDao
            ?.getTotalBalanceSync(
                UserTypeEnum.makeList(
                    UserTypeEnum.USER_TYPE_INVESTOR

                ), businessSlug
            ) ?: 0.0
    }

    override suspend fun getTotalReceivableFromCustomer(businessSlug: String?): Double? {
        return databaseManager?.database?.personsDao
            ?.getTotalReceivableFromPersonType(
                UserTypeEnum.makeList(
                    UserTypeEnum.USER_TYPE_CUSTOMER,
                    UserTypeEnum.WALK_IN_CUSTOMER
                ), businessSlug
            ) ?: 0.0
    }

    override suspend fun getTotalPayableToVendors(businessSlug: String?): Double? {
        return databaseManager?.database?.personsDao
            ?.getTotalPayableOfPersonType(
                UserTypeEnum.makeList(
                    UserTypeEnum.USER_TYPE_VENDOR,
                    UserTypeEnum.DEFAULT_VENDOR
                ), businessSlug
            ) ?: 0.0
    }

    override suspend fun getTotalReceivableFromVendors(businessSlug: String?): Double? {
        return databaseManager?.database?.personsDao
            ?.getTotalReceivableFromPersonType(
                UserTypeEnum.makeList(
                    UserTypeEnum.USER_TYPE_VENDOR,
                    UserTypeEnum.DEFAULT_VENDOR
                ), businessSlug
            ) ?: 0.0
    }

    override suspend fun getOpeningBalanceOfVendor(businessSlug: String?): Double? {
        return databaseManager?.database?.personsDao
            ?.getOpeningBalanceOfPersonType(
                UserTypeEnum.makeList(
                    UserTypeEnum.USER_TYPE_VENDOR,
                    UserTypeEnum.DEFAULT_VENDOR
                ), businessSlug
            ) ?: 0.0
    }

    override suspend fun getOpeningBalanceOfCustomer(businessSlug: String?): Double? {
        return databaseManager?.database?.personsDao
            ?.getOpeningBalanceOfPersonType(
                UserTypeEnum.makeList(
                    UserTypeEnum.USER_TYPE_CUSTOMER,
                    UserTypeEnum.WALK_IN_CUSTOMER
                ), businessSlug
            ) ?: 0.0
    }

    /**
     * Rewinds the party's stored balance to passedDate by undoing, one at a time, each transaction
     * between now and that date.
     */
    override suspend fun getBalanceOnDateSync(passedDate: Long, party: Party?, activeBusiness: Business?): Double {

        if (party == null)
            return 0.0

        // The party is re-read by slug so the rewind starts from the stored balance, not from a
        // possibly stale object; if no row is found the start is 0.0.
        val obj = databaseManager?.database?.personsDao?.findBySlug(party.slug)
        val filter = AppliedFilters()
        // The range runs backwards from now to passedDate, the span whose transactions must be
        // undone.
        filter.dateFromMilliSeconds = System.currentTimeMillis()
        filter.dateToMilliSeconds = passedDate
        filter.selectedCustomer = obj

        val currentBalance = obj?.balance ?: 0.0

        val allBetweenTransactions = transactionDataSource.getAllTransactionWithDetail(filter,-1,-1,activeBusiness)

        var balanceAtGivenDate = currentBalance

        // TransactionUtils.getBackBalance takes each transaction out of the running balance.
        allBetweenTransactions?.forEach { transaction ->
            balanceAtGivenDate = TransactionUtils.getBackBalance(balanceAtGivenDate, transaction!!)
        }

        return balanceAtGivenDate
    }

    /**
     * Sums balances over the given role ids, or returns 0.0 when the DAO is missing.
     */
    override suspend fun getTotalBalanceSync(
        userTypeIdsList: java.util.ArrayList<Int>,
        businessSlug: String?
    ): Double {
        return  databaseManager?.database?.personsDao
            ?.getTotalBalanceSync(userTypeIdsList, businessSlug) ?: 0.0
    }

    /**
     * Lookup order: by DEFAULT_VENDOR role, then by title, then a new record is created; only the
     * created path attaches category and area before returning.
     */
    override suspend fun getDefaultVendor(businessSlug: String?, userSlug: String?): Party? {
        var defaultParty: Party? = databaseManager?.database?.personsDao
            ?.getPersonByRoleType(
                UserTypeEnum.DEFAULT_VENDOR.type,
            businessSlug
            )
        // Fall back to finding it by title when no record has the DEFAULT_VENDOR role
        if (defaultParty == null) {
            defaultParty = databaseManager?.database?.personsDao
                ?.getDefaultVendor(
                    UserTypeEnum.makeList(UserTypeEnum.DEFAULT_VENDOR),
                    "DEFAULT_VENDOR",
                    businessSlug
                )
            // Restore the DEFAULT_VENDOR role on the record found by title
            if (defaultParty != null) {
                defaultParty.roleId = UserTypeEnum.DEFAULT_VENDOR.type
                databaseManager?.database?.personsDao?.update(defaultParty, transactionTypeSettings)
            }
        }
        // If no default vendor record exists, create one
        if (defaultParty == null) {
            val defaultVendor = DefaultProvider.getDefaultVendor()
            val partyId = NumberParser.toInt(databaseManager?.database?.personsDao?.addNew(defaultVendor))
            defaultVendor.id = partyId
            partyId.toString().let { setBusinessInfo(defaultVendor, it, false, businessSlug, userSlug) }
            databaseManager?.database?.personsDao?.update(defaultVendor, transactionTypeSettings)
            // The new row is read back by role, so the caller gets the stored record, and the !!
            // below throws if that read returns null.
            defaultParty = databaseManager?.database?.personsDao
                ?.getPersonByRoleType(
                    UserTypeEnum.DEFAULT_VENDOR.type,
                    businessSlug
                )

            defaultParty!!.userCategory = databaseManager?.database?.categoryDao
                ?.getCategoryBySlug(defaultParty.categorySlug)
            defaultParty.userArea = databaseManager?.database?.categoryDao
                ?.getCategoryBySlug(defaultParty.areaSlug)


        }
        return defaultParty
    }

    /**
     * Returns a list with one party, or an empty list when the slug is null or no row matches;
     * null category or area slugs are looked up as "".
     */
    override suspend fun findPersonById(personSlug: String?): ArrayList<Party> {
        val person: Party? = personSlug?.let { databaseManager?.database?.personsDao?.findBySlug(it) }
        val persons = ArrayList<Party>()
        if (person != null) {
            person.userCategory =
                databaseManager?.database?.categoryDao?.getCategoryBySlug(person.categorySlug ?: "")

            person.userArea =
                databaseManager?.database?.categoryDao?.getCategoryBySlug(person.areaSlug ?: "")
            persons.add(person)
        }
        return persons
    }

    /**
     * Unlike the vendor and manufacturer lookups, the walk-in customer is never created here, so
     * null is returned when none exists.
     */
    override suspend fun findWalkInCustomer(businessSlug: String?): Party? {
        val walkInCustomer = databaseManager?.database?.personsDao
            ?.getPersonByRoleType(
                UserTypeEnum.WALK_IN_CUSTOMER.type,
                businessSlug
            )
        walkInCustomer?.userCategory = databaseManager?.database?.categoryDao
            ?.getCategoryBySlug(walkInCustomer.categorySlug)
        walkInCustomer?.userArea = databaseManager?.database?.categoryDao
            ?.getCategoryBySlug(walkInCustomer.areaSlug)
        return walkInCustomer
    }

    /**
     * Creates the manufacturer if none exists, then always reads it back by role so the result
     * matches the stored row with category and area attached.
     */
    override suspend fun findManufacturer(businessSlug: String?, userSlug: String?): Party? {
        var manufacturerParty = databaseManager?.database?.personsDao
            ?.getPersonByRoleType(
                UserTypeEnum.MANUFACTURER.type,
                businessSlug
            )
        if (manufacturerParty == null) {
            manufacturerParty = DefaultProvider.getDefaultManufacturer()
            val partyId = NumberParser.toInt(databaseManager?.database?.personsDao?.addNew(manufacturerParty))
            manufacturerParty.id = partyId
            // A null userSlug is passed on as "".
            partyId.toString().let { setBusinessInfo(manufacturerParty, it, false, businessSlug, userSlug?:"") }
            databaseManager?.database?.personsDao?.update(manufacturerParty, transactionTypeSettings)
        }

        manufacturerParty = databaseManager?.database?.personsDao
            ?.getPersonByRoleType(
                UserTypeEnum.MANUFACTURER.type,
                businessSlug
            )

        manufacturerParty?.userCategory =
            databaseManager?.database?.categoryDao
                ?.getCategoryBySlug(manufacturerParty?.categorySlug)
        manufacturerParty?.userArea =
            databaseManager?.database?.categoryDao
                ?.getCategoryBySlug(manufacturerParty?.areaSlug)
        return manufacturerParty
    }

    /**
     * Returns false only for an empty list; otherwise it returns true whatever the DAO calls did.
     */
    override suspend fun savePersonsInDatabase(
        personsToAdd: ArrayList<Party>,
        businessSlug: String?,
        userSlug: String?
    ): Boolean {
        if (personsToAdd.isEmpty()) return false
        // Each party gets the same insert, setBusinessInfo and update sequence as insert.
        personsToAdd.forEach { person ->
            val partyId = NumberParser.toInt(databaseManager?.database?.personsDao?.addNew(person))
            person.id = partyId
            partyId.toString().let { setBusinessInfo(person, it, false, businessSlug, userSlug) }
            databaseManager?.database?.personsDao?.update(person, transactionTypeSettings)
        }
        return true
    }


    /**
     * An existing stock adjuster is returned without category or area attached.
     */
    override suspend fun getStockAdjusterPerson(businessSlug: String?, userSlug: String?): Party? {
        val defaultParty = databaseManager?.database?.personsDao
            ?.getPersonByRoleType(
                UserTypeEnum.USER_TYPE_STOCK_ADJUSTER.type,
                businessSlug
            )
        if (defaultParty != null) return defaultParty
        // If no stock adjuster record exists, create one
        val newStockAdjustmentParty = DefaultProvider
            .getStockAdjusterPerson()
        val partyId = NumberParser.toInt(databaseManager?.database?.personsDao?.addNew(newStockAdjustmentParty))
        newStockAdjustmentParty.id = partyId
        partyId.toString().let { setBusinessInfo(newStockAdjustmentParty, it, false, businessSlug, userSlug) }

        databaseManager?.database?.personsDao?.update(newStockAdjustmentParty, transactionTypeSettings)
        // The newly created row is read back by role, and the !! turns a null read, for example
        // when the database is missing, into a NullPointerException.
        return databaseManager?.database?.personsDao
            ?.getPersonByRoleType(
                UserTypeEnum.USER_TYPE_STOCK_ADJUSTER.type,
                businessSlug
            )!!
    }

    /**
     * Same role and status filtering as searchCustomers, but with no search, balance filter,
     * paging, ordering or category lookup, and an empty argument list.
     */
    override suspend fun getAllByRoleId(type: List<Int?>?, businessSlug: String?): List<Party>? {
        var selectionQuery = "select * from 'Party' where role_id in (" +
                TextUtils.join(",", type) + ") ";
        val deleteQuery = " and person_status != '" + EntityStatsEnum.DELETED.status + "' ";
        selectionQuery += getBusinessFilterQuery(businessSlug)
        selectionQuery += deleteQuery
        val selectedArgs = ArrayList<Any?>();
        MyLogger.d(selectionQuery)
        val result = databaseManager?.database?.personsDao?.
        allPersons(SimpleSQLiteQuery(selectionQuery, selectedArgs.toArray()))
        return result
    }

    override suspend fun getPersonsToBeSync(businessSlug: String?): List<Party>? {
        return databaseManager?.database?.personsDao?.getPersonsToBeSync(businessSlug)
    }

    /**
     * Upsert by slug: a stored primary id above zero means update with that id, anything else
     * inserts; a null list does nothing.
     */
    override suspend fun addOrUpdate(updatedParties: List<Party>?) {
        updatedParties?.forEach {
            val partyId = databaseManager?.database?.personsDao?.getPrimaryIdBySlug(it.slug)
            if (partyId != null && partyId > 0) {
                // The id is copied onto the incoming party so the update targets the existing row.
                it.id = databaseManager?.database?.personsDao?.getPrimaryIdBySlug(it.slug)!!
                databaseManager?.database?.personsDao?.update(it, transactionTypeSettings)
            } else {
                // Rows inserted here skip setBusinessInfo and the follow-up update used by insert.
                databaseManager?.database?.personsDao?.addNew(it)
            }
        }
    }
}
