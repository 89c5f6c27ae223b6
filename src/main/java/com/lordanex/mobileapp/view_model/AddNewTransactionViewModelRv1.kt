/*
 * Keeps one in-progress DbTransaction, with its list of TransactionDetail cart lines, for the add
 * and edit transaction screen, and exposes the steps to build, price, total and save it. A new
 * transaction starts in initCustomTransaction. An edit is loaded through
 * loadOldTransactionForEditCase and then handed to setCustomTransaction and setOldDbTransaction.
 * Both paths post the transaction to LiveData and recompute each product's maxAvailable. Units are
 * resolved from quantityUnits when lines are created or rehydrated, so setQuantityUnits should run
 * first. Repository work runs in viewModelScope, and each such call returns a fresh LiveData that
 * receives a single posted value.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.enums.PriceTypeEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.extensions.calculateProductCost
import com.lordanex.mobileapp.extensions.calculateTotalDue
import com.lordanex.mobileapp.extensions.findQuantityUnitBySlug
import com.lordanex.mobileapp.extensions.getBalanceToAdUpForParty
import com.lordanex.mobileapp.model.AppliedFilters
import com.lordanex.mobileapp.model.TransactionPaymentInfo
import com.lordanex.mobileapp.receipt.InvoiceInfoContainer
import com.lordanex.mobileapp.receipt.ReceiptConfigGeneral
import com.lordanex.mobileapp.repository.FeedbackRepository
import com.lordanex.mobileapp.repository.PersonRepository
import com.lordanex.mobileapp.repository.ProductsRepository
import com.lordanex.mobileapp.repository.TransactionsRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.BasicEntityInfoHelper
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.DbActivityListener
import com.lordanex.mobileapp.utils.TransactionPreferenceHelper
import com.lordanex.mobileapp.utils.TransactionProcessorImp
import com.lordanex.mobileapp.utils.TransactionTypeHelper
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The repositories and DatabaseManager are injected. The settings, preference helper and active
 * slugs come from BaseModuleViewModel.
 */
class AddNewTransactionViewModelRv1 @Inject constructor(
    application: Application,
    internal val personsRepository: PersonRepository,
    internal val productsRepository: ProductsRepository,
    internal val transactionsRepository: TransactionsRepository,
    private val databaseManager: DatabaseManager
) :
    BaseModuleViewModel(application) {
    /**
     * The working transaction is null until initCustomTransaction or setCustomTransaction runs.
     * Until then most methods do nothing or return defaults.
     */
    var customTransaction: DbTransaction? = null
        private set
    /**
     * This is set only by setOldDbTransaction in the edit case. It is read only by
     * getCustomerPreviousBalance, to take its contribution out of the party's balance.
     */
    private var oldTransaction: DbTransaction? = null

    private val _partySelectionChangedLiveData = MutableLiveData<Party>()
    private val _transactionInitializedLiveData = MutableLiveData<DbTransaction>()
    /**
     * These are the same MutableLiveData objects as the private fields, so the public names and
     * the private names post to the same observers.
     */
    val partySelectionChangedLiveData = _partySelectionChangedLiveData
    val transactionInitializedLiveData = _transactionInitializedLiveData
    /**
     * This is the lookup list for every unit-slug resolution in this class. It is a val, so
     * setQuantityUnits refills this instance instead of replacing it.
     */
    val quantityUnits: ArrayList<QuantityUnit> = ArrayList()
    /**
     * The helpers are built once, while the view model is constructed, from the base class's
     * active business and user slugs and its settings.
     */
    private val basicEntityInfoHelper: BasicEntityInfoHelper =
        BasicEntityInfoHelper(activeBusinessSlug, activeUserSlug)
    private val transactionProcessor: TransactionProcessorImp =
        TransactionProcessorImp(application, basicEntityInfoHelper, databaseManager)
    private val transactionPreferenceHelper: TransactionPreferenceHelper = TransactionPreferenceHelper(
        application,
        userPreferenceHelper,
        transactionTypeSettings,
        databaseManager
    )
    val onWareHouseChanged: MutableLiveData<Boolean> = MutableLiveData()
    val newProductsSelectedLiveData: MutableLiveData<ArrayList<Product>> = MutableLiveData()
    val totalBillChangedLiveData: MutableLiveData<Double> = MutableLiveData()

    /**
     * With no transaction yet, the type defaults to sale-to-customer. getSelectCustomerButtonText
     * therefore shows the customer label before initialization.
     */
    fun getTransactionType(): Int {
        if (customTransaction != null) {
            return customTransaction!!.transactionType
        }
        return TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type
    }

    fun getTransactionDateTime(): String {
        // The timestamp is stored as the text of a millisecond Long by setTransactionDataTime, and
        // it is null before any time is set.
        return DateTimeUtils.toReadableDateAndTime(customTransaction?.timestamp)
    }

    /**
     * The picker is visible only when customers or multiple vendors are enabled in the settings
     * and no party is attached yet.
     */
    fun personPickerButtonVisibility(): Int {
        if (this.transactionTypeSettings.isCustomersEnabled || this.transactionTypeSettings.isMultipleVendorEnabled) {
            if (this.customTransaction?.customer == null) {
                return View.VISIBLE
            }
        }
        return View.GONE
    }


    /**
     * The order matters here. priceTypeId and transactionType are set before the loop because
     * getPriceType reads both from customTransaction while building each line. postValue delivers
     * the same object later, so the maxAvailable values set just after are already on it.
     */
    fun initCustomTransaction(transactionType: Int, selectedProduct: List<Product>?) {
        customTransaction = DbTransaction().apply {
            priceTypeId = getDefaultPriceTypeId(transactionType)
        }

        customTransaction?.transactionType = transactionType
        customTransaction?.transactionDetails = ArrayList()

        selectedProduct?.forEach {
            customTransaction?.transactionDetails?.add(
                TransactionDetail(
                    it,
                    getPriceType(),
                    quantityUnits.findQuantityUnitBySlug(it.defaultUnitSlug), null
                )
            )
        }
        transactionInitializedLiveData.postValue(customTransaction)
        setMaxQuantityOnCartItems()
    }

    /**
     * Vendor transactions always price at purchase. Otherwise wholesale is chosen only when
     * priceTypeId equals the wholesale id, and any other id, null included, falls back to retail.
     */
    private fun getPriceType(): PriceTypeEnum {
        if (isVendorTransaction()) {
            return PriceTypeEnum.PRICE_TYPE_PURCHASE
        }
        if (customTransaction?.priceTypeId == PriceTypeEnum.PRICE_TYPE_WHOLESALE.type) {
            return PriceTypeEnum.PRICE_TYPE_WHOLESALE
        } else {
            return PriceTypeEnum.PRICE_TYPE_RETAIL
        }
    }

    /**
     * Only purchasing-from-vendor gets the purchase id. Every other type, including a null type,
     * gets the settings' defaultPriceType, which setDefaultSaleType can change.
     */
    private fun getDefaultPriceTypeId(transactionType: Int?): Int {
        val PURCHASING_FROM_VENDOR =
            TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type
        return if (transactionType != PURCHASING_FROM_VENDOR)
            transactionTypeSettings.defaultPriceType else PriceTypeEnum.PRICE_TYPE_PURCHASE.type
    }


    /**
     * This is the edit path. The order of steps is: store and post the transaction, post its
     * party, recompute stock limits, copy the saved line prices back into the products, then
     * rehydrate each line's selected unit from quantityUnits.
     */
    fun setCustomTransaction(customTransaction: DbTransaction) {
        this.customTransaction = customTransaction
        transactionInitializedLiveData.postValue(customTransaction)
        partySelectionChangedLiveData.postValue(customTransaction.customer)
        setMaxQuantityOnCartItems()
        setPreviousPriceOnProduct(customTransaction)
        setSelectedUnitOnTransactionDetail()
    }

    /**
     * The price each line was saved at is written back into the product field for that side.
     * Returning to vendor, purchasing from vendor and purchase orders set purchasePrice. Consumer
     * return, sale, sale order and quotation set retailPrice or wholeSalePrice by priceTypeId. Any
     * other type or price id leaves the product unchanged.
     */
    private fun setPreviousPriceOnProduct(customTransaction: DbTransaction) {
        if (customTransaction.transactionDetails != null && (customTransaction.transactionDetails?.size
                ?: 0) > 0
        ) {
            customTransaction.transactionDetails!!.forEach {
                if (customTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type || customTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type || customTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type) {
                    it.product?.purchasePrice = it.price
                } else if (customTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type || customTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type || customTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type || customTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION.type) {
                    if (customTransaction.priceTypeId == PriceTypeEnum.PRICE_TYPE_RETAIL.type) {
                        it.product?.retailPrice = it.price
                    } else if (customTransaction.priceTypeId == PriceTypeEnum.PRICE_TYPE_WHOLESALE.type) {
                        it.product?.wholeSalePrice = it.price
                    }
                }
            }
        }
    }

    /**
     * Lines keep only quantityUnitSlug, so the unit object is looked up again. The result depends
     * on quantityUnits already being filled.
     */
    private fun setSelectedUnitOnTransactionDetail() {
        customTransaction?.transactionDetails?.forEach { transactionDetail ->
            transactionDetail.currentSelectedUnit =
                this.quantityUnits.findQuantityUnitBySlug(transactionDetail.quantityUnitSlug)
        }

    }

    private fun setMaxQuantityOnCartItems() {
        this.customTransaction?.transactionDetails?.forEach {
            setMaxQuantityOnProduct(it, it.product)
        }
    }

    fun isVendorTransaction(): Boolean {
        return TransactionTypeHelper.isDealingWithVendor(customTransaction?.transactionType)
    }

    /**
     * The limit is computed only when stock is enabled and the type is returning-to-vendor or
     * sale. It is the current stock plus what this line already holds. For example, stock 5 and a
     * line quantity of 3 give 8. From addNewProductsToCart the detail is null, so the limit is
     * stock alone. Missing productQuantities gives 0.0. Every other case writes -1.0.
     */
    private fun setMaxQuantityOnProduct(transactionDetail: TransactionDetail?, product: Product?) {
        if (this.transactionTypeSettings.isStockEnabled && (customTransaction?.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type || customTransaction?.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type)) {
            // If stock is enabled at transaction level
            // checking and setting the quantity from the stock which is currently in the stock.
            // while returning to vendor and sale it checks for the exact quantity
            // which exists in the stock.
            product?.maxAvailable =
                product?.productQuantities?.let {
                    it.currentQuantity + (transactionDetail?.quantity ?: 0.0)
                } ?: 0.0
        } else {
            product?.maxAvailable = -1.0
        }
    }

    /**
     * This returns the transaction's own list, not a copy, so changes made by callers change the
     * cart.
     */
    fun getTransactionCartItems(): ArrayList<TransactionDetail>? {
        return this.customTransaction?.transactionDetails
    }

    /**
     * A party passed under "selectedPerson" wins. If that key holds null, the defaults below
     * apply. A vendor transaction falls back to the default vendor only when multiple vendors are
     * disabled. A customer transaction falls back to the walk-in customer only when customers are
     * disabled. These assignments finish asynchronously and post nothing to
     * partySelectionChangedLiveData.
     */
    fun initPersonInTransaction(extras: Bundle?) {
        if (extras != null && extras.containsKey("selectedPerson")) {
            customTransaction?.customer = extras.getSerializable("selectedPerson") as Party?
            if (customTransaction?.customer != null) {
                return
            }
        }
        if (isVendorTransaction()) {
            if (!transactionTypeSettings.isMultipleVendorEnabled) {
                viewModelScope.launch {
                    customTransaction?.customer = personsRepository.getDefaultVendor()
                }
            }
        } else {
            if (!transactionTypeSettings.isCustomersEnabled) {
                viewModelScope.launch {
                    // will set the walk in customer in case of this transaction is
                    // executed without adding any party i.e party is not selected for this transaction
                    customTransaction?.customer = personsRepository.findWalkInCustomer()
                }
            }
        }
    }


    fun isReturningProducts(): Boolean {
        return TransactionTypeHelper.isReturningProducts(customTransaction?.transactionType)
    }

    /**
     * The value is kept as a decimal string, which getTransactionDateTime parses back for display.
     */
    fun setTransactionDataTime(selectedTimeInLong: Long) {
        customTransaction?.timestamp = selectedTimeInLong.toString()
    }


    /**
     * quantitiesMap is keyed by product id. A product not yet in the cart needs an entry, because
     * its count is read with !!. The stored quantity is the count times the default unit's
     * conversion factor. For example, factor 12 and count 2 give 24. With no unit found, the
     * factor is 1.0.
     */
    fun addNewProductsToCart(product: List<Product>?, quantitiesMap: HashMap<Int, Int>) {
        product?.forEach {
            setMaxQuantityOnProduct(null, it)
            if (!increaseIfAlreadyExist(it, quantitiesMap[it.id])) {
                // If cart item doesn't exist then add new one
                val unit = quantityUnits.findQuantityUnitBySlug(it.defaultUnitSlug)
                val transactionDetail =
                    TransactionDetail(it, getPriceType(), unit, null)
                transactionDetail.quantity = (unit?.conversionFactor?.toDouble()
                    ?: 1.0) * quantitiesMap[it.id]!!
                customTransaction?.transactionDetails?.add(transactionDetail)
            }
        }
    }


    /**
     * Lines are matched by product slug, and every matching line is increased. The count is
     * scaled by the default unit's conversion factor, and a null count adds 1.
     */
    private fun increaseIfAlreadyExist(product: Product?, quantity: Int?): Boolean {
        var isExist = false
        this.customTransaction?.transactionDetails?.forEach {
            if (it.product?.slug == product?.slug) {
                isExist = true
                val unit = quantityUnits.findQuantityUnitBySlug(product?.defaultUnitSlug)
                // Example: a line holding 24 with factor 12 and a null count becomes 36.
                it.quantity += (unit?.conversionFactor?.toDouble() ?: 1.0) * (quantity ?: 1)
            }
        }
        return isExist
    }

    fun setSelectedPerson(party: Party?) {
        this.customTransaction?.customer = party
    }

    fun clearCartItems() {
        customTransaction?.transactionDetails?.clear()
    }

    /**
     * The barcodes are looked up against the current source warehouse. The found products are only
     * posted and are not added to the cart here.
     */
    fun addProductsFromBarCode(scannedBarCodes: ArrayList<String>): MutableLiveData<List<Product>> {
        val productsExistInCloud = MutableLiveData<List<Product>>()
        viewModelScope.launch {
            val products = productsRepository.getProductsByDigitalId(
                scannedBarCodes,
                customTransaction?.wareHouseSlugFrom
            )
            productsExistInCloud.postValue(products)
        }
        return productsExistInCloud
    }

    fun getSelectCustomerButtonText(context: Context): String {
        return if (TransactionTypeHelper.isDealingWithVendor(getTransactionType())) context.getString(
            R.string.select_vendor
        )
        else context.getString(R.string.select_customer)
    }


    /**
     * This is true only for sale-to-customer and consumer-return transactions, and false when
     * there is no transaction.
     */
    fun showWholeSaleSelector(): Boolean {
        return (customTransaction != null && customTransaction?.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type) || customTransaction != null && customTransaction?.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type
    }

    fun isWholeSaleChecked(): Boolean {
        return getPriceType() == PriceTypeEnum.PRICE_TYPE_WHOLESALE
    }

    fun isRetailChecked(): Boolean {
        return getPriceType() == PriceTypeEnum.PRICE_TYPE_RETAIL
    }


    /**
     * This changes only the in-memory settings. saveTransactionSettings persists them, and
     * onPriceTypeChanged reads them.
     */
    fun setDefaultSaleType(saleType: Int) {
        this.transactionTypeSettings.defaultPriceType = saleType
    }

    fun saveTransactionSettings() {
        userPreferenceHelper.saveTransactionSettings(transactionTypeSettings, activeBusinessSlug)
    }

    /**
     * This re-derives priceTypeId from the settings and reprices every line. Example: after
     * setDefaultSaleType with the wholesale id on a sale, priceTypeId becomes wholesale,
     * getPriceType returns WHOLESALE, and each line receives priceTypeChanged(WHOLESALE).
     */
    fun onPriceTypeChanged() {
        this.customTransaction?.priceTypeId =
            getDefaultPriceTypeId(this.customTransaction?.transactionType)
        getTransactionCartItems()?.forEach {
            it.priceTypeChanged(getPriceType())
        }
    }

    fun getSelectedPersonViewVisibility(): Int {
        return if (getSelectedPerson() == null) View.GONE else View.VISIBLE
    }

    /**
     * The slug and the object are set together so that product lookups by slug and the UI's
     * warehouse object agree.
     */
    fun setSelectedWareHouse(selectedWareHouse: WareHouse?) {
        customTransaction?.wareHouseSlugFrom = selectedWareHouse?.slug
        customTransaction?.selectedWareHouseFrom = selectedWareHouse
        // Keeps the user selected warehouse as the default one
        saveUserSelectedWareHouse(selectedWareHouse)
    }

    fun getWarehouseFromTransaction(): WareHouse? {
        return customTransaction?.selectedWareHouseFrom
    }

    /**
     * A null argument leaves the list empty.
     */
    fun setQuantityUnits(quantityUnits: List<QuantityUnit>?) {
        this.quantityUnits.clear()
        if (quantityUnits != null) {
            this.quantityUnits.addAll(quantityUnits)
        }

    }

    /**
     * The filter is built from the slug alone, and -1 is passed for both remaining arguments. Each
     * call returns a new LiveData.
     */
    fun loadOldTransactionForEditCase(oldTransactionSlug: String): LiveData<List<DbTransaction>> {
        val data = MutableLiveData<List<DbTransaction>>()
        viewModelScope.launch {
            val appliedFilters = AppliedFilters.fromTrSlug(oldTransactionSlug)
            val oldTransactionSRecord = transactionsRepository.getAllTransactionWithDetail(
                appliedFilters, -1, -1
            )
            data.postValue(oldTransactionSRecord)
        }
        return data
    }

    /**
     * This is the party's stored balance minus what the old transaction adds for that party. For
     * example, a balance of 500 with an old contribution of 200 gives 300. For a new transaction,
     * or with no party, the old part is 0.0.
     */
    fun getCustomerPreviousBalance(): Double {
        val totalBalance = this.customTransaction?.customer?.balance ?: 0.0
        val oldBalance = this.oldTransaction?.let { it.getBalanceToAdUpForParty() } ?: 0.0
        return totalBalance - oldBalance
    }

    /**
     * The local val shadows the property. Only the null check uses it, and the call goes through
     * the property again.
     */
    fun getTotalProductsCost(): Double {
        val customTransaction = customTransaction
        return if (customTransaction != null) this.customTransaction!!.calculateProductCost() else 0.0
    }

    fun getSelectedPerson(): Party? {
        return this.customTransaction?.customer
    }

    fun getTransaction(): DbTransaction? {
        return customTransaction
    }

    fun isReturningProduct(): Boolean {
        return TransactionTypeHelper.isReturningProducts(customTransaction?.transactionType)
    }

    /**
     * This writes previousBalance and currentTotal into transactionPaymentInfo before computing.
     * The due amount comes from the chargeable amount and that previous balance, and it is zero
     * when there is no transaction.
     */
    fun calculateTotalDue(transactionPaymentInfo: TransactionPaymentInfo): BigDecimal {
        transactionPaymentInfo.previousBalance = getCustomerPreviousBalance()
        val currentTransactionBill =
            if (customTransaction != null) this.customTransaction!!.calculateProductCost() else 0.0
        transactionPaymentInfo.currentTotal = currentTransactionBill
        val total = customTransaction?.calculateTotalDue(
            transactionPaymentInfo.chargeAbleAmount,
            transactionPaymentInfo.previousBalance
        )
        if (total != null) {
            return total
        }
        return BigDecimal(0.0)
    }


    /**
     * The subscription check runs first and, on failure, posts ERROR_NO_SUBSCRIPTION and stops.
     * With no transaction, nothing is posted. Otherwise the response is posted only after the
     * feedback statistics, the activity record (code 1) and the default settings have been updated
     * from the saved transaction.
     */
    fun saveTransaction(transactionPaymentInfo: TransactionPaymentInfo): MutableLiveData<NetworkResponse<InvoiceInfoContainer>> {
        val transactionProcessingResponse =
            MutableLiveData<NetworkResponse<InvoiceInfoContainer>>()
        viewModelScope.launch {
            if (!canAdNewTransaction()) {
                transactionProcessingResponse.postValue(
                    NetworkResponse.build(
                        NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION
                    )
                )
                return@launch
            }
            customTransaction?.let {
                val networkResponse = transactionProcessor.saveTransaction(
                    it,
                    transactionPaymentInfo,
                    transactionTypeSettings
                )
                // updating the statics that there is a new transaction created
                FeedbackRepository(getApplication()).updateFeedbackOnNewTransaction(getApplication())
                DbActivityListener.newDbActivity(getApplication(), 1)
                transactionPreferenceHelper.updateDefaultSettings(it)
                transactionProcessingResponse.postValue(networkResponse)
            }
        }
        return transactionProcessingResponse
    }

    fun isShowAdditionalChargesView(): Boolean {
        return this.transactionTypeSettings.isHaveAdditionalCharges
    }

    fun isShowDescriptionOfAdditionalCharges(): Boolean {
        return this.transactionTypeSettings.isTakeDescriptionWithAdditionalCharges
    }

    /**
     * A positive discountTypeId on the transaction wins. Zero, negative or missing falls back to
     * the settings default.
     */
    fun defaultDiscountType(): Int {
        return if ((this.customTransaction?.discountTypeId
                ?: 0) <= 0
        ) this.transactionTypeSettings.defaultDiscountType else {
            this.customTransaction?.discountTypeId ?: 0
        }
    }

    fun isShowTaxView(): Boolean {
        return this.transactionTypeSettings.isHaveTax
    }

    /**
     * The same rule applies to tax: a positive taxTypeId wins, otherwise the settings'
     * defaultTaxType is used.
     */
    fun getDefaultTaxType(): Int {
        return if ((this.customTransaction?.taxTypeId ?: 0) <= 0) this.transactionTypeSettings.defaultTaxType else {
            this.customTransaction?.taxTypeId ?: 0
        }
    }

    fun getReceiptConfig(): ReceiptConfigGeneral {
        return this.userPreferenceHelper.getReceiptConfig(activeBusinessSlug)
    }

    fun setOldDbTransaction(dbTransaction: DbTransaction) {
        this.oldTransaction = dbTransaction
    }

    /**
     * The balance is hidden for sale orders, quotations and purchase orders. Every other type, and
     * a null type, shows it.
     */
    fun isShowPartyBalance(): Boolean {
        val transactionType: Int? = this.customTransaction?.transactionType
        return (transactionType == null || (
                transactionType != TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type)) && (
                transactionType == null || (
                        transactionType != TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION.type)) && (
                transactionType == null || (
                        transactionType != TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type))
    }

    /**
     * When the balance is shown, the label is "total balance" if customers are enabled and
     * "change" otherwise. When the balance is hidden, the label is "total payable".
     */
    fun getEndBalanceText(context: Context): String {
        return if (this.isShowPartyBalance()) {
            if (this.transactionTypeSettings.isCustomersEnabled)
                context.getString(R.string.total_balance)
            else
                context.getString(R.string.change)
        } else {
            context.getString(R.string.total_payable)
        }

    }

    /**
     * This loads parties of all five listed user types, so vendors, customers, investors and both
     * default parties appear together.
     */
    fun getAllParties(): LiveData<List<Party>> {
        val allParties: MutableLiveData<List<Party>> = MutableLiveData()
        viewModelScope.launch {
            allParties.postValue(
                personsRepository.getAll(
                    listOf(
                        UserTypeEnum.USER_TYPE_INVESTOR.type,
                        UserTypeEnum.USER_TYPE_VENDOR.type,
                        UserTypeEnum.USER_TYPE_CUSTOMER.type,
                        UserTypeEnum.DEFAULT_VENDOR.type,
                        UserTypeEnum.WALK_IN_CUSTOMER.type
                    )
                )
            )
        }
        return allParties
    }

    /**
     * The warehouse is read when the coroutine runs, so the products are limited to the
     * transaction's source warehouse at that moment.
     */
    fun getAllProducts(): LiveData<List<Product>> {
        val allProducts: MutableLiveData<List<Product>> = MutableLiveData()
        viewModelScope.launch {
            val warehouse: WareHouse? = this@AddNewTransactionViewModelRv1.getTransaction()?.selectedWareHouseFrom
            allProducts.postValue(this@AddNewTransactionViewModelRv1.productsRepository.getAllProducts(warehouse))
        }
        return allProducts
    }

    fun onPartySelectionChanged(party: Party?) {
        this.customTransaction?.customer = party
        this.partySelectionChangedLiveData.postValue(party)
    }

    /**
     * The role comes from the current transaction type, and the slug comes from the insert. The
     * new party is only posted and is not attached to the transaction. The activity record uses
     * code 6.
     */
    fun createNewParty(partyTitle: String): LiveData<Party?> {
        val partyLiveData: MutableLiveData<Party?> = MutableLiveData()
        viewModelScope.launch {
            val party = Party()
            party.name = partyTitle
            party.roleId = TransactionTypeHelper.getRoleIdFromTransactionType(customTransaction?.transactionType)
            party.slug = personsRepository.insert(party)
            partyLiveData.postValue(party)
            DbActivityListener.newDbActivity(getApplication(), 6)
        }
        return partyLiveData
    }

    /**
     * The same unit slug fills the base, default, minimum and opening unit fields. A null unit
     * leaves all four null.
     */
    fun createNewProduct(
        productTitle: String?,
        defaultQuantityUnit: QuantityUnit?
    ): LiveData<Product> {
        val newProductLiveData: MutableLiveData<Product> = MutableLiveData()
        viewModelScope.launch {
            val product = Product()
            product.title = productTitle
            product.baseUnitSlug = defaultQuantityUnit?.slug
            product.defaultUnitSlug = defaultQuantityUnit?.slug
            product.minimumQuantityUnitSlug = defaultQuantityUnit?.slug
            product.openingQuantityUnitSlug = defaultQuantityUnit?.slug
            product.typeId = ProductTypeEnum.TYPE_FINE_PRODUCT.value
            product.slug = productsRepository.insert(product)
            newProductLiveData.postValue(product)
        }
        return newProductLiveData
    }

    val transactionType: Int @JvmName("transactionType") get() = getTransactionType()
    val warehouseFromTransaction: WareHouse? @JvmName("warehouseFromTransaction") get() = getWarehouseFromTransaction()
    val transactionCartItems: ArrayList<TransactionDetail>? @JvmName("transactionCartItems") get() = getTransactionCartItems()
    val selectedPerson: Party? @JvmName("selectedPerson") get() = getSelectedPerson()
}
