/*
 * Holds a Serializable set of query filters for transaction lists and reports: a date range,
 * chosen parties, product, category, area and warehouse, one Boolean per transaction type,
 * visibility flags for active, deleted and journal child transactions, and flags choosing which
 * related models to load. Callers either build an instance through the companion factories or
 * mutate one and call the preset methods, which overwrite groups of fields in place.
 * speedUpTransactionLoading and buildForTransactionsAllDetails both write the add*Model flags, so
 * whichever runs last decides them.
 */
package com.lordanex.mobileapp.model

import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.WareHouse

import java.io.Serializable

class AppliedFilters : Serializable {
    /**
     * Date range bounds in milliseconds; both are 0 by default and after resetFilters.
     */
    var dateFromMilliSeconds: Long = 0
    var dateToMilliSeconds: Long = 0
    var selectedVendor: Party? = null
    var selectedCustomer: Party? = null
    var selectedProduct: Product? = null
    var partyCategory: Category? = null
    var partyArea: Category? = null
    var transactionTypeSale: Boolean = true
    var transactionTypePurchase: Boolean = true
    var transactionTypeReturnFromCustomer: Boolean = true
    var transactionTypeReturnToVendor: Boolean = true
    var transactionTypeCashPaidToCustomer: Boolean = true
    var transactionTypeCashPaidToVendor: Boolean = true
    var transactionTypeCashGetFromCustomer: Boolean = true
    var transactionTypeCashGetFromVendor: Boolean = true
    /**
     * Each JvmName gives Java callers an isX getter for its Boolean in place of the default getX
     * name.
     */
    @get:JvmName("isTransactionTypeExpenses")
    var transactionTypeExpenses: Boolean = true
    @get:JvmName("isTransactionTypeExtraIncome")
    var transactionTypeExtraIncome: Boolean = true
    @get:JvmName("isTransactionTypeInvestmentDeposit")
    var transactionTypeInvestmentDeposit: Boolean = true
    @get:JvmName("isTransactionTypeInvestmentWithdraw")
    var transactionTypeInvestmentWithdraw: Boolean = true
    var transactionTypePurchaseOrder: Boolean = true
    var transactionTypeSaleOrder: Boolean = true
    var transactionTypeQuotation: Boolean = true
    var transactionTypeStockTransfer: Boolean = true
    var transactionTypeStockUpAdjustment: Boolean = true
    var transactionTypeStockDownAdjustment: Boolean = true
    var transactionTypeManufacture: Boolean = true
    var transactionTypeMeeting: Boolean = true
    var transactionTypeTask: Boolean = true
    var transactionTypeClientNotes: Boolean = true
    var transactionTypeSelfNotes: Boolean = true
    var transactionTypeCashReminder: Boolean = true

    var syncStatus: Int = 0

    /**
     * -1 is the value used when loading is not sped up; speedUpTransactionLoading(true) sets it to
     * 3.
     */
    var maxProductsToSelect: Int = -1

    var selectedWarehouse: WareHouse? = null
    /**
     * resetFilters replaces this with a new empty list rather than clearing it, so a list captured
     * earlier keeps its contents.
     */
    var paymentMethodIds = arrayListOf<String>()

    var addWareHouseModel: Boolean = false
    var addPaymentMethodModel: Boolean = false
    var addOperatorModel: Boolean = false
    var addQuantityUnit: Boolean = false

    var addProductCategoryModel: Boolean = false

    var addCustomerCategoryModel: Boolean = false

    var addCustomerAreaModel: Boolean = false

    var addDetailsModels: Boolean = true

    @get:JvmName("isTransactionTypeCashTransfer")
    var transactionTypeCashTransfer: Boolean = true
    var transactionTypeJournalLedger: Boolean = true

    var isCheckedAllTransactionTypes: Boolean = true

    var showActiveTransactions: Boolean = true
    var showDeletedTransactions: Boolean = false

    var includeRecipeIngredients: Boolean = false
    var showJournalChildTransactions: Boolean = false

    /**
     * Selects between the transaction date and the entry date; TRANSACTION_DATE is both the
     * default and the value resetFilters restores.
     */
    var dateTypeFilterEnum: DateTypeFilterEnum = DateTypeFilterEnum.TRANSACTION_DATE

    companion object {
        const val MAX_PRODUCTS_TO_LOAD_IN_SPEED_LOADING = 3
        /**
         * transactionIdsToFilter is declared further down, but it is initialised during
         * construction, before apply adds the slug.
         */
        fun fromTrSlug(transactionSlug: String) = AppliedFilters().apply {
            transactionIdsToFilter.add(transactionSlug)
        }

        /**
         * Report preset: active rows only, journal child rows shown, the journal ledger type
         * excluded, and customer category, product category and customer area models loaded.
         */
        fun buildForActiveTransactionsForReport() = AppliedFilters().apply {
            showDeletedTransactions = false
            showActiveTransactions = true
            showJournalChildTransactions = true
            transactionTypeJournalLedger = false

            addCustomerCategoryModel = true
            addProductCategoryModel = true
            addCustomerAreaModel = true
        }
    }

    /**
     * Restores the date range, parties, category, area, most type flags, both id lists and the
     * date type; selectedProduct, selectedWarehouse and the model-loading flags are left as they
     * are.
     */
    fun resetFilters() {
        transactionTypePurchaseOrder = true
        transactionTypeSaleOrder = true
        transactionTypeQuotation = true
        isCheckedAllTransactionTypes = true
        dateFromMilliSeconds = 0L

        dateToMilliSeconds = 0L
        selectedVendor = null
        selectedCustomer = null
        partyCategory = null

        partyArea = null
        transactionTypeSale = true
        transactionTypePurchase = true
        transactionTypeReturnFromCustomer = true

        transactionTypeReturnToVendor = true
        transactionTypeCashPaidToCustomer = true
        transactionTypeCashPaidToVendor = true
        transactionTypeCashGetFromCustomer = true
        transactionTypeCashGetFromVendor = true
        transactionTypeExpenses = true
        transactionTypeExtraIncome = true

        transactionTypeStockTransfer = true
        transactionTypeStockUpAdjustment = true
        transactionTypeStockDownAdjustment = true
        transactionTypeCashTransfer = true
        transactionTypeJournalLedger = true
        includeRecipeIngredients = false

        transactionTypeInvestmentDeposit = true
        transactionTypeInvestmentWithdraw = true

        showJournalChildTransactions = false

        transactionIdsToFilter = arrayListOf<String>()
        paymentMethodIds = arrayListOf<String>()

        dateTypeFilterEnum = DateTypeFilterEnum.TRANSACTION_DATE

    }

    /**
     * Besides every type flag, this also writes includeRecipeIngredients and
     * showJournalChildTransactions, so check = true turns both on even though their defaults are
     * false.
     */
    fun checkAllTransactionTypes(check: Boolean) {
        isCheckedAllTransactionTypes = check
        transactionTypeSaleOrder = check
        transactionTypePurchaseOrder = check
        transactionTypeQuotation = check
        transactionTypeSale = check

        transactionTypePurchase = check
        transactionTypeReturnFromCustomer = check
        transactionTypeReturnToVendor = check
        transactionTypeCashPaidToCustomer = check
        transactionTypeCashPaidToVendor = check
        transactionTypeCashGetFromCustomer = check
        transactionTypeCashGetFromVendor = check
        transactionTypeExpenses = check
        transactionTypeExtraIncome = check

        transactionTypeStockTransfer = check
        transactionTypeStockUpAdjustment = check
        transactionTypeStockDownAdjustment = check
        transactionTypeCashTransfer = check
        transactionTypeJournalLedger = check
        includeRecipeIngredients = check

        transactionTypeInvestmentDeposit = check
        transactionTypeInvestmentWithdraw = check

        showJournalChildTransactions = check

        transactionTypeManufacture = check
        transactionTypeTask = check
        transactionTypeSelfNotes = check
        transactionTypeMeeting = check
        transactionTypeClientNotes = check
        transactionTypeCashReminder = check
    }

    /**
     * The private setter means only this class can swap in a new list, but callers can still add
     * to the list it returns.
     */
    var transactionIdsToFilter = arrayListOf<String>()
        private set

    /**
     * Retargets this instance at one transaction: the id list becomes just transactionSlug, active
     * and deleted rows are both shown, and speedUpTransactionLoading(false) enables warehouse,
     * payment method and quantity unit loading, sets the product cap to -1 and disables the
     * category and area models.
     */
    fun buildForSingleTrAllDetails(transactionSlug: String) {
        transactionIdsToFilter = arrayListOf<String>()
        transactionIdsToFilter.add(transactionSlug)
        showDeletedTransactions = true
        showActiveTransactions = true
        speedUpTransactionLoading(false)

    }

    /**
     * Turns on all five detail-model flags; maxProductsToSelect and the category and area flags
     * are not changed.
     */
    fun buildForTransactionsAllDetails() {
        addDetailsModels = true
        addWareHouseModel = true
        addPaymentMethodModel = true
        addOperatorModel = true
        addQuantityUnit = true
    }

    /**
     * Example: true gives addWareHouseModel, addPaymentMethodModel and addQuantityUnit false and a
     * cap of 3; false gives them true and -1. addOperatorModel is not changed, details are always
     * enabled and the three category and area models are always disabled.
     */
    fun speedUpTransactionLoading(speedUpTransactionLoading: Boolean) {
        addDetailsModels = true
        addWareHouseModel = !speedUpTransactionLoading
        addPaymentMethodModel = !speedUpTransactionLoading
        addQuantityUnit = !speedUpTransactionLoading
        maxProductsToSelect = if (speedUpTransactionLoading) MAX_PRODUCTS_TO_LOAD_IN_SPEED_LOADING else -1

        addCustomerCategoryModel = false
        addProductCategoryModel = false
        addCustomerAreaModel = false
    }

    enum class DateTypeFilterEnum {
        TRANSACTION_DATE, TRANSACTION_ENTRY
    }



}
