/*
 * Holds the transaction being built or edited on the add-transaction screen and applies its
 * editing rules: cart lines with unit-scaled quantities, price type, stock limits and the customer
 * or vendor. Work starts with initCustomTransaction for a new transaction or setCustomTransaction
 * for a saved one, and both walk the cart lines to set per-product limits. The quantityUnits list
 * is shared by every unit lookup, so setQuantityUnits has to run before lines are built or loaded.
 * Settings from the base class decide default price type, stock checks and person rules, while the
 * repositories supply persons and barcode products through coroutines.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.enums.PriceTypeEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.extensions.findQuantityUnitBySlug
import com.lordanex.mobileapp.repository.PersonRepository
import com.lordanex.mobileapp.repository.ProductsRepository
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.TransactionTypeHelper
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddNewTransactionViewModel @Inject constructor(
    application: Application,
    private val personsRepository: PersonRepository,
    private val productsRepository: ProductsRepository,
) : BaseModuleViewModel(application) {

    /**
     * Null until one of the init methods runs; nearly every method reads it with safe calls, so
     * calls made earlier do nothing or fall back to defaults.
     */
    var customTransaction: DbTransaction? = null
        private set
    val quantityUnits = ArrayList<QuantityUnit>()
    /**
     * Falls back to selling to a customer when no transaction exists yet.
     */
    fun getTransactionType(): Int {
        return customTransaction?.transactionType
            ?: TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type
    }

    fun getTransactionDateTime(): String {
        return DateTimeUtils.toReadableDateAndTime(customTransaction?.timestamp)
    }

    fun personPickerButtonVisibility(): Int {
        // Shown only when customers or multiple vendors are enabled and no person is chosen yet,
        // so the picker hides once a person is set.
        return if (  (getTransactionTypeSettings().isCustomersEnabled || getTransactionTypeSettings().isMultipleVendorEnabled) && customTransaction?.customer == null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun initCustomTransaction(transactionType: Int, selectedProduct: List<Product>?) {
        customTransaction = DbTransaction().apply {
            // The price type comes from the parameter because transactionType on the new object is
            // not set until the next line.
            priceTypeId = getDefaultPriceTypeId(transactionType)
        }
        // Must be set before the lines are built, since getPriceType reads it through
        // isVendorTransaction to choose the purchase price.
        customTransaction?.transactionType = transactionType
        customTransaction?.transactionDetails = arrayListOf()



        // The cast holds because the list was just assigned as an ArrayList; each product gets one
        // line in its default unit.
        selectedProduct?.forEach {
            (customTransaction?.transactionDetails as ArrayList<TransactionDetail>).add(
                TransactionDetail(
                    it,
                    getPriceType(),
                    quantityUnits.findQuantityUnitBySlug(it.defaultUnitSlug),
                    null
                )
            )
        }
        setMaxQuantityOnCartItems()
    }

    /**
     * Vendor transactions always use the purchase price; otherwise wholesale is chosen only when
     * priceTypeId equals the wholesale id, and any other id maps to retail.
     */
    private fun getPriceType(): PriceTypeEnum {
        if (isVendorTransaction()) return PriceTypeEnum.PRICE_TYPE_PURCHASE
        if (customTransaction?.priceTypeId == PriceTypeEnum.PRICE_TYPE_WHOLESALE.type)
            return PriceTypeEnum.PRICE_TYPE_WHOLESALE
        return PriceTypeEnum.PRICE_TYPE_RETAIL
    }

    private fun getDefaultPriceTypeId(transactionType: Int?): Int {
        // Only purchasing from a vendor forces the purchase type; every other type, returning to a
        // vendor included, takes the stored default from settings.
        if (transactionType != TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type){
            return getTransactionTypeSettings().defaultPriceType
        }
        return PriceTypeEnum.PRICE_TYPE_PURCHASE.type
    }

    /**
     * Limits are set first, then product prices are overwritten from the saved lines, then unit
     * objects are resolved from the stored slugs.
     */
    fun setCustomTransaction(customTransaction: DbTransaction) {
        this.customTransaction = customTransaction
        setMaxQuantityOnCartItems()
        setPreviousPriceOnProduct(customTransaction)
        setSelectedUnitOnTransactionDetail()
    }

    /**
     * Copies each saved line price onto its product so later edits start from the recorded price.
     * Purchase-side types write purchasePrice, sale-side types write retail or wholesale by
     * priceTypeId, and other types change nothing.
     */
    private fun setPreviousPriceOnProduct(customTransaction: DbTransaction?) {
        if (customTransaction?.transactionDetails != null && (customTransaction.transactionDetails?.size
                ?: 0) > 0
        ) {
            customTransaction.transactionDetails?.forEach { transaction ->
                if (customTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type
                    || customTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type
                    || customTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type
                ) {
                    transaction.product?.purchasePrice = transaction.price
                } else if (customTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type
                    || customTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type
                    || customTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type
                    || customTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION.type
                ) {
                    if (customTransaction.priceTypeId == PriceTypeEnum.PRICE_TYPE_RETAIL.type)
                        transaction.product?.retailPrice = transaction.price
                    else if (customTransaction.priceTypeId == PriceTypeEnum.PRICE_TYPE_WHOLESALE.type)
                        transaction.product?.wholeSalePrice = transaction.price
                }

            }
        }
    }

    private fun setSelectedUnitOnTransactionDetail() {
        customTransaction?.transactionDetails?.forEach {
            // A slug with no match in quantityUnits leaves the line with a null unit.
            it.currentSelectedUnit = quantityUnits.findQuantityUnitBySlug(it.quantityUnitSlug)
        }
    }

    private fun setMaxQuantityOnCartItems() {
        customTransaction?.transactionDetails?.forEach {
            setMaxQuantityOnProduct(it, it.product)
        }
    }

    fun isVendorTransaction(): Boolean {
        return TransactionTypeHelper.isDealingWithVendor(customTransaction?.transactionType)
    }

    /**
     * Limits apply only with stock enabled and for returning to a vendor or selling to a customer;
     * every other case writes -1.0. A product without quantity data gets a limit of 0.0.
     */
    private fun setMaxQuantityOnProduct(transactionDetail: TransactionDetail?, product: Product?) {
        if (getTransactionTypeSettings().isStockEnabled && (customTransaction?.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type
                    || customTransaction?.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type)
        ) {
            // Example: 10 in stock with 3 already on this detail gives a limit of 13, so editing a
            // saved line can keep its own quantity.
            product?.maxAvailable = product?.productQuantities?.let {
                it.currentQuantity + (transactionDetail?.quantity ?: 0.0)
            } ?: 0.0
        } else {
            product?.maxAvailable = -1.0
        }
    }

    fun getTransactionCartItems(): ArrayList<TransactionDetail>? {
        return customTransaction?.transactionDetails
    }


    /**
     * A person passed in extras takes priority. Otherwise the default vendor or walk-in customer
     * is assigned inside a coroutine, so the customer is still null right after this returns; with
     * customers or multiple vendors enabled nothing is assigned.
     */
    fun initPersonInTransaction(extras: Bundle?) {
        if (extras != null && extras.containsKey("selectedPerson")) {
            customTransaction?.customer =
                extras.getSerializable("selectedPerson") as Party?
            if (customTransaction?.customer != null) return
        }
        when {
            isVendorTransaction() &&
                    !getTransactionTypeSettings().isMultipleVendorEnabled -> {
                viewModelScope.launch {
                    customTransaction?.customer =
                        personsRepository.getDefaultVendor()
                }
            }
            !isVendorTransaction() &&
                    !getTransactionTypeSettings().isCustomersEnabled -> {
                viewModelScope.launch {
                    customTransaction?.customer =
                        personsRepository.findWalkInCustomer()
                }
            }
        }
    }

    fun getSelectedPerson(): Party? {
        return customTransaction?.customer
    }

    fun isReturningProducts(): Boolean {
        return TransactionTypeHelper.isReturningProducts(customTransaction?.transactionType)
    }

    fun setTransactionDataTime(selectedTimeInLong: Long) {
        // Stored as the text of the millisecond value that getTransactionDateTime later formats.
        customTransaction?.timestamp = selectedTimeInLong.toString()
    }


    fun addNewProductsToCart(
        product: ArrayList<Product>?,
        quantitiesMap: HashMap<Int, Int>
    ) {
        product?.forEach {
            // Set maxAvailableQuantity
            setMaxQuantityOnProduct(null, it)

            // An existing line gets the count, or 1 when the map has no entry, scaled by the
            // default unit's factor.
            if (!increaseIfAlreadyExist(it, quantitiesMap[it.id])) {
                // A new line takes the factor times the count: a factor of 12 and a count of 2
                // gives a quantity of 24.
                val unit = quantityUnits.findQuantityUnitBySlug(it.defaultUnitSlug)
                val detail = TransactionDetail(
                    it,
                    getPriceType(),
                    unit,
                    null
                )
                detail.quantity =
                     (unit?.conversionFactor?.toDouble() ?: 1.0) * quantitiesMap[it.id]!!
                customTransaction?.transactionDetails?.add(detail)
            }
        }
    }

    /**
     * Matches by product slug and adds to every matching line, returning whether any matched; a
     * count of 3 with a factor of 6 adds 18.
     */
    private fun increaseIfAlreadyExist(product: Product?, quantity: Int?): Boolean {
        var productAlreadyInCart = false
        customTransaction?.transactionDetails?.forEach {
            if (it.product?.slug == product?.slug) {
                productAlreadyInCart = true
                it.quantity += (quantity ?: 1) *
                        (quantityUnits.findQuantityUnitBySlug(product?.defaultUnitSlug)?.conversionFactor?.toDouble() ?: 1.0)
            }
        }
        return productAlreadyInCart
    }

    fun setSelectedPerson(tempSelectedPerson: Party?) {
        customTransaction?.customer = tempSelectedPerson
    }

    fun clearCartItems() {
        customTransaction?.transactionDetails?.clear()
    }

    /**
     * Returns the LiveData at once and posts the product list when the lookup finishes, filtered
     * by the source warehouse slug; nothing is added to the cart here.
     */
    fun addProductsFromBarCode(scannedBarCodes: ArrayList<String>): MutableLiveData<List<Product>> {
        val data = MutableLiveData<List<Product>>()
        viewModelScope.launch {
            val products: List<Product>? = productsRepository.getProductsByDigitalId(
                scannedBarCodes,
                customTransaction?.wareHouseSlugFrom
            )
            data.postValue(products)
        }
        return data
    }


    fun getSelectCustomerButtonText(context: Context): String {
        // Uses getTransactionType, so before initialisation the button reads as selecting a
        // customer.
        return if (TransactionTypeHelper.isDealingWithVendor(getTransactionType())) context.getString(R.string.select_vendor)
        else context.getString(R.string.select_customer)
    }

    /**
     * Only selling to a customer and consumer returns offer a retail or wholesale choice.
     */
    fun showWholeSaleSelector(): Boolean {
        return when (customTransaction?.transactionType) {
            TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type,
            TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type -> true
            else -> false
        }
    }

    fun isWholeSaleChecked(): Boolean {
        return getPriceType() == PriceTypeEnum.PRICE_TYPE_WHOLESALE
    }

    fun isRetailChecked(): Boolean {
        return getPriceType() == PriceTypeEnum.PRICE_TYPE_RETAIL
    }

    /**
     * Changes the in-memory settings only; saveTransactionSettings stores them under the active
     * business slug, and onPriceTypeChanged applies them to the cart.
     */
    fun setDefaultSaleType(saleType: Int) {
        getTransactionTypeSettings().defaultPriceType = saleType
    }

    fun saveTransactionSettings() {
        getUserPreferenceHelper().saveTransactionSettings(
            getTransactionTypeSettings(),
            getActiveBusinessSlug()
        )
    }

    /**
     * priceTypeId is re-read from settings, so this must follow setDefaultSaleType; each line is
     * then repriced with the resolved type.
     */
    fun onPriceTypeChanged() {
        customTransaction?.priceTypeId = getDefaultPriceTypeId(customTransaction?.transactionType)
        getTransactionCartItems()?.forEach {
            it.priceTypeChanged(getPriceType())
        }
    }

    fun getSelectedPersonViewVisibility(): Int {
        return if (getSelectedPerson() == null) View.GONE else View.VISIBLE
    }

    /**
     * The slug feeds the barcode lookup and the object feeds the screen, so both are kept in step;
     * the choice is also saved as a user preference.
     */
    fun setSelectedWareHouse(selectedWareHouse: WareHouse?) {
        customTransaction?.wareHouseSlugFrom = selectedWareHouse?.slug
        customTransaction?.selectedWareHouseFrom = selectedWareHouse
        saveUserSelectedWareHouse(selectedWareHouse)
    }

    fun getWarehouseFromTransaction(): WareHouse? {
        return customTransaction?.selectedWareHouseFrom
    }

    /**
     * Refills the same list instead of replacing it, so the reference held by this model stays the
     * same.
     */
    fun setQuantityUnits(quantityUnits: List<QuantityUnit>?) {
        this.quantityUnits.clear()
        if (quantityUnits != null){
            this.quantityUnits.addAll(quantityUnits)
        }
    }


    /**
     * Property aliases for the getter methods; each needs its own JVM name because the default
     * getter would clash with the existing method of the same signature.
     */
    val transactionType: Int @JvmName("transactionType") get() = getTransactionType()
    val transactionCartItems: ArrayList<TransactionDetail>? @JvmName("transactionCartItems") get() = getTransactionCartItems()
    val selectedPerson: Party? @JvmName("selectedPerson") get() = getSelectedPerson()
    val isVendorTransaction: Boolean @JvmName("isVendorTransactionValue") get() = isVendorTransaction()
    val isReturningProducts: Boolean @JvmName("isReturningProductsValue") get() = isReturningProducts()
}
