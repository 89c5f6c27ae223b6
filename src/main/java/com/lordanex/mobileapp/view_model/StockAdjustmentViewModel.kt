/*
 * Builds and saves one stock adjustment transaction. Picked products become TransactionDetail rows
 * in a DbTransaction, along with the source and target warehouses, and TransactionProcessorImp
 * saves the result. initTransactionInfo must run before any method that reads transactionInfo,
 * because that property is lateinit and reading it earlier throws. Each loader starts a coroutine
 * in viewModelScope and returns a new MutableLiveData, which gets one posted value when the
 * repository call finishes. The quantity units set by the caller decide the default unit of each
 * new row.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import com.lordanex.mobileapp.extensions.findQuantityUnitBySlug
import com.lordanex.mobileapp.model.TransactionPaymentInfo
import com.lordanex.mobileapp.receipt.InvoiceInfoContainer
import com.lordanex.mobileapp.repository.PersonRepository
import com.lordanex.mobileapp.repository.ProductsRepository
import com.lordanex.mobileapp.repository.WareHouseRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.BasicEntityInfoHelper
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.utils.TransactionProcessorImp
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * personsRepository is a plain constructor parameter, not a property, so only the init block can
 * use it.
 */
class StockAdjustmentViewModel @Inject constructor(
    application: Application,
    private val wareHouseRepository: WareHouseRepository,
    private val productsRepository: ProductsRepository,
    personsRepository: PersonRepository,
    private val databaseManager: DatabaseManager
) : BaseModuleViewModel(application) {

    /**
     * Assigned only by initTransactionInfo, and then read and changed in place by every accessor
     * below.
     */
    private lateinit var transactionInfo: DbTransaction
    /**
     * Filled from a coroutine started in init, so it stays null until that repository call
     * returns.
     */
    private var stockAdjusterParty: Party? = null
    /**
     * getQuantityUnits hands out this same list, so changes the caller makes to it also change the
     * unit lookups in addNewProductsToSelectedProducts.
     */
    private val quantityUnits = ArrayList<QuantityUnit>()

    private val basicEntityInfoHelper: BasicEntityInfoHelper
    private val transactionProcessor: TransactionProcessorImp

    init {
        // Built from the active business and user slugs when the view model is created, and shared
        // with the transaction processor.
        basicEntityInfoHelper = BasicEntityInfoHelper(getActiveBusinessSlug(), getActiveUserSlug())
        transactionProcessor =
            TransactionProcessorImp(application, basicEntityInfoHelper, databaseManager)
        viewModelScope.launch {
            stockAdjusterParty = personsRepository.getStockAdjusterPerson()
        }
    }


    fun getSelectedProducts(): ArrayList<TransactionDetail>? {
        return transactionInfo.transactionDetails
    }

    fun setSelectedToWarehouse(wareHouse: WareHouse?) {
        transactionInfo.selectedWareHouseTo = wareHouse
    }

    fun setSelectedFromWarehouse(wareHouse: WareHouse?) {
        transactionInfo.selectedWareHouseFrom = wareHouse
    }

    fun getWarehouseFrom(): WareHouse? {
        return transactionInfo.selectedWareHouseFrom
    }

    fun getWarehouseTo(): WareHouse? {
        return transactionInfo.selectedWareHouseTo
    }

    /**
     * For each product, this refreshes maxAvailable first, because the quantity choice below reads
     * it. It then either adds to an existing row with the same slug or appends a new zero-priced
     * purchase-type row in the product's default unit.
     */
    fun addNewProductsToSelectedProducts(
        product: List<Product>,
        selectedQuantityMap: HashMap<Int?, Int?>
    ) {
        for (product in product) {
            setMaxQuantityOnProduct(null, product)
            val increasedIfAlreadyExist =
                increaseIfAlReadyExist(product, selectedQuantityMap[product.id])
            if (!increasedIfAlreadyExist) {
                val detail = TransactionDetail(
                    product,
                    PriceTypeEnum.PRICE_TYPE_PURCHASE,
                    quantityUnits.findQuantityUnitBySlug(product.defaultUnitSlug),
                    null
                )
                // For a stock increase, maxAvailable is -1, so this branch applies and the mapped
                // quantity is used. Otherwise, a product with no stock gets 0. For example, on a
                // decrease with currentQuantity 0, maxAvailable becomes 0.0, so the row starts at
                // 0.
                detail.quantity = if (product.maxAvailable <= 0) {
                    if (transactionInfo.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_INCREASE.type) {
                        NumberParser.toDouble(selectedQuantityMap[product.id])
                    } else {
                        0.toDouble()
                    }
                } else {
                    NumberParser.toDouble(selectedQuantityMap[product.id])
                }
                // Adjustment rows carry no price.
                detail.price = 0.0
                // If an injected transaction has a null details list, the ?. call skips the add
                // and the row is dropped.
                this.transactionInfo.transactionDetails?.add(detail)

            }
        }
    }

    /**
     * Matches rows on product slug, so two null slugs also count as a match. Every matching row is
     * increased. A null quantity adds 1: for example, an existing row of 2 plus a mapped 3 becomes
     * 5, and plus null becomes 3.
     */
    private fun increaseIfAlReadyExist(product: Product?, newQuantity: Int?): Boolean {
        var increased = false
        transactionInfo.transactionDetails?.forEach {
            if (it.product?.slug == product?.slug) {
                it.quantity = it.quantity + (newQuantity ?: 1)
                increased = true
            }
        }
        return increased
    }

    /**
     * For a decrease, the limit is the current stock plus the quantity the given detail already
     * holds, so a row being edited can keep its own amount. For example, current 7 and detail 3
     * give 10. With a null detail it is just the current stock. With no productQuantities it is
     * 0.0.
     */
    private fun setMaxQuantityOnProduct(transactionDetail: TransactionDetail?, product: Product?) {
        // set max available
        product?.maxAvailable = if (transactionInfo.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_INCREASE.type) {
            //set -1 in case of stock increase
            -1.0
        } else {
            product?.productQuantities?.let {
                it.currentQuantity + (transactionDetail?.quantity ?: 0.0)
            } ?: 0.0
        }
    }

    /**
     * Barcodes are looked up against the chosen warehouse's slug, and the result is posted once.
     */
    fun addProductsFromBarCode(
        wareHouse: WareHouse,
        scannedBarCodes: ArrayList<String>
    ): LiveData<List<Product>> {
        val items = MutableLiveData<List<Product>>()
        viewModelScope.launch {
            val productsByDigitalId = productsRepository.getProductsByDigitalId(
                scannedBarCodes,
                wareHouse.slug
            )
            items.postValue(productsByDigitalId)
        }
        return items
    }

    /**
     * Copies the slugs of the selected warehouse objects into the slug fields before returning. A
     * null selection writes a null slug.
     */
    fun getTransactionInfo(): DbTransaction {
        transactionInfo.wareHouseSlugTo = transactionInfo.selectedWareHouseTo?.slug
        transactionInfo.wareHouseSlugFrom = transactionInfo.selectedWareHouseFrom?.slug
        return transactionInfo
    }

    /**
     * A given transaction is used as is, without copying, so edits here change the caller's
     * object. A null argument starts a new transaction with an empty, non-null details list.
     */
    fun initTransactionInfo(dbTransaction: DbTransaction?) {
        if (dbTransaction != null) {
            transactionInfo = dbTransaction
        } else {
            transactionInfo = DbTransaction()
            transactionInfo.transactionDetails = ArrayList()
        }
    }

    /**
     * Checks the subscription limit first. If no new transaction is allowed, it posts
     * ERROR_NO_SUBSCRIPTION and saves nothing. Otherwise it posts whatever the processor returns.
     */
    fun saveTransaction(paymentInfo: TransactionPaymentInfo): LiveData<NetworkResponse<InvoiceInfoContainer>> {
        val messageLiveData = MutableLiveData<NetworkResponse<InvoiceInfoContainer>>()
        viewModelScope.launch {
            val canAdNewTransaction = canAdNewTransaction()
            if (!canAdNewTransaction) {
                messageLiveData.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION))
                return@launch
            }
            val saveTransaction = transactionProcessor.saveTransaction(
                transactionInfo,
                paymentInfo,
                this@StockAdjustmentViewModel.getTransactionTypeSettings()
            )
            messageLiveData.postValue(saveTransaction)
        }
        return messageLiveData
    }

    /**
     * Replaces the contents rather than the list, so references from getQuantityUnits stay valid.
     * A null argument just empties it.
     */
    fun setQuantityUnits(quantityUnits: List<QuantityUnit>?) {
        this.quantityUnits.clear()
        quantityUnits?.let {
            this.quantityUnits.addAll(it)
        }
    }

    fun getQuantityUnits(): ArrayList<QuantityUnit> {
        return quantityUnits
    }

    fun getAllProducts(fromWarehouse: WareHouse): LiveData<List<Product>> {
        val messageLiveData = MutableLiveData<List<Product>>()
        viewModelScope.launch {
            val allProducts = productsRepository.getAllProducts(fromWarehouse)
            messageLiveData.postValue(allProducts)
        }
        return messageLiveData
    }


    /**
     * One unit fills the base, default, minimum and opening unit slugs. The slug returned by
     * insert is assigned before posting, so observers get the stored identity.
     */
    fun createNewProduct(
        productTitle: String?,
        defaultQuantityUnit: QuantityUnit?
    ): LiveData<Product> {
        val productLiveData = MutableLiveData<Product>()
        viewModelScope.launch {
            val product = Product()
            product.apply {
                title = productTitle
                baseUnitSlug = defaultQuantityUnit?.slug
                defaultUnitSlug = defaultQuantityUnit?.slug
                minimumQuantityUnitSlug = defaultQuantityUnit?.slug
                openingQuantityUnitSlug = defaultQuantityUnit?.slug
                typeId = ProductTypeEnum.TYPE_FINE_PRODUCT.value
            }

            val slug = productsRepository.insert(product)
            product.slug = slug
            productLiveData.postValue(product)
        }
        return productLiveData
    }

    fun getAllWareHouses(): LiveData<List<WareHouse>> {
        val wareHouseLiveData = MutableLiveData<List<WareHouse>>()
        viewModelScope.launch {
            val allWareHouse = wareHouseRepository.getAllWareHouse(query = "")
            wareHouseLiveData.postValue(allWareHouse)
        }
        return wareHouseLiveData
    }

    /**
     * Follows the same pattern as createNewProduct: the warehouse is inserted, then given the slug
     * the repository returned, then posted.
     */
    fun createNewWareHouse(wareHouseTitle: String): LiveData<WareHouse> {
        val wareHouseLiveData = MutableLiveData<WareHouse>()
        viewModelScope.launch {
            val wareHouse = WareHouse()
            wareHouse.title = wareHouseTitle
            val slug = wareHouseRepository.insert(wareHouse)
            wareHouse.slug = slug
            wareHouseLiveData.postValue(wareHouse)
        }
        return wareHouseLiveData
    }
}
