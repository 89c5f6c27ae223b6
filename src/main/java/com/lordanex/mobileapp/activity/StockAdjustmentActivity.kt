/*
 * Records a stock adjustment that increases stock, reduces it, or moves it from one warehouse to
 * another, and saves it through the view model. The radio group picks the type. Its listener
 * decides which warehouse fields appear and writes the type into the transaction info held by the
 * view model. Warehouses come from autocomplete, from WareHouseActivity or from the default
 * warehouse. Products come from SelectProductActivity, autocomplete or a barcode scan, and every
 * route ends in onNewProductSelected, which adds to the selected-products list that the adapter
 * also displays. Save checks the input, calls viewModel.saveTransaction, logs the outcome and
 * finishes with RESULT_OK on success.
 */
package com.lordanex.mobileapp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordanex.mobileapp.BarCodeScanable
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.adapter.TransactionProductsRecyclerViewAdapter
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.databinding.ActivityStockAdjustmentBinding
import com.lordanex.mobileapp.dialog.UnitOptionsBottomSheet
import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.enums.ProductFiltersEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.extensions.findSiblingOfUnitId
import com.lordanex.mobileapp.interfaces.OnDateTimeSetListener
import com.lordanex.mobileapp.interfaces.OnUnitOptionSelected
import com.lordanex.mobileapp.interfaces.ProductsAdapterCallbackListener
import com.lordanex.mobileapp.interfaces.ShowUnitOptionsListener
import com.lordanex.mobileapp.model.ProductsSerializable
import com.lordanex.mobileapp.model.TransactionPaymentInfo
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.DbActivityListener
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.utils.StringUtils
import com.lordanex.mobileapp.utils.setAdapterAndCallbacksProducts
import com.lordanex.mobileapp.utils.setAdapterAndCallbacksWarehouse
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.StockAdjustmentViewModel
import com.journeyapps.barcodescanner.ScanOptions
import dagger.hilt.android.AndroidEntryPoint

/**
 * Host activity whose binding, viewModel and localDbViewModel are inherited from the generic Hilt
 * base class. It acts as the click, product-adapter, unit-options and barcode callback for its own
 * views, so each callback below runs on this screen's state.
 */
@AndroidEntryPoint
class StockAdjustmentActivity :
    Hilt_StockAdjustmentActivity<StockAdjustmentViewModel, ActivityStockAdjustmentBinding>(),
    View.OnClickListener,  ProductsAdapterCallbackListener, ShowUnitOptionsListener, BarCodeScanable {
 /**
  * Created while the activity is being constructed, before onCreate, so it exists before
  * scanProducts can start a scan.
  */
 override var barcodeLauncher: ActivityResultLauncher<ScanOptions> = registerForResult(this)

    companion object{
        // Extra key shared by open(fragment, …), which writes the transaction, and onCreate, which
        // reads it back.
        private const val TRANSACTION_INFO = "transactionInfo"
        // FROM and TO both launch WareHouseActivity, so in onActivityResult only the request code
        // tells which field the returned warehouse fills.
        const val REQUEST_CODE_SELECT_FROM_WAREHOUSE = 10
        const val REQUEST_CODE_SELECT_TO_WAREHOUSE = 11
        const val REQUEST_CODE_SELECT_PRODUCTS = 12
        const val REQUEST_CODE_SCAN_PRODUCTS = 13
        // Opens the screen to edit or continue the given transaction. The fragment receives the
        // result under requestCode, and it is RESULT_OK only after a successful save.
        fun open(fragment: Fragment, dbTransaction: DbTransaction,requestCode:Int) {
            val intent =
                Intent(fragment.context, StockAdjustmentActivity::class.java).apply {
                    putExtra(TRANSACTION_INFO, dbTransaction)
                }
            fragment.startActivityForResult(intent, requestCode)
        }
        // Opens an empty screen. No extra is written, so onCreate passes null to
        // initTransactionInfo, and no result comes back to the caller.
        fun open(context: Context) {
            val intent = Intent(context, StockAdjustmentActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in setTransactionInfo during onCreate. It wraps the list returned by
     * viewModel.getSelectedProducts(), so any change to that list needs a notify call on this
     * adapter.
     */
    lateinit var productsAdapter: TransactionProductsRecyclerViewAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnSelectWarehouseFrom.setOnClickListener(this)
        binding.btnSelectWarehouseTo.setOnClickListener(this)
        binding.changeData.setOnClickListener {
            selectDate()
        }
        binding.btnSave.setOnClickListener(this)
        // Caches quantity units in the view model for showUnitOptions. If localDbViewModel is
        // null, the units are never set and unit selection always shows the "update unit" message.
        localDbViewModel?.allQuantityUnits?.observe(this) {
            viewModel.setQuantityUnits(it)
        }
        binding.fabSelectProduct.setOnClickListener {
            selectProduct()
        }
        binding.fabScanProduct.setOnClickListener {
            scanProducts()
        }

        // Registered before setTransactionInfo checks a radio button, so the type restored from an
        // edited transaction also runs this listener and lays out the warehouse fields.
        binding.rgStockAdjust.setOnCheckedChangeListener { _, checkedId: Int ->
            if (viewModel.getTransactionTypeSettings().isMultipleWarehouseEnabled) {
                binding.lytWarehouseFrom.visibility = View.VISIBLE
                binding.layoutRemarks.visibility = View.VISIBLE
            } else {
                // without multiple warehouses the default warehouse is used as source
                binding.lytWarehouseFrom.visibility = View.GONE
                // Loads the default warehouse, makes it the source and reloads the product
                // autocomplete for it.
                localDbViewModel?.initSelectedWareHouse(null)?.observe(this) {
                    val fromWarehouse = it
                    viewModel.setSelectedFromWarehouse(fromWarehouse)
                    initProductsSearchAdapter()
                    binding.lytSelectProducts.visibility = View.VISIBLE
                }
            }
            binding.btnSave.visibility = View.VISIBLE

            if (checkedId == R.id.rbStockTransfer)
                binding.lytToWarehouse.visibility = View.VISIBLE
            else
                binding.lytToWarehouse.visibility = View.GONE
            // Reads the getter below, which reflects the button just checked, and stores it in the
            // shared transaction info.
            val transactionType = transactionType
            viewModel.getTransactionInfo().transactionType = transactionType
        }
        // Has to run before setTransactionInfo, which reads this transaction and builds the
        // adapter over its selected products.
        viewModel.initTransactionInfo(intent.getSerializableExtra(TRANSACTION_INFO) as DbTransaction?)
        setTransactionInfo()

        initWarehouseSearchAdapter()

    }

    /**
     * Both autocomplete fields get the same list, and each new emission rebinds both of them.
     */
    private fun initWarehouseSearchAdapter() {
        viewModel.getAllWareHouses().observe(this) {
            setWareHouseFromSearchAdapter(it)
            setWareHouseToSearchAdapter(it)
        }
    }

    /**
     * A typed title that matches no warehouse creates a new one. The created warehouse then goes
     * through the same same-warehouse check as a picked one.
     */
    private fun setWareHouseToSearchAdapter(foundWareHouseList: List<WareHouse>?) {
        binding.warehouseToAutoCompleteView.setAdapterAndCallbacksWarehouse(foundWareHouseList.orEmpty(),
            onWarehouseSelected = { wareHouse ->
                onToWareHouseSelected(wareHouse)
            },
            createNewWarehouse = { wareHouseTitle ->
                viewModel.createNewWareHouse(wareHouseTitle).observe(this) { wareHouse ->
                    onToWareHouseSelected(wareHouse)
                }
            })
    }

    /**
     * Same as the destination field, but the result goes to onFromWareHouseSelected, so it also
     * reloads the products.
     */
    private fun setWareHouseFromSearchAdapter(foundWareHouseList: List<WareHouse>?) {
        binding.warehouseFromAutocompleteTextView.setAdapterAndCallbacksWarehouse(foundWareHouseList.orEmpty(),
            onWarehouseSelected = { wareHouse ->
                onFromWareHouseSelected(wareHouse)
            },
            createNewWarehouse = { wareHouseTitle ->
                viewModel.createNewWareHouse(wareHouseTitle).observe(this) { wareHouse ->
                    onFromWareHouseSelected(wareHouse)
                }
            })
    }


    /**
     * Copies the transaction info into the views. If the stored type matches none of the three
     * types, no button is checked, the listener never fires, and the warehouse and save controls
     * keep their layout defaults.
     */
    private fun setTransactionInfo() {
        val transactionInfo = viewModel.getTransactionInfo()
        val type = transactionInfo.transactionType
        if (type == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_TRANSFER.type) {
            binding.rbStockTransfer.isChecked = true
        } else if (type == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_REDUCE.type)
        binding.rbReduce.isChecked = true
        else if (type == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_INCREASE.type)
        binding.rbIncrease.isChecked = true
        // A slug that isEmptyId does not reject marks a saved transaction. Its type and warehouses
        // are then locked, and only products, remarks and date can change.
        if(!StringUtils.isEmptyId(transactionInfo.slug)){
            binding.rgStockAdjust.isEnabled = false
            binding.rbStockTransfer.isEnabled = false
            binding.rbIncrease.isEnabled = false
            binding.rbReduce.isEnabled = false
            binding.inputLayoutWareFrom.isEnabled = false
            binding.inputLayoutWarehouseTo.isEnabled = false
        }

        val selectedWareHouseFrom = transactionInfo.selectedWareHouseFrom
        if (selectedWareHouseFrom != null) binding.etWareHouseFrom.setText(selectedWareHouseFrom.title)
        val selectedWareHouseTo = transactionInfo.selectedWareHouseTo
        if (selectedWareHouseTo != null) binding.etWareHouseTo.setText(selectedWareHouseTo.title)
        binding.etStockAdjustmentRemarks.setText(transactionInfo.description)

        // The same view-model list is passed in, so the adapter and the view model always show the
        // same rows.
        productsAdapter = TransactionProductsRecyclerViewAdapter(
            viewModel.getSelectedProducts(), this,
            viewModel.getTransactionTypeSettings(), this,false
        )

        binding.recyclerProducts.layoutManager = LinearLayoutManager(this)
        binding.recyclerProducts.adapter = productsAdapter

        // A transfer needs two warehouses, so the option is hidden when multiple warehouses are
        // disabled.
        binding.rbStockTransfer.visibility =
            if (viewModel.getTransactionTypeSettings().isMultipleWarehouseEnabled)
                View.VISIBLE else View.GONE

        // Bound views read this object, and invalidateAll() in later handlers refreshes them after
        // it changes.
        binding.dbTransaction = viewModel.getTransactionInfo()
    }

    public override fun getTitleStr(): String {
        return getString(R.string.stock_adjustment)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_stock_adjustment
    }

    override fun getViewModelClass(): Class<StockAdjustmentViewModel> {
        return StockAdjustmentViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return LocalDbViewModel::class.java
    }

    /**
     * Matches on the clicked view's id. A null view matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when {
            R.id.btnSelectWarehouseFrom == v?.id -> {
                WareHouseActivity.open(this, REQUEST_CODE_SELECT_FROM_WAREHOUSE, false)
            }
            R.id.btnSelectWarehouseTo == v?.id -> {
                WareHouseActivity.open(this, REQUEST_CODE_SELECT_TO_WAREHOUSE, false)
            }
            R.id.btnSave == v?.id -> {
                saveTransaction()
            }
        }
    }



    /**
     * Logs the scan event first, then starts the scanner. The scanned code comes back in
     * barcodeResult.
     */
    fun scanProducts() {
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SCAN_BARCODE)
        scanBarcode(this)
    }
    /**
     * Requires a source warehouse, and for a transfer also a destination. Increase lists all
     * products, while reduce and transfer list only products with quantity above zero in the
     * source warehouse.
     */
    fun selectProduct(){
        if (viewModel.getWarehouseFrom() == null) {
            CommonMethods.showMessage(
                this,
                getString(R.string.please_select_from_warehouse)
            )
            return
        }
        if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_TRANSFER.type && viewModel.getWarehouseTo() == null) {
                CommonMethods.showMessage(
                    this,
                    getString(R.string.please_select_to_warehouse)
                )
                return
            }
        viewModel.getWarehouseFrom()?.let {
            SelectProductActivity.open(
                this,
                if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_INCREASE.type) ProductFiltersEnum.FILTER_ALL_PRODUCTS else ProductFiltersEnum.FILTER_GRATER_THEN_ZERO_QUANTITY,
                TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type,
                it,
                false,
                ProductTypeEnum.TYPE_FINE_PRODUCT,
                REQUEST_CODE_SELECT_PRODUCTS
            )
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker leaves the state unchanged. The extra keys
     * here must match those the picker activities write.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SELECT_FROM_WAREHOUSE -> {
                    onFromWareHouseSelected(data?.getSerializableExtra("extraWarehouse") as WareHouse?)
                }
                REQUEST_CODE_SELECT_TO_WAREHOUSE -> {
                    onToWareHouseSelected(data?.getSerializableExtra("extraWarehouse") as WareHouse?)
                }
                REQUEST_CODE_SELECT_PRODUCTS -> (data
                    ?.getSerializableExtra("extra_selected_product") as ProductsSerializable)
                    .products?.let { onNewProductSelected(it) }
            }
        }
    }

    /**
     * Compares slugs, so picking the current destination again is refused. Example: source "A"
     * with no destination yet compares "A" with null, which passes. A null warehouse while the
     * destination is also unset compares null with null and shows the message.
     */
    private fun onFromWareHouseSelected(fromWarehouse: WareHouse?) {

        if (fromWarehouse?.slug == viewModel.getWarehouseTo()?.slug) {
            CommonMethods.showMessage(
                this,
                getString(R.string.warehouse_from_and_to_cant_be_same)
            )
            return
        }
        // After the source is set, the views are refreshed and the product autocomplete is
        // reloaded, because the product list depends on the source warehouse.
        viewModel.setSelectedFromWarehouse(fromWarehouse)
        binding.invalidateAll()
        initProductsSearchAdapter()
        binding.lytSelectProducts.visibility = View.VISIBLE
    }
    /**
     * Same check against the source. No product reload is needed, since the product list depends
     * only on the source.
     */
    private fun onToWareHouseSelected(toWarehouse: WareHouse?) {
        if (toWarehouse?.slug == viewModel.getWarehouseFrom()?.slug) {
            CommonMethods.showMessage(
                this,
                getString(R.string.warehouse_from_and_to_cant_be_same)
            )
            return
        }
        viewModel.setSelectedToWarehouse(toWarehouse)
        binding.invalidateAll()
    }
    /**
     * Builds a map from product id to cart quantity. Example: ids 5 (qty 2) and 7 (qty 1) give
     * {5=2, 7=1}. A repeated id keeps the later quantity, and a null list adds nothing but still
     * refreshes.
     */
    private fun onNewProductSelected(product:List<Product>?) {
        val productQtyHashMap = HashMap<Int, Int>()
        product?.map {
            productQtyHashMap[it.id] = it.selectedQuantityInCart
        }
        viewModel.addNewProductsToSelectedProducts(product.orEmpty(), HashMap(productQtyHashMap))

        refreshProductsAdapter()
    }


    /**
     * Full refresh, because the view model may have changed any row.
     */
    private fun refreshProductsAdapter() {
        productsAdapter.notifyDataSetChanged()
    }

    /**
     * First offers units related to the row's current unit, then units related to the product's
     * base unit. If neither has any, it shows a message instead of the sheet.
     */
    override fun showUnitOptions(transactionDetail: TransactionDetail?) {
        var listOfQuantityUnit = viewModel.getQuantityUnits()
            .findSiblingOfUnitId(transactionDetail?.quantityUnitSlug)
        if (listOfQuantityUnit.isNullOrEmpty()) {
            listOfQuantityUnit = viewModel.getQuantityUnits()
                .findSiblingOfUnitId(transactionDetail?.product?.baseUnitSlug)
        }
        if (listOfQuantityUnit.isNullOrEmpty()) {
            CommonMethods.showMessage(
                this,
                getString(R.string.please_update_quantity_unit_for_this_product)
            )
        } else
            UnitOptionsBottomSheet(
                this,
                getString(R.string.select_unit), listOfQuantityUnit, -1,
                object : OnUnitOptionSelected {
                    // Stores the chosen unit on the row and redraws only that row, found by its
                    // position in the shared list.
                    override fun onItemSelected(quantityUnit: QuantityUnit?) {
                        transactionDetail?.currentSelectedUnit = quantityUnit
                        transactionDetail?.let {
                            viewModel.getSelectedProducts()?.indexOf(it)?.let { index ->
                                productsAdapter.notifyItemChanged(
                                    index
                                )
                            }
                        }
                    }
                }).show()
    }

    /**
     * The type is read again from the radio group at save time. The transfer checks run before the
     * remarks are copied and the product rows are checked.
     */
    private fun saveTransaction() {
        val transactionInfo = viewModel.getTransactionInfo()
        transactionInfo.transactionType = transactionType

        if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_TRANSFER.type) {
            if (transactionInfo.selectedWareHouseFrom == null) {
                CommonMethods.showMessage(this, getString(R.string.please_select_from_warehouse))
                return
            }
            if (transactionInfo.selectedWareHouseTo == null) {
                CommonMethods.showMessage(this, getString(R.string.please_select_to_warehouse))
                return
            }
        }
        transactionInfo.description = binding.etStockAdjustmentRemarks.text.toString()

        // Nothing is sent when the transaction has no detail rows.
        if (transactionInfo.transactionDetails.isNullOrEmpty())
            CommonMethods.showMessage(this, getString(R.string.please_add_products))
        else {
            val printInfo = TransactionPaymentInfo()
            // These values are taken before saving, so the logged event can compare them with the
            // values in the saved response.
            val gaTransType = transactionInfo.gaTransactionType
            val gaState = transactionInfo.gaState
            val isEditTransaction = !transactionInfo.slug.isNullOrEmpty()
            viewModel.saveTransaction(printInfo).observe(this) {
                viewModel.logSaveTransactionEvent(
                    isEditTransaction,
                    gaTransType,
                    it.data?.dbTransaction?.gaTransactionType,
                    gaState,
                    it.data?.dbTransaction?.gaState,
                    it.state == NetworkResponse.StateEnum.STATE_SUCCESS
                )
                // On success the list and remarks are cleared, a database-activity notice is
                // posted, and RESULT_OK is returned. On anything else handleGeneralError gets the
                // first chance, and only a FAILURE state shows its message.
                if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                    CommonMethods.showMessage(
                        this,
                        getString(R.string.msg_transaction_saved_successfully)
                    )
                    clearAllData()
                    DbActivityListener.newDbActivity(
                        application,
                        22
                    )
                    setResult(RESULT_OK)
                    finish()
                } else if (!handleGeneralError(it))
                    if (it.state == NetworkResponse.StateEnum.STATE_FAILURE)
                        CommonMethods.showMessage(this, it.message)
            }
        }
    }

    /**
     * Derived from the checked radio button on every access. When no button is checked (id -1), it
     * falls through to STOCK_REDUCE.
     */
    val transactionType: Int
        get() = when {
            binding.rgStockAdjust.checkedRadioButtonId == R.id.rbStockTransfer ->
                TransactionTypeEnum.TRANSACTION_TYPE_STOCK_TRANSFER.type
            binding.rgStockAdjust.checkedRadioButtonId == R.id.rbIncrease ->
                TransactionTypeEnum.TRANSACTION_TYPE_STOCK_INCREASE.type
            else -> TransactionTypeEnum.TRANSACTION_TYPE_STOCK_REDUCE.type
        }

    /**
     * Clears the list shared with the adapter in place, then redraws the list and empties the
     * remarks.
     */
    private fun clearAllData() {
        viewModel.getSelectedProducts()?.clear()
        productsAdapter.notifyDataSetChanged()
        binding.etStockAdjustmentRemarks.setText("")
    }

    /**
     * The timestamp is stored as a string, so it is parsed to seed the picker and turned back into
     * a string on selection.
     */
    private fun selectDate() {
        DateTimeUtils.pickDateAndTime(
            this,
            NumberParser.toLong(viewModel.getTransactionInfo().timestamp),
            object : OnDateTimeSetListener {
                override fun onDateSelected(timeInLong: Long) {
                    viewModel.getTransactionInfo().timestamp = timeInLong.toString()
                    binding.invalidateAll()
                }
            })
    }

    /**
     * Does nothing until a source warehouse exists. A null or empty result leaves the previous
     * autocomplete list in place.
     */
    private fun initProductsSearchAdapter() {
        viewModel.getWarehouseFrom()?.let {
            viewModel.getAllProducts(it).observe(this) { products ->
                if (products?.isNotEmpty() == true) {
                    setProductsAutoCompleteAdapter(products)
                }
            }
        }
    }

    /**
     * A picked product is added as a one-item list. An unmatched prefix creates a product with the
     * user's default base unit and then adds it.
     */
    private fun setProductsAutoCompleteAdapter(list: List<Product>) {
        binding.productAutoCompleteTextView.setAdapterAndCallbacksProducts(
            list,
            onProductSelected = {product ->
                onNewProductSelected(listOf(product))
            },
            createNewProduct = { productFilterPrefix ->
               getDefaultBaseUnit()?.observe(this) {quantityUnit->
                   viewModel.createNewProduct(productFilterPrefix,quantityUnit).observe(this) { newProduct ->
                       onNewProductSelected(listOf(newProduct))
                   }
               }
            })
    }

    override fun onBillChanged() {

    }
    /**
     * Returns null when localDbViewModel is null, and then product creation from autocomplete does
     * nothing.
     */
    fun getDefaultBaseUnit(): LiveData<QuantityUnit?>? {

        return localDbViewModel?.userSelectedBaseUnit
    }


    /**
     * Looks the code up only in the source warehouse. A null code or a missing source warehouse is
     * ignored, and no match shows a message.
     */
    override fun barcodeResult(success: Boolean, barcode: String?) {
        barcode?.let {barCode->
            viewModel.getWarehouseFrom()?.let {
                viewModel.addProductsFromBarCode(it,arrayListOf(barCode)).observe(this){products->
                    if (products.isNullOrEmpty()){
                        CommonMethods.showMessage(this,getString(R.string.no_product_found_against_bar_code_please_update))
                    }else
                        onNewProductSelected(products)
                }
            }
        }
    }
}
