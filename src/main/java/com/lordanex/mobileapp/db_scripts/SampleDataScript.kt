/*
 * Seeds a business's local database with default records when each category is still missing:
 * expense and extra-income parties, a two-level set of quantity units, two payment methods, one
 * warehouse and a walk-in customer. The entry method runs five seeders in a fixed order. Each
 * seeder first queries its DAO, scoped by the active business slug, and returns without writing if
 * its check finds existing records. Before insertion, every record passes through one shared
 * BasicEntityInfoHelper, built from the business and user slugs, with isSampleData set to true. A
 * null DAO turns both the check and the insert into no-ops.
 */
package com.lordanex.mobileapp.db_scripts

import android.text.TextUtils
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.dao.PaymentMethodDao
import com.lordanex.mobileapp.database.dao.PersonDao
import com.lordanex.mobileapp.database.dao.QuantityUnitDao
import com.lordanex.mobileapp.database.dao.WareHouseDao
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.repository.DefaultProvider
import com.lordanex.mobileapp.utils.BasicEntityInfoHelper

class SampleDataScript(
    val activeBusinessSlug: String,
    val activeUserSlug: String,
    ) {

    /**
     * Shared by every seeder so that all sample records receive the same business and user slugs.
     */
    private val basicEntityInfoHelper = BasicEntityInfoHelper(
        activeBusinessSlug,
        activeUserSlug
    )

    /**
     * Returns false without touching the database when the business slug is null or empty.
     * Otherwise it returns true after all seeders run, even when nothing was written. For example,
     * a null database makes every DAO argument null, so no rows are added but the result is still
     * true.
     */
    suspend fun addSampleDataIfNotFound(databaseManager: DatabaseManager): Boolean {
        if (TextUtils.isEmpty(activeBusinessSlug)) return false

        val appDb = databaseManager.database
        // The person DAO is used twice: first here for expense and income parties, then at the end
        // for the walk-in customer.
        addExpenseTypes(appDb?.personsDao)
        addQuantityUnits(appDb?.quantityUnitDao)
        addPaymentMethods(appDb?.paymentMethodDao)
        addWareHouse(appDb?.wareHouseDao)
        addWalkInCustomer(appDb?.personsDao)
        return true
    }

    private suspend fun addWalkInCustomer(personsDao: PersonDao?) {
        // The existence check matches the walk-in role within this business only. That limits each
        // business to one seeded walk-in customer, however often this runs.
        val walkInCustomer =
            personsDao?.getPersonByRoleType(UserTypeEnum.WALK_IN_CUSTOMER.type, activeBusinessSlug)
        if (walkInCustomer != null) return

        val walkInCustomerAdd = DefaultProvider.getWalkInCustomer()

        // Keeps the slug that DefaultProvider assigned to the walk-in customer instead of
        // generating a new one.
        basicEntityInfoHelper.setBusinessInfo(
            entity = walkInCustomerAdd,
            slug = walkInCustomerAdd.slug,
            isSampleData = true
        )
        personsDao?.addNew(walkInCustomerAdd)
    }

    private suspend fun addWareHouse(wareHouseDao: WareHouseDao?) {
        // A null DAO counts as zero warehouses. The default warehouse is then built, but the
        // safe-call insert below does nothing.
        val wareHouseCount = wareHouseDao?.getTotalRecordCount(activeBusinessSlug) ?: 0
        if (wareHouseCount > 0) return

        val defaultWarehouse = DefaultProvider.getDefaultWarehouse()

        basicEntityInfoHelper.setBusinessInfo(
            entity = defaultWarehouse,
            slug = defaultWarehouse.slug,
            isSampleData = true
        )
        wareHouseDao?.addNewWareHouse(defaultWarehouse)
    }

    private suspend fun addPaymentMethods(paymentMethodDao: PaymentMethodDao?) {

        var paymentMethods = paymentMethodDao?.getAllPaymentMethods(activeBusinessSlug)
        // The comparison with true makes a null list, which comes from a null DAO, fall through.
        // An empty list also falls through, so both payment methods get seeded.
        if (paymentMethods?.isNotEmpty() == true) return

        val cash = PaymentMethod()
        // Fixed slugs "1" and "2" are reused for every business, and both methods start with a
        // zero amount.
        cash.slug = "1"
        cash.amount = 0.0
        cash.title = "Cash"
        cash.description = "Hard Cash"

        val bank = PaymentMethod()
        bank.slug = "2"
        bank.amount = 0.0
        bank.title = "Bank"
        bank.description = "Local Bank Account"

        basicEntityInfoHelper.setBusinessInfo(
            entity = cash,
            slug = cash.slug,
            isSampleData = true
        )
        paymentMethodDao?.insert(cash)

        basicEntityInfoHelper.setBusinessInfo(
            entity = bank,
            slug = bank.slug,
            isSampleData = true
        )
        paymentMethodDao?.insert(bank)
    }

    private suspend fun addQuantityUnits(quantityUnitDao: QuantityUnitDao?) {

        // Only top-level units are counted here. If child units exist without any parent units,
        // all six units are inserted again.
        val quantityUnits = quantityUnitDao?.allParentUnits(activeBusinessSlug)
        if (quantityUnits?.isNotEmpty() == true) return

        // Three root units use parentSlug "0" as the no-parent marker. Their children are linked
        // further down, and every unit has a conversion factor of 1.0.
        val quantity = QuantityUnit()
        quantity.conversionFactor = 1.0f
        quantity.parentSlug = "0"
        quantity.slug = "1"
        quantity.title = "Quantity"

        val weight = QuantityUnit()
        weight.conversionFactor = 1.0f
        weight.parentSlug = "0"
        weight.slug = "2"
        weight.title = "Weight"

        val liquid = QuantityUnit()
        liquid.conversionFactor = 1.0f
        liquid.parentSlug = "0"
        liquid.slug = "3"
        liquid.title = "Liquid"

        val piece = QuantityUnit()
        piece.conversionFactor = 1.0f
        piece.slug = "4"
        piece.title = "Piece"

        val kg = QuantityUnit()
        kg.conversionFactor = 1.0f
        kg.slug = "5"
        kg.title = "Kg"

        val litter = QuantityUnit()
        litter.conversionFactor = 1.0f
        litter.slug = "6"
        litter.title = "Litter"

        basicEntityInfoHelper.setBusinessInfo(
            entity = quantity,
            slug = quantity.slug,
            isSampleData = true
        )
        quantityUnitDao?.addNewQuantityUnit(quantity)

        // Each child is linked to its parent's slug only after that parent has been stored. This
        // gives Piece the parent "1", Kg the parent "2" and Litter the parent "3", and every
        // parent row is written before any child row.
        piece.parentSlug = quantity.slug

        basicEntityInfoHelper.setBusinessInfo(
            entity = weight,
            slug = weight.slug,
            isSampleData = true
        )
        quantityUnitDao?.addNewQuantityUnit(weight)

        kg.parentSlug = weight.slug

        // Here slug is converted with toString(), unlike the earlier calls. The same fixed slug
        // string is passed either way.
        basicEntityInfoHelper.setBusinessInfo(
            entity = liquid,
            slug = liquid.slug.toString(),
            isSampleData = true
        )
        quantityUnitDao?.addNewQuantityUnit(liquid)

        litter.parentSlug = liquid.slug

        basicEntityInfoHelper.setBusinessInfo(
            entity = piece,
            slug = piece.slug.toString(),
            isSampleData = true
        )
        quantityUnitDao?.addNewQuantityUnit(piece)

        basicEntityInfoHelper.setBusinessInfo(
            entity = kg,
            slug = kg.slug.toString(),
            isSampleData = true
        )
        quantityUnitDao?.addNewQuantityUnit(kg)
        basicEntityInfoHelper.setBusinessInfo(
            entity = litter,
            slug = litter.slug.toString(),
            isSampleData = true
        )
        quantityUnitDao?.addNewQuantityUnit(litter)

    }

    /**
     * The emptiness check uses only the allExpenseType query. If it returns anything, neither the
     * three EXPENSE parties nor the two EXTRA_INCOME parties below are written.
     */
    private suspend fun addExpenseTypes(personsDao: PersonDao?) {
        var expenseTypes = personsDao?.allExpenseType(activeBusinessSlug)
        if (expenseTypes?.isNotEmpty() == true) return

        val expenseFuel = Party() // Fuel is a expense type
        expenseFuel.slug = "1"
        expenseFuel.name = "Fuel"
        expenseFuel.roleId = UserTypeEnum.EXPENSE.type

        val expenseRent = Party()// Rent is a expense type
        expenseRent.slug = "2"
        expenseRent.name = "Rent"
        expenseRent.roleId = UserTypeEnum.EXPENSE.type

        val expenseFood = Party()// Food is a expense type
        expenseFood.slug = "3"
        expenseFood.name = "Food"
        expenseFood.roleId = UserTypeEnum.EXPENSE.type

        // Extra-income entries share the Party table with expenses and are told apart only by
        // roleId. Their slugs continue the sequence at "4" and "5".
        val extraIncomeRentalIncome = Party() // Rental Income is a extraIncome type
        extraIncomeRentalIncome.slug = "4"
        extraIncomeRentalIncome.name = "Rental Income"
        extraIncomeRentalIncome.roleId = UserTypeEnum.EXTRA_INCOME.type

        val extraIncomeCommission = Party()// Commission is a extraIncome type
        extraIncomeCommission.slug = "5"
        extraIncomeCommission.name = "Commission"
        extraIncomeCommission.roleId = UserTypeEnum.EXTRA_INCOME.type

        // Each party is stamped with business info immediately before its own insert. This follows
        // the same stamp-then-insert pattern as the other seeders.
        basicEntityInfoHelper.setBusinessInfo(
            entity = expenseFuel,
            slug = expenseFuel.slug,
            isSampleData = true
        )
        personsDao?.addNew(expenseFuel)
        basicEntityInfoHelper.setBusinessInfo(
            entity = expenseRent,
            slug = expenseRent.slug,
            isSampleData = true
        )
        personsDao?.addNew(expenseRent)
        basicEntityInfoHelper.setBusinessInfo(
            entity = expenseFood,
            slug = expenseFood.slug,
            isSampleData = true
        )
        personsDao?.addNew(expenseFood)
        basicEntityInfoHelper.setBusinessInfo(
            entity = extraIncomeRentalIncome,
            slug = extraIncomeRentalIncome.slug,
            isSampleData = true
        )
        personsDao?.addNew(extraIncomeRentalIncome)
        basicEntityInfoHelper.setBusinessInfo(
            entity = extraIncomeCommission,
            slug = extraIncomeCommission.slug,
            isSampleData = true
        )
        personsDao?.addNew(extraIncomeCommission)

    }
}
