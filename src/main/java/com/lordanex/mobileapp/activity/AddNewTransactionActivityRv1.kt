/*
 * Runs the screen for creating or editing a transaction: once quantity units load, it seeds the
 * view model from intent extras, binds the selected warehouse and shows AddNewTransactionFragment.
 * The fragment calls the public methods here to pick a party, products or a warehouse, or to scan
 * a barcode. Picker results come back through onActivityResult by request code and are pushed into
 * the view model's LiveData, while scans arrive in barcodeResult. goPaymentSection checks the
 * person and cart before opening the sliding payment pane, and back presses close that pane before
 * asking whether to discard the screen.
 */
package com.lordanex.mobileapp.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lordanex.mobileapp.BarCodeScanable
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.databinding.ActivityAddNewTransactionRv1Binding
import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.fragments.AddNewTransactionFragment
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.model.ProductsSerializable
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.StringUtils
import com.lordanex.mobileapp.view_model.AddNewTransactionViewModelRv1
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.journeyapps.barcodescanner.ScanOptions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddNewTransactionActivityRv1 : Hilt_AddNewTransactionActivityRv1<AddNewTransactionViewModelRv1, ActivityAddNewTransactionRv1Binding>(),BarCodeScanable {
    override var barcodeLauncher: ActivityResultLauncher<ScanOptions> =
        registerForResult(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);

        // Fetched here by hand because getLocalDbViewModelClass returns null.
        localDbViewModel =
            ViewModelProvider(this).get(LocalDbViewModel::class.java)
        // All setup waits for the quantity units to load. A recreated screen finds its transaction
        // still in the view model, so it keeps that and the restored fragment.
        val restored = viewModel.customTransaction != null
        localDbViewModel?.allQuantityUnits
            ?.observe(this, Observer<List<QuantityUnit>?> { quantityUnits: List<QuantityUnit>? ->
                viewModel.setQuantityUnits(quantityUnits)
                // A restored screen only refreshes the units and keeps its transaction and
                // fragment as they are.
                if (restored) return@Observer
                // With no extras, neither init call runs and the view model keeps whatever
                // transaction it already holds.
                if (intent.extras != null){
                    val transaction = intent.getSerializableExtra("transaction") as DbTransaction?
                    if (transaction == null){
                        // Passed on unchanged, so a missing extra reaches initCustomTransaction as
                        // -1.
                        val openFor = intent.getIntExtra("openFor", -1)
                        // Products the caller has already picked; a missing extra passes a null
                        // list.
                        val extra_selected_product =
                            intent.getSerializableExtra("extra_selected_product") as ProductsSerializable?
                        viewModel.initCustomTransaction(
                            openFor,
                            extra_selected_product?.products
                        )
                    }else{
                        viewModel.setCustomTransaction(transaction)
                    }
                }
                // Runs even without extras, and then receives null.
                viewModel.initPersonInTransaction(intent.extras)
                localDbViewModel?.let {
                    // The slug is read after the transaction is set, so an edited transaction
                    // opens on its own warehouse.
                    val wareHouseFromTransaction = viewModel.customTransaction?.wareHouseSlugFrom
                    val selectedWarehouse =
                        it.initSelectedWareHouse(wareHouseFromTransaction)
                    // When initSelectedWareHouse returns null, no warehouse is observed and the
                    // view model keeps its current one.
                    if (selectedWarehouse != null) {
                        // Each emission stores the warehouse and posts onWareHouseChanged, so
                        // observers of that flag reload.
                        selectedWarehouse.observe(this@AddNewTransactionActivityRv1) {
                            viewModel.setSelectedWareHouse(it)
                            viewModel.onWareHouseChanged.postValue(true)
                        }
                    }
                }
                // The fragment is added only after the view model is seeded, so it starts with the
                // transaction and person already in place.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentHolder, AddNewTransactionFragment())
                    .addToBackStack(null)
                    .commit()
                // Set here because the title depends on the transaction type chosen above.
                title = toolbarTitle
            })
    }

    /**
     * openFor 1 asks the picker for vendors and 2 for customers; the choice comes back as request
     * 13.
     */
    fun selectCustomer() {
        val intent = Intent(this, SelectCustomersActivity::class.java)
        if (viewModel.isVendorTransaction()) {
            intent.putExtra("openFor", 1)
            this.startActivityForResult(intent, 13);

        } else {
            intent.putExtra("openFor", 2)
            this.startActivityForResult(intent, 13);
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_new_transaction_rv1;
    }

    override fun getViewModelClass(): Class<AddNewTransactionViewModelRv1> {
        return AddNewTransactionViewModelRv1::class.java
    }

    override fun getTitleStr(): String {
        return getString(R.string.add_new_transaction)
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
       return null;
    }

    /**
     * Request code 12; the chosen products return in onActivityResult.
     */
    fun selectProduct() {
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_ADD_PRODUCT)
        SelectProductActivity.open(
            this,
            viewModel.transactionType,
            viewModel.warehouseFromTransaction,
            12,
            false,
            ProductTypeEnum.TYPE_FINE_PRODUCT
        )
    }

    fun scanProducts() {
        // The scanned code is delivered to barcodeResult.
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SCAN_BARCODE)
        scanBarcode(this);
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker leaves the transaction
        // unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // None of this class's methods launches request 11; when it succeeds, this screen
                // closes and passes RESULT_OK to its caller.
                11 -> {
                    setResult(RESULT_OK)
                    finish()
                }
                12 -> {
                    // Posted to newProductsSelectedLiveData, the same LiveData that barcodeResult
                    // feeds.
                    val products = data?.getSerializableExtra("extra_selected_product") as ProductsSerializable
                    viewModel.newProductsSelectedLiveData.postValue(products.products);
                }
                13 -> {
                    var party = data?.getSerializableExtra("extra_selected_customer")
                    // The party can be null if the extra is missing, and onPartySelectionChanged
                    // receives that null.
                    viewModel?.onPartySelectionChanged(party as Party?)
                }
                15 -> {
                    val warehouse = data?.getSerializableExtra("extraWarehouse") as WareHouse?
                    val size = viewModel.transactionCartItems?.size
                    // A non-empty cart is tied to the old warehouse. For example, with 3 items in
                    // the cart, picking another warehouse shows a warning. Confirming switches the
                    // warehouse and empties the cart, while declining keeps both.
                    if (size!! > 0) {
                        CommonMethods.showWarningDialog(
                            this,
                            getString(R.string.you_cant_select_products_from_multiple_warehouses),
                            object : GeneralCallbackListener {
                                override fun onOperationResponse(successListener: Boolean) {
                                    if (successListener) {
                                        viewModel.setSelectedWareHouse(warehouse)
                                        binding.invalidateAll()
                                        viewModel.clearCartItems()
                                        viewModel.onWareHouseChanged.postValue(true)
                                    }
                                }

                            })
                        // Returns so the switch happens only inside the dialog callback.
                        return

                    }

                    // With an empty cart the warehouse is switched at once, and onWareHouseChanged
                    // is not posted.
                    viewModel.setSelectedWareHouse(warehouse)
                    // Rebinds the layout so the new warehouse shows.
                    binding.invalidateAll()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume so the title follows the view model's current transaction
        // type.
        title = toolbarTitle
    }

    private val toolbarTitle: String?
        get() = if (viewModel.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type) {
            getString(R.string.new_purchase_order)
        } else if (viewModel.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type) {
            getString(R.string.new_book_order)
        } else if (viewModel.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION.type) {
            getString(R.string.new_quotation)
        } else {
            if (viewModel.isVendorTransaction()) {
                if (viewModel.isReturningProducts()) {
                    getString(R.string.return_to_vander)
                } else {
                    getString(R.string.add_new_stock)
                }
            } else {
                if (viewModel.isReturningProducts()) {
                    getString(R.string.return_from_customer)
                } else {
                    getString(R.string.new_sale_to_customer)
                }
            }
        }

    fun selectWareHouse() {
        // A non-empty slug marks a transaction that is already saved, and its warehouse stays
        // fixed while it is edited.
        if (!StringUtils.isEmptyId(viewModel.customTransaction?.slug)) {
            CommonMethods.showMessageDialog(
                this,
                getString(R.string.warehouse_cant_be_change_while_editing_please_delete_this_transaction_and_add_new)
            )
            return
        }
        // Request code 15; the chosen warehouse is handled in onActivityResult.
        WareHouseActivity.open(this, 15, false)
    }

    fun openPaymentFragment() {
        binding.slidingPaneLayout.open()
    }

    override fun onBackPressed() {
        // The pane is closed first only when it is slideable and open; otherwise the user must
        // confirm before the screen finishes.
        if (binding.slidingPaneLayout.isSlideable && binding.slidingPaneLayout.isOpen) {
            binding.slidingPaneLayout.closePane()
        } else {
            CommonMethods.showMessageDialog(this,
                getString(R.string.your_selection_will_be_lost),
                getString(R.string.yes),
                getString(R.string.no),
                object : GeneralCallbackListener {
                    override fun onOperationResponse(yes: Boolean) {
                        if (yes) {
                            // Finishes without setting a result, so nothing is saved.
                            finish()
                        }
                    }
                })
        }
    }

    fun goPaymentSection() {
            // A person is required before anything else, and the message names a vendor or a
            // customer to match the transaction side.
            if (viewModel.selectedPerson == null) {
                if (viewModel.isVendorTransaction()) {
                    CommonMethods.showMessage(this, getString(R.string.please_select_vendor))
                } else {
                    CommonMethods.showMessage(this, getString(R.string.please_select_customer))
                }
                return
            }

            // A null or empty cart skips the item checks and shows the at-least-one-product
            // message.
            if (viewModel.transactionCartItems != null && viewModel.transactionCartItems!!.size != 0) {
                if (viewModel.transactionCartItems != null) {
                    // Stops at the first bad item. For example, with quantities 2 and 0, the
                    // message names the second product.
                    for (detail in viewModel.transactionCartItems!!) {
                        if (detail.quantity <= 0) {
                            CommonMethods.showMessage(
                                this,
                                String.format(
                                    getString(R.string.quantity_for_product_cant_be_zero_or_less),
                                    detail.product?.title
                                )
                            )
                            return
                        }
                        // An empty unit slug blocks payment even when the quantity is valid.
                        if (TextUtils.isEmpty(detail.quantityUnitSlug)) {
                            CommonMethods.showMessage(
                                this,
                                String.format(
                                    getString(R.string.quantity_unit_for_product_is_null),
                                    detail.product?.title
                                )
                            )
                            return
                        }
                    }
                }
                // Logged only after every check passes.
                viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_PAYMENT_INFO)
                openPaymentFragment()

            } else {
                CommonMethods.showMessage(this, getString(R.string.please_select_at_lease_one_product))
            }
    }

    fun isPanSlideAble(): Boolean {
        return binding.slidingPaneLayout.isSlideable()
    }

    fun getDefaultBaseUnit(): LiveData<QuantityUnit?>? {
        // Null when localDbViewModel has not been set yet.
        return localDbViewModel?.userSelectedBaseUnit
    }

    override fun barcodeResult(success: Boolean, barcode: String?) {
       // Only the barcode is checked, and a null barcode does nothing.
       barcode?.let { scannedCode ->
            viewModel.addProductsFromBarCode(arrayListOf(scannedCode)).observe(this){
                if(it.isNullOrEmpty()){
                    CommonMethods.showMessage(this,getString(R.string.no_product_found_against_bar_code_please_update))
                }else{
                    // Matches reach the fragment through the same path as products chosen in the
                    // picker.
                    viewModel.newProductsSelectedLiveData.postValue(it as ArrayList<Product>)
                }
            }

        }
    }
}
