/*
 * Builds one sale, purchase, order, quotation or return transaction. The user picks a party, a
 * warehouse, a date and cart products (from a picker screen or a barcode scan), then moves on to a
 * payment screen. Setup waits for the quantity-unit LiveData from localDbViewModel. Each emission
 * loads the transaction from the intent extras into the view model, observes the selected
 * warehouse, binds the view model and rebuilds the product adapter. The view model holds the
 * transaction and its cart list, and the adapter is given that cart list. Picker results return
 * through onActivityResult, routed by the companion request codes, and a successful payment result
 * closes this screen with RESULT_OK.
 */
package com.lordanex.mobileapp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordanex.mobileapp.BarCodeScanable
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.adapter.TransactionProductsRecyclerViewAdapter
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.databinding.ActivityAddNewTransactionBinding
import com.lordanex.mobileapp.dialog.UnitOptionsBottomSheet
import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.enums.PermissionEnum
import com.lordanex.mobileapp.enums.PriceTypeEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.extensions.findSiblingOfUnitId
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.OnDateTimeSetListener
import com.lordanex.mobileapp.interfaces.OnUnitOptionSelected
import com.lordanex.mobileapp.interfaces.ProductsAdapterCallbackListener
import com.lordanex.mobileapp.interfaces.ShowUnitOptionsListener
import com.lordanex.mobileapp.model.ProductsSerializable
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.utils.PermissionHelper
import com.lordanex.mobileapp.utils.StringUtils
import com.lordanex.mobileapp.view_model.AddNewTransactionViewModel
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.journeyapps.barcodescanner.ScanOptions
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * Implements four listener interfaces so the product adapter, dialogs and barcode scanner can call
 * back into this activity. The adapter receives this activity as two of its constructor arguments.
 */
@AndroidEntryPoint
class AddNewTransactionActivity :
    Hilt_AddNewTransactionActivity<AddNewTransactionViewModel, ActivityAddNewTransactionBinding>(),
    ProductsAdapterCallbackListener, ShowUnitOptionsListener,
    GeneralCallbackListener, BarCodeScanable {

    /**
     * Assigned only in resetAdapter, which first runs inside the quantity-unit observer.
     * calculateFinalBill, the price-type radio listener and the warehouse and unit callbacks all
     * read it, so they depend on that first emission having happened.
     */
    lateinit var productsAdapter: TransactionProductsRecyclerViewAdapter
    override fun getLayoutRes(): Int =
        R.layout.activity_add_new_transaction

    override fun getViewModelClass(): Class<AddNewTransactionViewModel> =
        AddNewTransactionViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the same layout that getLayoutRes returns and keeps the binding that all the
        // later view access goes through.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_transaction)

        binding.btnNext.setOnClickListener { goPaymentSection() }

        binding.fabScanProduct.setOnClickListener { scanProducts() }

        //Setting up listeners
        binding.lytSelectWarehouse.setOnClickListener { selectWareHouse() }
        binding.tvSelectDate.setOnClickListener { selectDate() }
        binding.flCustomer.setOnClickListener { selectCustomer() }
        binding.tvSelectCustomer.setOnClickListener { selectCustomer() }

        // The settings are bound before the view model exists in the binding, so views that depend
        // only on settings can render before the unit list arrives.
        binding.transactionSettings = viewModel.transactionTypeSettings

        // Everything in this block runs again on each emission of the unit list. The units are
        // stored first because unit lookups, such as showUnitOptions, read
        // viewModel.quantityUnits.
        localDbViewModel?.allQuantityUnits?.observe(this) { quantityUnits: List<QuantityUnit>? ->
            viewModel.setQuantityUnits(quantityUnits)
            if (intent.extras != null) {
                // An edit arrives with a serialized DbTransaction under TRANSACTION (see open). A
                // new transaction arrives with an "openFor" type and optionally preselected
                // products.
                val openTransaction =
                    intent.getSerializableExtra(TRANSACTION) as DbTransaction?

                if (openTransaction != null)
                    viewModel.setCustomTransaction(openTransaction)
                else {
                    // The default is -1 when "openFor" is absent, and the view model receives that
                    // value unchanged.
                    val transactionType = intent.getIntExtra("openFor", -1)
                    val productsSerializable = intent
                        .getSerializableExtra("extra_selected_product") as ProductsSerializable?
                    viewModel.initCustomTransaction(transactionType, productsSerializable?.products);
                }

            }

            // The whole extras bundle is passed, so the party sent under SELECTED_PERSON by
            // startNewTransaction can be read here. The bundle is null when the activity was
            // started with no extras.
            viewModel.initPersonInTransaction(intent.extras);

            // Runs after the transaction is set above, because the lookup uses that transaction's
            // wareHouseSlugFrom. Every warehouse emission updates the view model and refreshes all
            // bindings.
            localDbViewModel?.initSelectedWareHouse(viewModel.customTransaction?.wareHouseSlugFrom)
                ?.observe(this){
                    viewModel.setSelectedWareHouse(it)
                    binding.invalidateAll()
                }

            binding.viewModel = viewModel
            // Refreshes the bindings once more 100 ms later on this thread's looper, after the
            // immediate binding above.
            Handler().postDelayed({
                binding.invalidateAll()
            }, 100)

            // The title depends on transactionType and the vendor/return flags, which are only
            // known once the transaction is loaded above.
            setTitle(getToolbarTitle())

            // The order matters: the adapter must exist before calculateFinalBill reads its totals
            // and before the radio listener can call notifyDataSetChanged on it.
            resetAdapter()
            calculateFinalBill()
            initPriceTypeRadio()
        }
    }

    /**
     * Refreshes the title on each return to the screen. Any exception from getToolbarTitle is
     * ignored here, which covers resumes before the transaction has loaded.
     */
    override fun onResume() {
        super.onResume()
        try {
            setTitle(getToolbarTitle());
        } catch (e: Exception) {
        }
    }


    /**
     * A checked change writes the default price type, saves the settings, lets the view model
     * reprice, then redraws every row. For any other button id, no type is set, but the settings
     * are still saved and the rows still repriced.
     */
    private fun initPriceTypeRadio() {
        binding.rgSaleType.setOnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.rbRetail)
                viewModel.setDefaultSaleType(PriceTypeEnum.PRICE_TYPE_RETAIL.type);
            else if (i == R.id.rbWholesale)
                viewModel.setDefaultSaleType(PriceTypeEnum.PRICE_TYPE_WHOLESALE.type);
            viewModel.saveTransactionSettings()
            viewModel.onPriceTypeChanged();
            productsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns an empty base title because the real title is set through
     * setTitle(getToolbarTitle()).
     */
    override fun getTitleStr(): String =
        ""

    /**
     * Order, sale-order and quotation types are checked first. Every other type is titled by the
     * party side and the return flag. For example, a vendor transaction with isReturningProducts
     * true gets return_to_vander, and a customer one with the flag false gets
     * new_sale_to_customer.
     */
    private fun getToolbarTitle(): String {
        if (viewModel.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type) {
            return getString(R.string.new_purchase_order)
        } else if (viewModel.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type) {
            return getString(R.string.new_book_order)
        } else if (viewModel.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION.type) {
            return getString(R.string.new_quotation)
        } else {
            if (viewModel.isVendorTransaction) {
                //vendor transactions
                if (viewModel.isReturningProducts)
                    return getString(R.string.return_to_vander)
                else return getString(R.string.add_new_stock)
            } else {
                //customer transactions
                if (viewModel.isReturningProducts)
                    return getString(R.string.return_from_customer)
                else return getString(R.string.new_sale_to_customer)

            }
        }
    }

    /**
     * Back never closes the screen directly. It asks for confirmation and finishes only on a
     * positive answer, dropping the unsaved cart.
     */
    override fun onBackPressed() {
        CommonMethods.showMessageDialog(
            this,
            getString(R.string.your_selection_will_be_lost),
            getString(R.string.yes),
            getString(R.string.no),
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) finish()
                }
            })
    }

    /**
     * Creates a new adapter on every call instead of notifying the old one. It passes the view
     * model's cart list, this activity twice as callbacks, and the cash-in/out flag from the
     * settings.
     */
    private fun resetAdapter() {
        productsAdapter = TransactionProductsRecyclerViewAdapter(viewModel.transactionCartItems
            , this
            , viewModel.transactionTypeSettings
            , this
            , viewModel.transactionTypeSettings.isCashInOutEnabled);
        binding.listProducts.layoutManager = LinearLayoutManager(this)
        binding.listProducts.adapter = productsAdapter;
    }

    /**
     * Logs the action, then launches the scanner through BarCodeScanable. The scanned value comes
     * back in barcodeResult.
     */
    private fun scanProducts() {
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SCAN_BARCODE)
        scanBarcode(this)
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed, before it reaches STARTED, as the Activity Result API requires.
     */
    override var barcodeLauncher: ActivityResultLauncher<ScanOptions> = registerForResult(this)

    /**
     * Only a non-null barcode is acted on, and the success flag is not read. The lookup's LiveData
     * is observed here, and each scan attaches its own observer.
     */
    override fun barcodeResult(
        success: Boolean,
        barcode: String?
    ) {
        barcode?.run {
            val liveData =
                viewModel.addProductsFromBarCode(arrayListOf(this))
            liveData.observe(this@AddNewTransactionActivity) { list ->
                if (!list.isNullOrEmpty())
                    // Matched products go down the same path as products from the picker screen,
                    // so scanning adds to the cart rather than replacing it.
                    onNewProductSelected(list as ArrayList<Product>)
                else {
                    CommonMethods.showMessage(
                        this@AddNewTransactionActivity,
                        getString(R.string.no_product_found_against_bar_code_please_update)
                    )
                }
            }
        }
    }

    /**
     * This and the next two selectors differ only in the logged event and the ProductTypeEnum. All
     * three return through REQUEST_CODE_SELECT_PRODUCT, so onActivityResult handles them
     * identically.
     */
    fun selectProduct() {
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_ADD_PRODUCT)
        SelectProductActivity.open(
            this,
            viewModel.transactionType,
            viewModel.getWarehouseFromTransaction(),
            REQUEST_CODE_SELECT_PRODUCT,
            false,
            ProductTypeEnum.TYPE_FINE_PRODUCT
        );
    }

    fun selectRecipes(view: View) {
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_ADD_RECIPIES)
        SelectProductActivity.open(
            this,
            viewModel.transactionType,
            viewModel.getWarehouseFromTransaction(),
            REQUEST_CODE_SELECT_PRODUCT,
            false,
            ProductTypeEnum.TYPE_RECIPE
        );
    }

    fun selectServices(view: View) {
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_ADD_SERVICES)
        SelectProductActivity.open(
            this,
            viewModel.transactionType,
            viewModel.getWarehouseFromTransaction(),
            REQUEST_CODE_SELECT_PRODUCT,
            false,
            ProductTypeEnum.TYPE_SERVICES
        );
    }

    /**
     * The picker is told which party list to show: "openFor" 1 for a vendor transaction and 2 for
     * a customer transaction. The choice returns under REQUEST_CODE_SELECT_PARTY.
     */
    private fun selectCustomer() {
        val selectCustomerIntent = Intent(this, SelectCustomersActivity::class.java);
        if (viewModel.isVendorTransaction) {
            selectCustomerIntent.putExtra("openFor", 1);
            startActivityForResult(selectCustomerIntent, REQUEST_CODE_SELECT_PARTY)
        } else {
            selectCustomerIntent.putExtra("openFor", 2);
            startActivityForResult(selectCustomerIntent, REQUEST_CODE_SELECT_PARTY)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker leaves the transaction
        // unchanged.
        if (resultCode == RESULT_OK) {
            // A successful payment screen means the transaction is complete, so this screen passes
            // RESULT_OK on to its own caller and closes.
            if (requestCode == REQUEST_CODE_ADD_TRANSACTION) {
                setResult(RESULT_OK);
                finish();
            } else if (requestCode == REQUEST_CODE_SELECT_PRODUCT) {
                // The cast is non-nullable. The product picker must therefore return data carrying
                // "extra_selected_product", or this line throws.
                var productsSerializable =
                    data?.getSerializableExtra("extra_selected_product") as ProductsSerializable;
                onNewProductSelected(productsSerializable.products)
            } else if (requestCode == REQUEST_CODE_SELECT_PARTY) {
                viewModel.setSelectedPerson(data?.getSerializableExtra("extra_selected_customer") as Party?)
                binding.invalidateAll()
            }
            else if (requestCode == REQUEST_CODE_SELECT_WARE_HOUSE) {
                val selectedWareHouse = data?.getSerializableExtra("extraWarehouse") as WareHouse?
                if (viewModel.transactionCartItems?.size!! > 0) {
                    CommonMethods.showWarningDialog(this@AddNewTransactionActivity
                        ,getString(R.string.you_cant_select_products_from_multiple_warehouses), object :
                            GeneralCallbackListener {
                            override fun onOperationResponse(successListener: Boolean) {
                                if (successListener){
                                    viewModel.setSelectedWareHouse(selectedWareHouse)
                                    binding.invalidateAll()
                                    viewModel.clearCartItems()
                                    productsAdapter.notifyDataSetChanged()
                                }
                            }
                        })
                }else{
                    // With an empty cart, the new warehouse is applied without asking.
                    viewModel.setSelectedWareHouse(selectedWareHouse)
                    binding.invalidateAll()
                }

            }
        }
    }

    /**
     * Builds a map from product id to selectedQuantityInCart and hands it to the view model with
     * the product list. For example, products with id 7 (quantity 2) and id 9 (quantity 1) give
     * {7=2, 9=1}. A repeated id keeps the last quantity. For a null list, the map is empty.
     */
    private fun onNewProductSelected(products: ArrayList<Product>?) {
        val quantityList =
            HashMap<Int, Int>()
        if (products != null) {
            for (orderProduct in products) {
                quantityList[orderProduct.id] = orderProduct.selectedQuantityInCart
            }
        }
        viewModel.addNewProductsToCart(products, quantityList)
        // The adapter is rebuilt and the totals recalculated so that the list and the totals
        // reflect the updated cart.
        resetAdapter()
        calculateFinalBill()
    }

    /**
     * Called by the adapter through ProductsAdapterCallbackListener when a row changes the bill,
     * so the total labels stay in step with the rows.
     */
    override fun onBillChanged() {
        calculateFinalBill()
    }

    /**
     * Both figures are computed by the adapter. The bill is formatted according to the transaction
     * settings, and the quantity is shown as a plain number.
     */
    private fun calculateFinalBill() {
        val bill = productsAdapter.totalBill
        binding.tvTotalBill.text =
            NumberFormatter.handleBigDecimal(bill, viewModel.transactionTypeSettings)
        binding.tvTotalQuantity.text = productsAdapter.totalQuantity().toString()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.add_transaction_menu, menu)
        return true
    }

    /**
     * Returns true for every item, so any item reaching this method counts as handled even when it
     * is not menuNext.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId;
        if (id == R.id.menuNext)
            goPaymentSection();
        return true;
    }

    /**
     * Checks, in order, that a party is chosen, that the cart is non-empty, and that every item
     * has a positive quantity and a unit slug. The first failure shows a message and stops. For
     * example, an item with quantity 0 produces the message naming its product title. On success,
     * the transaction is sent to the payment screen, whose result arrives under
     * REQUEST_CODE_ADD_TRANSACTION.
     */
    fun goPaymentSection() {
        if (viewModel.selectedPerson == null) {
            var msg: String? = null;
            if (viewModel.isVendorTransaction) {
                msg = getString(R.string.please_select_vendor);
            } else msg = getString(R.string.please_select_customer);
            CommonMethods.showMessage(this, msg);
            return;
        }
        if (viewModel.transactionCartItems == null || viewModel.transactionCartItems?.size == 0) {
            CommonMethods.showMessage(this, getString(R.string.please_select_at_lease_one_product));
            return;
        }
        //every cart item needs a positive quantity and a quantity unit
        viewModel.transactionCartItems?.let {
            for (order in it) {
                if (order.quantity <= 0) {
                    val message = String.format(
                        getString(R.string.quantity_for_product_cant_be_zero_or_less),
                        order.product?.title
                    );
                    CommonMethods.showMessage(this, message);
                    return;
                }
                if (order.quantityUnitSlug.isNullOrEmpty()) {
                    val message = String.format(
                        getString(R.string.quantity_unit_for_product_is_null),
                        order.product?.title
                    );
                    CommonMethods.showMessage(this, message);
                    return;
                }
            }
        }

        //end of check
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_PAYMENT_INFO);
        val paymentIntent = Intent(this, TransactionPaymentActivity::class.java);
        paymentIntent.putExtra(EXTRA_TRANSACTION_DETAIL, viewModel.customTransaction as Serializable?);
        startActivityForResult(paymentIntent, REQUEST_CODE_ADD_TRANSACTION);
    }

    /**
     * Date picking is gated by the transaction-date permission check. The picker starts from the
     * transaction's timestamp, parsed to a long, and the chosen time is written back and rebound.
     */
    private fun selectDate() {
        PermissionHelper.checkForPermission(
            this,
            PermissionEnum.PERMISSION_TRANSACTION_DATE,
            true,
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        DateTimeUtils.pickDateAndTime(
                            this@AddNewTransactionActivity,
                            NumberParser.toLong(viewModel.customTransaction?.timestamp),
                            object : OnDateTimeSetListener {
                                override fun onDateSelected(selectedTimeInLong: Long) {
                                    viewModel.setTransactionDataTime(selectedTimeInLong)
                                    binding.invalidateAll()
                                }
                            })
                    }
                }
            })
    }

    /**
     * Offers units related to the line's current unit first. If the current unit has no siblings,
     * for example when no unit is set yet, it falls back to siblings of the product's base unit.
     * If both are empty, it shows a message instead of the sheet.
     */
    override fun showUnitOptions(transactionDetail: TransactionDetail?) {
        val quantityUnits = viewModel.quantityUnits

        val siblingOfUnitId: ArrayList<QuantityUnit>? = quantityUnits.findSiblingOfUnitId(
            transactionDetail?.quantityUnitSlug // uses current selected quantity unit
        );
        //only if no siblings are found, use base unit as a category id
        val list: ArrayList<QuantityUnit>? =
            if (siblingOfUnitId.isNullOrEmpty()) quantityUnits.findSiblingOfUnitId(
                transactionDetail?.product?.baseUnitSlug
            ) else siblingOfUnitId;

        if (list.isNullOrEmpty()) {
            CommonMethods.showMessage(
                this,
                getString(R.string.please_update_quantity_unit_for_this_product)
            );
            return;
        }


        UnitOptionsBottomSheet(
            this@AddNewTransactionActivity,
            getString(R.string.select_unit),
            list,
            -1,
            object : OnUnitOptionSelected {
                // Sets the chosen unit on the line, then redraws only that line. The line is found
                // by its position in the cart list.
                override fun onItemSelected(selectedItem: QuantityUnit?) {
                    transactionDetail?.currentSelectedUnit = selectedItem
                    transactionDetail?.apply {
                        val index = viewModel.transactionCartItems?.indexOf(this);
                        index?.run { productsAdapter.notifyItemChanged(this) };
                    }
                }
            }).show();

    }

    private fun selectWareHouse() {
        // A transaction with a non-empty slug is being edited. Its warehouse is locked, so the
        // picker never opens and a message explains why.
        if (!StringUtils.isEmptyId(viewModel.customTransaction?.slug)) {
            CommonMethods.showMessageDialog(
                this,
                getString(R.string.warehouse_cant_be_change_while_editing_please_delete_this_transaction_and_add_new)
            )
            return;
        }

        WareHouseActivity.open(this,REQUEST_CODE_SELECT_WARE_HOUSE,false)

    }

    /**
     * Called back through GeneralCallbackListener and only refreshes the bindings.
     */
    override fun onOperationResponse(successListener: Boolean) {
        binding.invalidateAll()
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel> {
        return LocalDbViewModel::class.java
    }

    /**
     * Each request code is distinct, so onActivityResult can tell which screen is returning.
     */
    companion object {
        const val REQUEST_CODE_SCAN_PRODUCTS = 10
        const val REQUEST_CODE_ADD_TRANSACTION = 11
        const val REQUEST_CODE_SELECT_PRODUCT = 12
        const val REQUEST_CODE_SELECT_PARTY = 13
        const val REQUEST_CODE_SELECT_WARE_HOUSE = 15
        const val EXTRA_TRANSACTION_DETAIL = "transaction_details"
        const val TRANSACTION = "transaction"
        const val SELECTED_PERSON = "selectedPerson"

        /**
         * Starts AddNewTransactionActivityRv1 with the existing transaction under TRANSACTION. The
         * result is delivered to the calling fragment under the code it supplies.
         */
        fun open(
            fragment: Fragment,
            customTransaction: DbTransaction,
            requestCodeEditTransaction: Int
        ) {
            val intent = Intent(fragment.context, AddNewTransactionActivityRv1::class.java);
            intent.putExtra(TRANSACTION, customTransaction as Serializable)
            fragment.startActivityForResult(intent, requestCodeEditTransaction)
        }

        /**
         * Starts AddNewTransactionActivityRv1 for a new transaction of the given type, with the
         * optional party under SELECTED_PERSON. It uses startActivity, so no result returns to the
         * caller.
         */
        fun startNewTransaction(context: Context, transactionType: Int, selectedPerson: Party?) {
            val intent = Intent(context, AddNewTransactionActivityRv1::class.java);
            intent.putExtra("openFor", transactionType)
            intent.putExtra(SELECTED_PERSON, selectedPerson as Serializable?)
            context.startActivity(intent)
        }
    }
}
